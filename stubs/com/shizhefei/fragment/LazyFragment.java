// Stand-in for ViewPagerIndicator's LazyFragment (com.shizhefei.fragment), which no registry here
// serves: a support Fragment that builds its views only once it is first visible to the user.
package com.shizhefei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends Fragment {

    private LayoutInflater inflater;
    private FrameLayout root;
    private Bundle savedState;
    private boolean created;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        savedState = savedInstanceState;
        if (getUserVisibleHint()) {
            create();
        }
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && root != null && !created) {
            create();
        }
    }

    private void create() {
        created = true;
        a(savedState);
    }

    /**
     * Builds the views; runs once the fragment is first visible.
     */
    protected void a(Bundle savedInstanceState) {
    }

    /**
     * Sets the fragment's content from a layout.
     */
    protected void a(int layoutId) {
        root.removeAllViews();
        inflater.inflate(layoutId, root, true);
    }

    /**
     * Finds a view in the content set with a(int).
     */
    public View b(int id) {
        return root.findViewById(id);
    }

    /**
     * The context views are built with.
     */
    public Context g() {
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (created) {
            d();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (created) {
            b();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (created) {
            c();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (created) {
            e();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            f();
        }
        created = false;
        root = null;
    }

    /**
     * After onResume, once the views are built.
     */
    protected void b() {
    }

    /**
     * After onPause, once the views are built.
     */
    protected void c() {
    }

    /**
     * After onStart, once the views are built.
     */
    protected void d() {
    }

    /**
     * After onStop, once the views are built.
     */
    protected void e() {
    }

    /**
     * When the built views are destroyed.
     */
    protected void f() {
    }
}
