/*
 * Close action for the sign-in QR dialog built by EventSignInQrDialogListener; a debounced click
 * dismisses that dialog and does nothing else.
 */
package com.renlerio.yunmai.fragment;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class QrDialogCancelListener extends DebouncedClickListener {

    final EventSignInQrDialogListener parent;
    final Dialog dialog;

    QrDialogCancelListener(EventSignInQrDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View view) {
        dialog.dismiss();
    }
}
