/*
 * Handles the profile menu: after bindActivity wires clicks, two entries open the edit-profile and
 * change-password screens, and the logout entry shows a confirmation dialog whose buttons get
 * listeners holding this presenter and the dialog.
 */
package com.renlerio.yunmai.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.EditMyPageActivity;
import com.renlerio.yunmai.activity.ModifyPWDActivity;
import com.renlerio.yunmai.presenter.contract.ProfilePresenter;
import com.renlerio.yunmai.util.AppUtils;

public class MyCenterPresenter extends BasePresenter implements ProfilePresenter {

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);
    }

    @OnClick({R.id.layout_modify_pwd, R.id.layout_edit_data, R.id.btn_logout})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_edit_data:
                AppUtils.startActivity(activity, new Intent(activity, EditMyPageActivity.class));
                break;
            case R.id.layout_modify_pwd:
                AppUtils.startActivity(activity, new Intent(activity, ModifyPWDActivity.class));
                break;
            case R.id.btn_logout:
                // The dialog is shown before its window content is replaced with logout_style, and
                // outside taps are turned off so they do not close it.
                final Dialog dlg = new AlertDialog.Builder(activity).create();
                dlg.show();
                dlg.setCanceledOnTouchOutside(false);
                Window window = dlg.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                View view = View.inflate(activity, R.layout.logout_style, null);
                window.setContentView(view);
                // These ids are looked up in the inflated dialog view, so btn_logout here is the
                // dialog's button, not the page button that opened it.
                Button btn_logout = (Button) view.findViewById(R.id.btn_logout);
                Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
                btn_logout.setOnClickListener(new LogoutConfirmListener(this, dlg));
                btn_cancle.setOnClickListener(new CancelDialogListener(this, dlg));
                break;
        }
    }

}
