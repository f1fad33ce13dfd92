package com.renlerio.yunmai.activity;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * Cancel button of the main screen's back-key dialog: closes the dialog and stays.
 */
class MainCancelListener extends DebouncedClickListener {
    final MainActivity activity;
    final Dialog dialog;

    MainCancelListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View view) {
        dialog.dismiss();
    }
}
