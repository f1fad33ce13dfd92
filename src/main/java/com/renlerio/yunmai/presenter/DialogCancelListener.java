/*
 * Debounced click listener that closes the dialog passed to its constructor, copying nothing from
 * the dialog's input, unlike ShareTitleConfirmListener.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * Dismisses its {@link #dialog} when clicked.
 */
class DialogCancelListener extends DebouncedClickListener {
    final CreateActionPresenter presenter;
    final Dialog dialog;

    DialogCancelListener(CreateActionPresenter presenter, Dialog dialog) {
        super();

        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Only the dialog is closed; the presenter's share fields stay as they were.
        this.dialog.dismiss();
    }
}
