/*
 * Forwards a SwipeRefreshLayout pull on the home screen to the fragment's presenter, which must be
 * a RefreshPresenter or the cast throws ClassCastException.
 */
package com.renlerio.yunmai.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renlerio.yunmai.presenter.contract.RefreshPresenter;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((RefreshPresenter) fragment.presenter).refreshView();
    }
}
