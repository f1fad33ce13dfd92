/*
 * Forwards a debounced click to SignInPresenter.onClick, passing the tapped view; the presenter
 * does the sign-in work, and this class only relays it.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInLoginClick extends DebouncingOnClickListener {
    final SignInPresenter target;

    SignInLoginClick(SignInPresenter_ViewBinding binding, SignInPresenter signInPresenter) {
        this.target = signInPresenter;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
