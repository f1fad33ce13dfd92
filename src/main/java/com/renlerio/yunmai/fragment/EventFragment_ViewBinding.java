/*
 * Links an EventFragment to its layout. The constructor stores the list view in the fragment's
 * recyclerview field. It also routes clicks on iv_my_center and iv_add_action to the fragment's
 * onClick through debouncing listeners, and keeps both views for later. unbind clears the field,
 * removes both listeners and drops the target. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.renlerio.yunmai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EventFragment_ViewBinding<T extends EventFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View myCenterView;
    private View addActionView;

    @UiThread
    public EventFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_my_center, "method 'onClick'");
        myCenterView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_action, "method 'onClick'");
        addActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;

        // Removing the listeners also stops them from holding a reference to the target after
        // unbinding.
        myCenterView.setOnClickListener(null);
        myCenterView = null;
        addActionView.setOnClickListener(null);
        addActionView = null;

        this.target = null;
    }
}
