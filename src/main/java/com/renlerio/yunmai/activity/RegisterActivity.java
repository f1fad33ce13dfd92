/*
 * Registration screen, shown with its own full layout and no title bar. The form logic is in the
 * RegisterPresenter returned by createRegisterPresenter. While registered on EventBus, from
 * onCreate until onDestroy, the activity shows the result of sending the SMS code as a toast: the
 * sent message on success, the error message on failure.
 */
package com.renlerio.yunmai.activity;

import android.os.Bundle;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.RegisterPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.EditPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return createRegisterPresenter();
    }

    protected EditPresenter createRegisterPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContent(R.layout.activity_register, true);
        hideTitle();
        // The registration is removed in onDestroy; between the two, SMS results are delivered
        // even while the screen is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 发送验证码成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(ApiEvents.SmsSentEvent event) {
        // The message from the API is shown exactly as given.
        AppUtils.showToast(this, event.message);
    }

    // 发送验证码失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailEvent(ApiEvents.SmsSendFailedEvent event) {
        final String errorMessage = event.errorMessage;
        AppUtils.showToast(this, errorMessage);
    }
}
