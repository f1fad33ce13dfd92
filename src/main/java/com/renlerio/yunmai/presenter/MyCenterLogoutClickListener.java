/*
 * Forwards a debounced click to MyCenterPresenter.onClick, which the edit-data and modify-password
 * listeners call as well.
 */
package com.renlerio.yunmai.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCenterLogoutClickListener extends DebouncingOnClickListener {
	final MyCenterPresenter_ViewBinding binding;
	final MyCenterPresenter presenter;

	MyCenterLogoutClickListener(
			MyCenterPresenter_ViewBinding binding,
			MyCenterPresenter presenter) {
		this.binding = binding;
		this.presenter = presenter;
	}

	@Override
	public void doClick(View view) {
		// Only the view passed here lets the presenter tell the three clicks apart.
		this.presenter.onClick(view);
	}
}
