/*
 * Cancel button of the delete-confirmation dialog built by EventDeleteDialogListener; a debounced
 * click only dismisses the dialog and leaves the activity untouched.
 */
package com.renlerio.yunmai.fragment;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class DeleteCancelListener extends DebouncedClickListener {

    final EventDeleteDialogListener parent;
    final Dialog dialog;

    DeleteCancelListener(EventDeleteDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View view) {
        dialog.dismiss();
    }
}
