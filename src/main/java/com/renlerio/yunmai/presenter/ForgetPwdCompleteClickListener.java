/*
 * Forwards a debounced click to ForgetPWDPresenter.onClick, the method that the back and get-code
 * listeners also call.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdCompleteClickListener extends DebouncingOnClickListener {
	final ForgetPWDPresenter_ViewBinding binding;
	final ForgetPWDPresenter presenter;

	ForgetPwdCompleteClickListener(
			ForgetPWDPresenter_ViewBinding binding,
			ForgetPWDPresenter presenter) {
		this.binding = binding;
		this.presenter = presenter;
	}

	@Override
	public void doClick(View view) {
		// The presenter picks its action from this view alone.
		this.presenter.onClick(view);
	}
}
