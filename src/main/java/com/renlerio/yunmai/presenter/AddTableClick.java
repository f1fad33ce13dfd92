/*
 * Debounced click listener that forwards each accepted click to the target presenter's onClick;
 * the binding argument is not kept.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTableClick extends DebouncingOnClickListener {
    final AddTablePresenter target;

    AddTableClick(AddTablePresenter_ViewBinding binding, AddTablePresenter addTablePresenter) {
        this.target = addTablePresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick();
    }
}
