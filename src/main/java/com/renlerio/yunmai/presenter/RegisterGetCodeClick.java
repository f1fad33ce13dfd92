/*
 * Passes each debounced click on to RegisterPresenter.onClick with its view, so the handling and
 * any request it makes belong to the presenter.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterGetCodeClick extends DebouncingOnClickListener {
    final RegisterPresenter target;

    RegisterGetCodeClick(RegisterPresenter_ViewBinding binding, RegisterPresenter registerPresenter) {
        this.target = registerPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
