/*
 * Sends each click that ButterKnife's debouncing base class lets through to
 * SignInPresenter.onClick with the clicked view, leaving the handling there.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInForgetPwdClick extends DebouncingOnClickListener {
    final SignInPresenter target;

    SignInForgetPwdClick(SignInPresenter_ViewBinding binding, SignInPresenter signInPresenter) {
        this.target = signInPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
