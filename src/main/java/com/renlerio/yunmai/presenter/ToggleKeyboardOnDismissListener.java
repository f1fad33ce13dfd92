/*
 * When the dialog it is attached to is dismissed, toggles the soft keyboard through the system
 * InputMethodManager.
 */
package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardOnDismissListener implements DialogInterface.OnDismissListener {
    final CreateActionPresenter presenter;

    ToggleKeyboardOnDismissListener(CreateActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        InputMethodManager imm = (InputMethodManager) presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, hiding it if shown and showing it if
        // hidden, with these two flags.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
