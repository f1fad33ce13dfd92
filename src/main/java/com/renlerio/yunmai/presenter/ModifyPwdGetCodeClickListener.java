/*
 * Forwards a debounced click to ModifyPWDPresenter.onClick, which ModifyPwdCompleteClickListener
 * calls as well.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPwdGetCodeClickListener extends DebouncingOnClickListener {
	final ModifyPWDPresenter_ViewBinding binding;
	final ModifyPWDPresenter presenter;

	ModifyPwdGetCodeClickListener(
			ModifyPWDPresenter_ViewBinding binding,
			ModifyPWDPresenter presenter) {
		this.binding = binding;
		this.presenter = presenter;
	}

	@Override
	public void doClick(View view) {
		// Only the view passed here lets the presenter tell the two clicks apart.
		this.presenter.onClick(view);
	}
}
