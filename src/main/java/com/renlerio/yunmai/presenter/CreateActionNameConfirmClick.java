/*
 * Debounced confirm listener for the name dialog. It copies the dialog's edit text into the
 * presenter's name field, then dismisses the dialog.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * 活动名字确认按钮的点击事件
 */
class CreateActionNameConfirmClick extends DebouncedClickListener {
    private CreateActionPresenter presenter;
    private EditText editText;
    private Dialog dialog;

    CreateActionNameConfirmClick(CreateActionPresenter presenter, EditText editText, Dialog dialog) {
        this.presenter = presenter;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Copied as typed in the dialog, with no length check at this point.
        presenter.edit_action_name.setText(editText.getText());
        dialog.dismiss();
    }
}
