/*
 * Confirm button of the delete dialog: asks ActivityApi to delete the activity held by the parent
 * listener, then closes the dialog.
 */
package com.renlerio.yunmai.fragment;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.util.DebouncedClickListener;

class DeleteConfirmListener extends DebouncedClickListener {

    final EventDeleteDialogListener parent;
    final Dialog dialog;

    DeleteConfirmListener(EventDeleteDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The id comes from the item passed to the parent listener's constructor.
        ActivityApi.getInstance().deleteActivity(parent.item.getObjectId());
        dialog.dismiss();
    }
}
