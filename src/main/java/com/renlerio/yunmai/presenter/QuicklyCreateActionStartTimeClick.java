/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * QuicklyCreateActionPresenter.onClick, with the clicked view, so all handling of the tap happens
 * in the presenter.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuicklyCreateActionStartTimeClick extends DebouncingOnClickListener {
    final QuicklyCreateActionPresenter target;

    QuicklyCreateActionStartTimeClick(QuicklyCreateActionPresenter_ViewBinding binding, QuicklyCreateActionPresenter quicklyCreateActionPresenter) {
        this.target = quicklyCreateActionPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
