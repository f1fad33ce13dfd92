/*
 * Fragments built on this class own a presenter of type T, which onCreate gets from the subclass
 * through createPresenter. Later lifecycle callbacks pass the host activity to that presenter: it
 * is bound when the view is created, and told of each pause and resume. The host is cast to
 * BaseActivity, so these fragments must be hosted by a BaseActivity. When the presenter is null,
 * each forwarding call is skipped.
 */
package com.renlerio.yunmai.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;

public abstract class BaseFragment<T extends ActivityPresenter> extends Fragment {
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    /**
     * Called once per onCreate; returning null leaves the fragment running with no presenter.
     */
    protected abstract T createPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(presenter != null){
            presenter.bindActivity((BaseActivity) getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(presenter != null){
            presenter.onActivityPaused((BaseActivity) getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null){
            presenter.onActivityResumed((BaseActivity) getActivity());
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
