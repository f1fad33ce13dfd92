/*
 * First step of quick creation, where the user types an activity code. The screen shows its
 * layout, a back button and the bound title, then gives focus to the FillBlankView and raises the
 * keyboard through QuicklyCreatePresenter.focusAndShowKeyboard. Handling of what the user types is
 * left to the QuicklyCreatePresenter returned by createQuicklyCreatePresenter.
 */
package com.renlerio.yunmai.activity;

import android.os.Bundle;

import butterknife.BindString;
import butterknife.BindView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.presenter.QuicklyCreatePresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.HistoryPresenter;
import com.renlerio.yunmai.view.FillBlankView;
import com.umeng.analytics.MobclickAgent;

/**
 * 快速创建
 * 1.输入活动编码页面
 */

public class QuicklyCreateActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return createQuicklyCreatePresenter();
    }

    protected HistoryPresenter createQuicklyCreatePresenter() {
        return new QuicklyCreatePresenter();
    }

    @BindString(R.string.title_quickly_create)
    String title_quickly_create;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickly_create);
        addBackButton();
        setTitleText(title_quickly_create);
        // mFillBlankView must already be bound to R.id.view_action_code at this point.
        // QuicklyCreateActivity_ViewBinding requires that view and fails if the layout does not
        // contain it.
        QuicklyCreatePresenter.focusAndShowKeyboard(mFillBlankView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QuicklyCreateActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QuicklyCreateActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Bound and cleared by QuicklyCreateActivity_ViewBinding.
     */
    @BindView(R.id.view_action_code)
    FillBlankView mFillBlankView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
