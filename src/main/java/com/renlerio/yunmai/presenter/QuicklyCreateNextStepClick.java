/*
 * Forwards a click, once ButterKnife's DebouncingOnClickListener accepts it, to
 * QuicklyCreatePresenter.onClick with the view, so the presenter alone decides what the tap does.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuicklyCreateNextStepClick extends DebouncingOnClickListener {
    final QuicklyCreatePresenter target;

    QuicklyCreateNextStepClick(QuicklyCreatePresenter_ViewBinding binding, QuicklyCreatePresenter quicklyCreatePresenter) {
        this.target = quicklyCreatePresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
