/*
 * Password-change screen. The work is done by the ModifyPWDPresenter built in
 * createModifyPWDPresenter; this activity only reacts to API results posted on EventBus while it
 * is registered. When sending the SMS code succeeds or fails, or when the reset fails, the
 * activity shows the message as a toast. A successful reset shows a toast, closes this screen,
 * sends MainActivity an intent with type "logout" and clears the stored user, so the user must
 * sign in again.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.ModifyPWDPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.DialogPresenter;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码
 */

public class ModifyPWDActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return createModifyPWDPresenter();
    }

    protected DialogPresenter createModifyPWDPresenter() {
        return new ModifyPWDPresenter();
    }

    @BindString(R.string.modify_pwd)
    String modify_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        setTitleText(modify_pwd);
        addBackButton();
        // The registration lasts until onDestroy, so results that arrive while the screen is
        // paused are still shown as toasts.
        EventBus.getDefault().register(this);
    }

    // 发送验证码成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(ApiEvents.SmsSentEvent event) {
        AppUtils.showToast(this, event.message);
    }

    // 发送验证码失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailEvent(ApiEvents.SmsSendFailedEvent event) {
        final String errorMessage = event.errorMessage;
        AppUtils.showToast(this, errorMessage);
    }

    // 修改密码成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifySuccessEvent(ApiEvents.PasswordResetEvent event) {
        AppUtils.showToast(this, "修改密码成功");
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        // When this intent reaches MainActivity.onNewIntent, the "logout" type makes MainActivity
        // open SignInActivity and finish itself.
        intent.putExtra("type", "logout");
        AppUtils.startActivity(this, intent);
        // The stored user is cleared after the logout intent has been sent.
        AppPrefs.clearUser();
    }

    // 修改密码失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultEvent(ApiEvents.PasswordResetFailedEvent event) {
        final String errorMessage = event.errorMessage;
        AppUtils.showToast(this, errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This page name must match the one passed to onPageEnd in onPause, or the two page calls
        // would not pair up.
        MobclickAgent.onPageStart("ModifyPWDActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ModifyPWDActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
