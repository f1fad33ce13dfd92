/*
 * Sign-in screen, shown with its own full layout and no title bar. The presenter built in
 * createSignInPresenter is an IntentPresenter, and activity results and new intents are passed to
 * it. Login results arrive on EventBus. On success the activity shows a toast, opens MainActivity
 * and finishes; on failure it shows the error message as a toast.
 */
package com.renlerio.yunmai.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindString;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.SignInPresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.presenter.contract.IntentPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInActivity extends BaseActivity {

    @Override
    protected ActivityPresenter createPresenter() {
        return createSignInPresenter();
    }

    protected IntentPresenter createSignInPresenter() {
        return new SignInPresenter();
    }

    @BindString(R.string.login_success)
    String login_success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContent(R.layout.activity_sign_in, true);
        hideTitle();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SignInActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SignInActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Every result is passed to the presenter after super, whatever its request code; the cast
     * holds because createSignInPresenter is declared to return an IntentPresenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((IntentPresenter) presenter).handleIntentResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs before the handoff so that later getIntent calls return this new intent
        // rather than the one that first launched the screen.
        setIntent(intent);
        ((IntentPresenter) presenter).handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(ApiEvents.UserLoggedInEvent event) {
        AppUtils.showToast(this, login_success);
        // Finishing after starting MainActivity removes the sign-in screen, so going back from the
        // main screen does not return here.
        AppUtils.startActivity(this, new Intent(this, MainActivity.class));
        finish();
    }

    // 登录失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailEvent(ApiEvents.LoginFailedEvent event) {
        // The error text from the API is shown as given, and the screen stays open so the user can
        // try again.
        AppUtils.showToast(this, event.errorMessage);
    }
}
