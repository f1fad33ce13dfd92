package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * Copies the text entered in the dialog into the presenter's share title and closes the dialog.
 */
class ShareTitleConfirmListener extends DebouncedClickListener {
    final CreateActionPresenter presenter;
    final EditText titleInput;
    final Dialog dialog;

    ShareTitleConfirmListener(CreateActionPresenter presenter, EditText input, Dialog dialog) {
        super();

        this.presenter = presenter;
        this.titleInput = input;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The input text is copied as typed, untrimmed and possibly empty. edit_share_title must
        // still be bound when this runs.
        this.presenter.edit_share_title.setText(titleInput.getText());

        this.dialog.dismiss();
    }
}
