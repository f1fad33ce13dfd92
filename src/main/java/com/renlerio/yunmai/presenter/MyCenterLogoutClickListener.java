package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical forwarder; the binding is just stored, and doClick only uses the presenter.
 */
class MyCenterLogoutClickListener extends DebouncingOnClickListener {
	final MyCenterPresenter_ViewBinding binding;
	final MyCenterPresenter presenter;

	MyCenterLogoutClickListener(
			MyCenterPresenter_ViewBinding paramMyCenterPresenter_ViewBinding,
			MyCenterPresenter paramMyCenterPresenter) {
		this.binding = paramMyCenterPresenter_ViewBinding;
		this.presenter = paramMyCenterPresenter;
	}

	@Override
	public void doClick(View paramView) {
		this.presenter.onClick(paramView);
	}
}
