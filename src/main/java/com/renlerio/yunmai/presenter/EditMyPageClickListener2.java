package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second forwarder into the same onClick, so the presenter must tell the two apart by the View it
 * receives.
 */
class EditMyPageClickListener2 extends DebouncingOnClickListener {
	final EditMyPagePresneter_ViewBinding binding;
	final EditMyPagePresneter presenter;

	EditMyPageClickListener2(
			EditMyPagePresneter_ViewBinding paramEditMyPagePresneter_ViewBinding,
			EditMyPagePresneter paramEditMyPagePresneter) {
		this.binding = paramEditMyPagePresneter_ViewBinding;
		this.presenter = paramEditMyPagePresneter;
	}

	@Override
	public void doClick(View paramView) {
		this.presenter.onClick(paramView);
	}
}
