package com.renlerio.yunmai.presenter;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class QuicklyCreateActionDetailsDismissListener implements DialogInterface.OnDismissListener {
	final QuicklyCreateActionPresenter presenter;

	QuicklyCreateActionDetailsDismissListener(
			QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter) {
		this.presenter = paramQuicklyCreateActionPresenter;
	}

	/**
	 * Toggles the soft keyboard on dismiss: it closes it if open, but opens it if it was already
	 * closed.
	 */
	@Override
	public void onDismiss(DialogInterface paramDialogInterface) {
		InputMethodManager localInputMethodManager = (InputMethodManager) this.presenter.activity
				.getSystemService("input_method");
		localInputMethodManager.toggleSoftInput(1, 2);
	}
}
