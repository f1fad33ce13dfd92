/*
 * Relays a debounced click to QuicklyCreateActionPresenter.onClick; the binding argument is not
 * stored, only the presenter is kept.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuicklyCreateActionNameClick extends DebouncingOnClickListener {
    final QuicklyCreateActionPresenter target;

    QuicklyCreateActionNameClick(QuicklyCreateActionPresenter_ViewBinding binding, QuicklyCreateActionPresenter quicklyCreateActionPresenter) {
        this.target = quicklyCreateActionPresenter;
    }

    @Override
    public void doClick(View view) {
        // Each QuicklyCreateAction click listener calls this one method, so the view identifies
        // the control.
        target.onClick(view);
    }
}
