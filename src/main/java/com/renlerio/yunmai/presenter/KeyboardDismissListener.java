/*
 * When a dialog is dismissed, gets the input method service through the presenter's activity and
 * calls toggleSoftInput, which flips the soft keyboard between shown and hidden.
 */
package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class KeyboardDismissListener implements DialogInterface.OnDismissListener{
    final CreateActionPresenter presenter;
    KeyboardDismissListener(CreateActionPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager m = (InputMethodManager) presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
