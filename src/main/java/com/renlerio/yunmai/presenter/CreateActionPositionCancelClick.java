/*
 * Debounced cancel listener for the position dialog. It closes the given dialog without copying
 * any text and ignores the presenter argument.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * 活动位置取消按钮的点击事件
 */
class CreateActionPositionCancelClick extends DebouncedClickListener {
    private Dialog dialog;

    CreateActionPositionCancelClick(CreateActionPresenter presenter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        dialog.dismiss();
    }
}
