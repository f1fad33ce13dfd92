/*
 * Form for creating an activity, or editing one when the intent says so. onCreate chooses the
 * title, requests an upload token, and when the intent carries "activity_code" or "id" stores that
 * value in a public static field and fetches the activity by code or by id. Picker results go to
 * the presenter as an AlbumResultPresenter. onDestroy resets the static ids and AppUtils' shared
 * field lists, so the next create or edit starts afresh.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ActivityApi;
import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.presenter.QuicklyCreateActionPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.AlbumResultPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 快速创建活动
 */

public class QuicklyCreateActionActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return createQuicklyCreateActionPresenter();
    }

    protected AlbumResultPresenter createQuicklyCreateActionPresenter() {
        return new QuicklyCreateActionPresenter();
    }

    /**
     * Both fields are public and static, so they can be read from anywhere while this screen
     * lives. They keep their value until onDestroy sets them to null.
     */
    public static String currentId;
    public static String currentActivityCode;

    @BindString(R.string.title_quickly_create)
    String title_quickly_create;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickly_create_action);
        addBackButton();
        // The "edit" extra also serves as the title: when present, its value is shown as the title
        // text as it is.
        if (getIntent().getStringExtra("edit") != null)
            setTitleText(getIntent().getStringExtra("edit"));
        else
            setTitleText(title_quickly_create);
        UserApi.getInstance().getUploadToken();
        // Both extras may be present; then both lookups run, the one by code first.
        if (getIntent().getStringExtra("activity_code") != null) {
            currentActivityCode = getIntent().getStringExtra("activity_code");
            ActivityApi.getInstance().findActivityByCode(currentActivityCode);
        }
        if (getIntent().getStringExtra("id") != null) {
            currentId = getIntent().getStringExtra("id");
            ActivityApi.getInstance().getActivity(currentId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QuicklyCreateActionActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QuicklyCreateActionActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Every result is handed to the presenter after super. The cast holds because
     * createQuicklyCreateActionPresenter is declared to return an AlbumResultPresenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((AlbumResultPresenter) presenter).handleAlbumResult(requestCode, resultCode, data);
    }

    /**
     * Clears the static ids and the chosen fields in AppUtils and restores its default fields, so
     * the next create or edit starts afresh.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentId = null;
        currentActivityCode = null;
        AppUtils.resetDefaultFields();
        AppUtils.fieldNames.clear();
        AppUtils.selectedFields.clear();
    }
}
