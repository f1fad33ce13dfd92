/*
 * Shows the personal-centre layout with a back button and a title taken from the bound my_center
 * string. Everything else is left to the MyCenterPresenter that createPresenter returns through
 * createMyCenterPresenter. Page analytics start in onResume and end in onPause under the name
 * "MyCenterActivity".
 */
package com.renlerio.yunmai.activity;

import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.MyCenterPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.ProfilePresenter;
import com.umeng.analytics.MobclickAgent;

public class MyCenterActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return createMyCenterPresenter();
    }

    /**
     * Override point for supplying a different ProfilePresenter; createPresenter passes on
     * whatever this method returns.
     */
    protected ProfilePresenter createMyCenterPresenter() {
        return new MyCenterPresenter();
    }

    @BindString(R.string.my_center)
    String my_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_center);
        addBackButton();
        setTitleText(my_center);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyCenterActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyCenterActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
