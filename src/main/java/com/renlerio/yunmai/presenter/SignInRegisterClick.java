/*
 * Passes each click that ButterKnife's DebouncingOnClickListener accepts on to
 * SignInPresenter.onClick, together with the view that was tapped.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInRegisterClick extends DebouncingOnClickListener {
    final SignInPresenter target;

    SignInRegisterClick(SignInPresenter_ViewBinding binding, SignInPresenter signInPresenter) {
        this.target = signInPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
