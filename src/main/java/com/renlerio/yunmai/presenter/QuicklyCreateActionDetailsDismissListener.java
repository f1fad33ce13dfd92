package com.renlerio.yunmai.presenter;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class QuicklyCreateActionDetailsDismissListener implements DialogInterface.OnDismissListener {
	final QuicklyCreateActionPresenter presenter;

	QuicklyCreateActionDetailsDismissListener(
			QuicklyCreateActionPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Toggles the soft keyboard on dismiss: it closes it if open, but opens it if it was already
	 * closed.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		InputMethodManager imm = (InputMethodManager) this.presenter.activity
				.getSystemService("input_method");
		imm.toggleSoftInput(1, 2);
	}
}
