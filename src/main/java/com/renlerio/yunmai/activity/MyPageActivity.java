/*
 * Shows the "my page" layout with a back button, the bound my_page title and a share icon in the
 * title bar whose clicks go to MyPageShareListener. The activity implements ShareCallback, but its
 * success, failure and cancel handlers are empty. onActivityResult passes every result to
 * resultDelegate whenever that field is set. Other behaviour comes from the MyPagePresenter
 * returned by createMyPagePresenter.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.MyPagePresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.SettingsPresenter;
import com.renlerio.yunmai.share.ShareCallback;
import com.renlerio.yunmai.share.ShareHelper;
import com.umeng.analytics.MobclickAgent;

public class MyPageActivity extends BaseActivity implements ShareCallback {

    @Override
    protected ActivityPresenter createPresenter() {
        return createMyPagePresenter();
    }

    protected SettingsPresenter createMyPagePresenter() {
        return new MyPagePresenter();
    }

    @BindString(R.string.my_page)
    String my_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_page);
        addBackButton();
        setTitleText(my_page);
        // The listener gets this activity, which also serves as the ShareCallback for the share
        // outcome.
        addTitleImageButton(false, true, R.drawable.icon_share, new MyPageShareListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyPageActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyPageActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Share outcomes are accepted without any action.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Read only in onActivityResult; while it is null, results are not passed on.
     */
    ShareHelper resultDelegate;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultDelegate != null) {
            resultDelegate.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
