package com.renlerio.yunmai.activity;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

/**
 * Exit button of the main screen's back-key dialog: closes the dialog and the app's main screen.
 */
class MainExitListener extends DebouncedClickListener {
    final MainActivity activity;
    final Dialog dialog;

    MainExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
