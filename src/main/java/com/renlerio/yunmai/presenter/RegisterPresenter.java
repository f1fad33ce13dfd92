/*
 * Drives the registration screen: it checks the network and input, requests an SMS code,
 * registers, then logs in automatically. bindActivity binds views and strings, registers on the
 * EventBus and creates a fresh countdown Timer. The get-code click sends the SMS request and
 * schedules a CountdownTask that posts one message per second through the handler.
 * RegisterSucceededEvent triggers a login with the stored phone and password, and
 * UserLoggedInEvent opens MainActivity and finishes. onStart cancels the timer, drops pending
 * handler messages and unregisters from the bus.
 */
package com.renlerio.yunmai.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.MainActivity;
import com.renlerio.yunmai.activity.SignInActivity;
import com.renlerio.yunmai.activity.TipBuyCodeActivity;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.api.AccountApi;
import com.renlerio.yunmai.api.ApiEvents;
import com.renlerio.yunmai.presenter.contract.EditPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.NetworkUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterPresenter extends BasePresenter implements EditPresenter {
    private static final String TAG = RegisterPresenter.class.getSimpleName();

    @BindView(R.id.edit_login_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_login_verify_code)
    EditText mEditCode;
    @BindView(R.id.edit_login_real_name)
    EditText mEditRealName;
    @BindView(R.id.edit_login_config_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_get_verify_code)
    Button btn_get_verify_code;
    @BindView(R.id.edit_login_activation_code)
    EditText mEditActivationCode;

    @BindString(R.string.pwd_not_long)
    String pwd_not_long;
    @BindString(R.string.network_error)
    String network_error;
    @BindString(R.string.register_success)
    String register_success;
    @BindString(R.string.login_success)
    String login_success;

    /**
     * Trimmed input from the last button click; onLoginRequest reuses phone and password, so they
     * must still hold the values that were registered.
     */
    private String verifyCode;
    private String activationCode;
    private String phone;
    private String password;
    private String realName;

    private Timer countdownTimer;
    /**
     * Next value to display; it is reset to 60 before each countdown and decremented on the timer
     * thread.
     */
    private int countdownSeconds = 60;

    /**
     * Ticks from the timer thread reach this handler as messages instead of touching views
     * directly.
     */
    private Handler handler = new RegisterVerifyCodeHandler(this);

    /**
     * A countdown message carries the seconds label; the resend message marks the end of the
     * countdown.
     */
    static final int MSG_COUNTDOWN = 0x01;
    static final int MSG_RESEND_CODE = 0x02;

    private void sendCountdownMessage(int seconds) {
        // The label is built here, so the handler gets for example "60秒" when seconds is 60.
        Message msg = new Message();
        msg.what = MSG_COUNTDOWN;
        msg.obj = seconds + "秒";
        handler.sendMessage(msg);
    }

    private void sendResendMessage() {
        Message msg = new Message();
        msg.what = MSG_RESEND_CODE;
        msg.obj = "重新发送";
        handler.sendMessage(msg);
    }

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, activity);

        EventBus.getDefault().register(this);

        // A cancelled Timer cannot schedule again, so a new one is created on every bindActivity.
        countdownTimer = new Timer();
    }

    @OnClick({R.id.iv_back, R.id.btn_get_verify_code, R.id.rl_buycode, R.id.text_have_account, R.id.btn_register})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.btn_get_verify_code:
                // No request is made when offline or when the phone fails isValidPhone.
                phone = mEditPhone.getText().toString().trim();
                if (NetworkUtils.isConnected()) {
                    if (AppUtils.isValidPhone(phone, true)) {
                        sendVerifyCode(phone);
                    }

                } else {
                    AppUtils.showToast(XApplication.getContext(), network_error);
                }
                break;
            case R.id.rl_buycode:
                Intent intent = new Intent(activity, TipBuyCodeActivity.class);
                AppUtils.startActivity(activity, intent);
                break;
            case R.id.text_have_account:
                Intent intent2 = new Intent(activity, SignInActivity.class);
                AppUtils.startActivity(activity, intent2);
                break;
            case R.id.btn_register:
                // All five fields are read and trimmed before any check, so input of only spaces
                // counts as empty.
                phone = mEditPhone.getText().toString().trim();
                verifyCode = mEditCode.getText().toString().trim();
                realName = mEditRealName.getText().toString().trim();
                password = mEditPwd.getText().toString().trim();
                activationCode = mEditActivationCode.getText().toString().trim();
                if (NetworkUtils.isConnected()) {

                    if (AppUtils.isValidPhone(phone, true)) {
                        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode) &&
                                !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(password)
                                && !TextUtils.isEmpty(activationCode)) {
                            // The check applies to the trimmed password: lengths 8 to 15 pass,
                            // while for example 7 or 16 show pwd_not_long.
                            if (password.length() < 8 || password.length() > 15) {
                                AppUtils.showToast(XApplication.getContext(), pwd_not_long);
                            } else {
                                register(verifyCode, activationCode, phone, password, realName);
                            }
                        } else {
                            AppUtils.showToast(XApplication.getContext(), "输入信息不能为空");
                        }

                    }

                } else {
                    AppUtils.showToast(XApplication.getContext(), network_error);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void sendVerifyCode(String phone) {
        AccountApi.getInstance().sendSmsCode(phone);
        countdownSeconds = 60;
        // The first tick runs at once, showing 60, and then one runs every 1000 ms.
        countdownTimer.schedule(new CountdownTask(), 0, 1000);
    }

    @Override
    public void setHintText(String hint) {
    }

    @Override
    public void setEnabledState(boolean enabled) {
    }

    @Override
    public void setVisibleState(boolean visible) {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void register(String verifyCode, String activationCode, String phone, String password, String realName) {
        AppUtils.showToast(XApplication.getContext(), "正在注册");
        AccountApi.getInstance().register(verifyCode, activationCode, phone, password, realName);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRequest(ApiEvents.RegisterSucceededEvent event) {
        // The event itself is not read; the login uses the phone and password captured at the last
        // register click.
        AccountApi.getInstance().login(phone, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToast(ApiEvents.RegisterFailedEvent event) {
        AppUtils.showToast(activity, event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(ApiEvents.UserLoggedInEvent event) {
        AppUtils.showToast(activity, login_success);
        Intent intent = new Intent(activity, MainActivity.class);
        AppUtils.startActivity(activity, intent);
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onError(ApiEvents.LoginFailedEvent event) {
        AppUtils.showToast(activity, event.errorMessage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops the countdown ticks. This timer cannot schedule again until bindActivity creates a new
        // one.
        countdownTimer.cancel();
        // A null token removes every pending message, so a tick already queued cannot update the
        // button after this point.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // The displayed value runs from 60 down to 0, which is 61 ticks; on the next tick the
            // value is -1, so the resend message is sent and only this task is cancelled, not the
            // timer.
            if (countdownSeconds < 0) {
                sendResendMessage();
                this.cancel();
            } else {
                sendCountdownMessage(countdownSeconds);
                countdownSeconds--;
            }
        }
    }
}
