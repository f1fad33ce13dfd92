package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClick1 extends DebouncingOnClickListener {
    final SignInPresenter target;

    SignInClick1(SignInPresenter_ViewBinding binding, SignInPresenter signInPresenter) {
        this.target = signInPresenter;
    }

    /**
     * Forwards the clicked view to the sign-in presenter's onClick; repeat taps are debounced.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
