/*
 * On every dismissal of the position dialog, by confirm, cancel or otherwise, toggles the soft
 * keyboard through the input method service of the presenter's bound activity.
 */
package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * 对话框销毁监听器
 */
class CreateActionPositionDismissListener implements DialogInterface.OnDismissListener {
    private CreateActionPresenter presenter;

    CreateActionPositionDismissListener(CreateActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 对话框销毁时，切换输入法的显示状态
        InputMethodManager imm = (InputMethodManager) presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A toggle flips the current keyboard state rather than forcing it hidden.
        // presenter.activity must be non-null when the dialog closes.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
