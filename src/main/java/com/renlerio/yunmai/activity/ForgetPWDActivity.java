/*
 * Password reset screen without a title bar. It shows activity_forget_pwd, hides the title and
 * listens on the default EventBus for the results of sending an SMS and of resetting the password,
 * showing each result as a toast. Registration in onCreate is undone only in onDestroy, so events
 * also arrive while the screen is paused.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.ForgetPWDPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.MessagePresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码
 */
public class ForgetPWDActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return newPresenter();
    }

    protected MessagePresenter newPresenter() {
        return new ForgetPWDPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // true leaves no top padding, so once the title is hidden the form starts at the top of
        // the frame.
        setBaseContent(R.layout.activity_forget_pwd, true);
        hideTitle();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ForgetPWDActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPWDActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs these handlers on the UI thread whatever thread posts the event, so the
     * toasts can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApiEvents.SmsSentEvent event) {
        AppUtils.showToast(this, event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ApiEvents.SmsSendFailedEvent event) {
        AppUtils.showToast(this, event.errorMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordChanged(ApiEvents.PasswordResetEvent event) {
        // Success shows a fixed message and leaves the screen open.
        AppUtils.showToast(this, "修改密码成功");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(ApiEvents.PasswordResetFailedEvent event) {
        AppUtils.showToast(this, event.errorMessage);
    }
}
