/*
 * Screen for creating an action. Its presenter is a CreateActionPresenter that receives activity
 * results, page views are reported to Umeng analytics, and on destroy the shared field selections
 * in AppUtils are reset.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.CreateActionPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityResultPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

public class CreateActionActivity extends BaseActivity {
    @BindString(R.string.create_action)
    String create_action;

    @Override
    protected ActivityPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Declared to return ActivityResultPresenter so the cast in onActivityResult holds; an
     * override that returns another type makes each result throw ClassCastException.
     */
    protected ActivityResultPresenter newPresenter() {
        return new CreateActionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_action);
        addBackButton();
        // create_action is filled by the Butter Knife binding inside setContentView, and the title
        // bar exists only from then on, so both calls must follow it.
        setTitleText(create_action);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name given to onPageStart must match the one given to onPageEnd in onPause for
        // the page to be timed.
        MobclickAgent.onPageStart("CreateActionActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CreateActionActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityResultPresenter) presenter).handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared static field selections in AppUtils and restores its default
        // fields. Any other screen reading them sees that too.
        AppUtils.selectedFields.clear();
        AppUtils.fieldNames.clear();
        AppUtils.resetDefaultFields();
    }


}
