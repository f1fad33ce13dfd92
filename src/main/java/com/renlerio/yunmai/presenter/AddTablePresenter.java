/*
 * Adds one custom field on save. The text in edit_table_info is trimmed, and only if something
 * remains is it appended to the static AppUtils.defaultFields. The presenter then opens
 * ActionTableActivity and finishes its own screen.
 */
package com.renlerio.yunmai.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.ActionTableActivity;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.GalleryPresenter;
import com.renlerio.yunmai.util.AppUtils;

public class AddTablePresenter extends BasePresenter implements GalleryPresenter {

    @BindView(R.id.edit_table_info)
    EditText edit_table_info;

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);
    }

    @OnClick(R.id.btn_save)
    void onClick() {
        String s = edit_table_info.getText().toString().trim();
        // Empty or whitespace-only input, for example "   " trimmed to "", changes nothing and
        // keeps this screen open.
        if (!TextUtils.isEmpty(s)) {
            AppUtils.defaultFields.add(s);
            AppUtils.startActivity(activity, new Intent(activity, ActionTableActivity.class));
            finishActivity();
        }
    }
}
