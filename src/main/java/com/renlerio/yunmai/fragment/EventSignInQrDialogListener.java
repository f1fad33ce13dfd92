/*
 * Pops up a top-aligned dialog showing one activity's title and sign-in QR code, built from the
 * signin_style layout on a transparent window. The image loads through Glide from the item's QR
 * code value, and the close icon dismisses the dialog through QrDialogCancelListener; touching
 * outside does not close it.
 */
package com.renlerio.yunmai.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.bean.ActionList;
import com.renlerio.yunmai.util.DebouncedClickListener;

class EventSignInQrDialogListener extends DebouncedClickListener {

    final EventFragment.EventAdapter adapter;
    final ActionList item;

    EventSignInQrDialogListener(EventFragment.EventAdapter adapter, ActionList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View view) {
        final Dialog dialog = new AlertDialog.Builder(adapter.fragment.getActivity()).create();
        // The dialog is shown first; its window is then given a transparent background, top
        // gravity and the custom layout.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.TOP);
        View inflate = View.inflate(adapter.fragment.getActivity(), R.layout.signin_style, null);
        window.setContentView(inflate);
        TextView textActionName = (TextView) inflate.findViewById(R.id.text_action_name);
        // The title comes from the same item as the QR image, so both describe one activity.
        textActionName.setText(item.getTitle_name());

        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_qrcode);
        // Loads the sign-in QR code image into the dialog.
        com.bumptech.glide.Glide.with(adapter.fragment.getActivity()).load(item.getActivity_signin_qrcode())
                .dontAnimate()
                .into(imageView);

        // The close icon is looked up in the inflated layout, so the id must exist in
        // signin_style.
        ImageView ivCancle = (ImageView) inflate.findViewById(R.id.ivCancle);
        ivCancle.setOnClickListener(new QrDialogCancelListener(this, dialog));
    }
}
