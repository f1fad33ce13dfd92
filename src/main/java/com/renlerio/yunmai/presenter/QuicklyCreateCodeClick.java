/*
 * Hands each click that ButterKnife's debouncing base class lets through to
 * QuicklyCreatePresenter.onClick, together with the clicked view; it keeps no state beyond that
 * target.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuicklyCreateCodeClick extends DebouncingOnClickListener {
    final QuicklyCreatePresenter target;

    QuicklyCreateCodeClick(QuicklyCreatePresenter_ViewBinding binding, QuicklyCreatePresenter quicklyCreatePresenter) {
        this.target = quicklyCreatePresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
