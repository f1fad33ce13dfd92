package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click, with the clicked view, to the presenter's onClick.
 */
class ModifyPwdGetCodeClickListener extends DebouncingOnClickListener {
	final ModifyPWDPresenter_ViewBinding binding;
	final ModifyPWDPresenter presenter;

	ModifyPwdGetCodeClickListener(
			ModifyPWDPresenter_ViewBinding paramModifyPWDPresenter_ViewBinding,
			ModifyPWDPresenter paramModifyPWDPresenter) {
		this.binding = paramModifyPWDPresenter_ViewBinding;
		this.presenter = paramModifyPWDPresenter;
	}

	@Override
	public void doClick(View paramView) {
		this.presenter.onClick(paramView);
	}
}
