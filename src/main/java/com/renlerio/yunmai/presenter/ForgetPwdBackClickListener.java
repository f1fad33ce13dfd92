package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical forwarder; the binding reference is stored, but doClick only uses the presenter.
 */
class ForgetPwdBackClickListener extends DebouncingOnClickListener {
	final ForgetPWDPresenter_ViewBinding binding;
	final ForgetPWDPresenter presenter;

	ForgetPwdBackClickListener(
			ForgetPWDPresenter_ViewBinding paramForgetPWDPresenter_ViewBinding,
			ForgetPWDPresenter paramForgetPWDPresenter) {
		this.binding = paramForgetPWDPresenter_ViewBinding;
		this.presenter = paramForgetPWDPresenter;
	}

	@Override
	public void doClick(View paramView) {
		this.presenter.onClick(paramView);
	}
}
