/*
 * Debounced cancel listener that only dismisses the dialog it was built with. The presenter
 * argument is accepted but not stored.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * 对话框取消按钮的点击事件
 */
class CreateActionCancelClick extends DebouncedClickListener {
    private Dialog dialog;
    CreateActionCancelClick(CreateActionPresenter presenter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        dialog.dismiss();
    }
}
