/*
 * Shows a custom delete-confirmation dialog for one activity in the event list, built from the
 * delete_style layout over a transparent window. Its delete button goes to DeleteConfirmListener
 * and its cancel button to DeleteCancelListener, each given this listener and the dialog so it can
 * reach the item and dismiss the dialog.
 */
package com.renlerio.yunmai.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.bean.ActionList;
import com.renlerio.yunmai.util.DebouncedClickListener;

class EventDeleteDialogListener extends DebouncedClickListener {

    final EventFragment.EventAdapter adapter;
    final ActionList item;

    EventDeleteDialogListener(EventFragment.EventAdapter adapter, ActionList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View view) {
        final Dialog dialog = new AlertDialog.Builder(adapter.fragment.getActivity()).create();
        // The dialog is shown first and its window content replaced afterwards; the two buttons
        // exist only once setContentView has run.
        dialog.show();
        // Tapping beside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        View inflate = View.inflate(adapter.fragment.getActivity(), R.layout.delete_style, null);
        window.setContentView(inflate);
        Button delete = (Button) inflate.findViewById(R.id.btn_delete);
        Button cancle = (Button) inflate.findViewById(R.id.btn_cancle);
        delete.setOnClickListener(new DeleteConfirmListener(this, dialog));
        cancle.setOnClickListener(new DeleteCancelListener(this, dialog));
    }
}
