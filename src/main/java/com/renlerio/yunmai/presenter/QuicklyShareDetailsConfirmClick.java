/*
 * Debounced confirm listener for the quick-share details dialog. It copies the dialog's edit text
 * into the presenter's share details field and then dismisses the dialog.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * 分享详情的弹出框的确认按钮的点击事件
 */
class QuicklyShareDetailsConfirmClick extends DebouncedClickListener {
    private QuicklyCreateActionPresenter presenter;
    private EditText editText;
    private Dialog dialog;

    QuicklyShareDetailsConfirmClick(QuicklyCreateActionPresenter presenter, EditText editText, Dialog dialog) {
        this.presenter = presenter;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Copied as typed in the dialog; no length check happens here.
        presenter.edit_share_details.setText(editText.getText());
        dialog.dismiss();
    }
}
