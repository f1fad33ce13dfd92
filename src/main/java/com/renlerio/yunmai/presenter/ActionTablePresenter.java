/*
 * Handles two buttons on the table-setting screen once ButterKnife has bound them. The add row
 * opens AddTableActivity. Save clears the static template id on QuicklyCreateActionPresenter,
 * calls AppUtils.buildProfileParams without keeping its result, and finishes the activity. No
 * click can arrive before bindActivity, because the ButterKnife bind there attaches the listeners.
 */
package com.renlerio.yunmai.presenter;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.AddTableActivity;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.CameraPresenter;
import com.renlerio.yunmai.util.AppUtils;

public class ActionTablePresenter extends BasePresenter implements CameraPresenter {

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        // Binding runs after super.bindActivity so that it targets the activity passed in.
        ButterKnife.bind(this, this.activity);

    }

    @OnClick({ R.id.rl_add_table, R.id.btn_save })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_table:
                AppUtils.startActivity(activity, new Intent(activity, AddTableActivity.class));
                break;
            case R.id.btn_save:
                // templateId is static, so clearing it here affects every
                // QuicklyCreateActionPresenter.
                QuicklyCreateActionPresenter.templateId = null;
                AppUtils.buildProfileParams();
                activity.finish();
                break;
        }

    }

}
