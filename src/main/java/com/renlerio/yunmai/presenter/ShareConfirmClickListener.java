/*
 * Confirm action for the share-details dialog: copies the dialog field's text into the presenter's
 * edit_share_details, then closes the dialog.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renlerio.yunmai.util.DebouncedClickListener;

class ShareConfirmClickListener extends DebouncedClickListener {
    final CreateActionPresenter presenter;
    final EditText editText;
    final Dialog dialog;

    ShareConfirmClickListener(CreateActionPresenter presenter, EditText editText, Dialog dialog) {
        this.presenter = presenter;
        this.editText = editText;
        this.dialog = dialog;
    }

    /**
     * Runs through the onDebouncedClick hook of DebouncedClickListener rather than through onClick
     * directly.
     */
    @Override
    public void onDebouncedClick(View v) {
        presenter.edit_share_details.setText(editText.getText());
        dialog.dismiss();
    }
}
