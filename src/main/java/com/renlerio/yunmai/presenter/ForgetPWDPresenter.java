/*
 * Drives a password-reset screen: after bindActivity attaches the views, clicks on three ids read
 * the phone, code and new-password fields, check connectivity and input, then call AccountApi to
 * send an SMS code or reset the password. Sending a code also starts a CountdownTask on the shared
 * Timer, which runs off the main thread and hands each tick to the handler as a Message instead of
 * touching views itself. The countdown counter, the timer and the handler are state shared between
 * the click path and that task. onStart cancels the timer and drops any queued messages.
 */
package com.renlerio.yunmai.presenter;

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
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.api.AccountApi;
import com.renlerio.yunmai.presenter.contract.MessagePresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.NetworkUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPWDPresenter extends BasePresenter implements MessagePresenter {

    private String phone;
    private String code;
    private String newPwd;
    private Timer timer;
    /**
     * Seconds left before a resend is offered; written by sendVerifyCode on the click path and
     * decremented by CountdownTask on the Timer thread.
     */
    private int countdownSeconds = 60;
    /**
     * Message codes sent to the handler: MSG_TICK carries the remaining time as text, MSG_RESET
     * carries the resend label.
     */
    static final int MSG_TICK = 1;
    static final int MSG_RESET = 2;
    @BindString(R.string.pwd_not_long)
    String pwd_not_long;
    @BindString(R.string.network_error)
    String network_error;
    @BindView(R.id.edit_login_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_login_verify_code)
    EditText mEditCode;
    @BindView(R.id.edit_login_new_pwd)
    EditText mEditNewPwd;
    @BindView(R.id.btn_get_verify_code)
    Button btn_get_verify_code;

    private Handler handler = new ForgetPwdCountdownHandler(this);

    private void showResendText() {
        Message message = new Message();
        message.what = MSG_RESET;
        message.obj = "重新发送";
        handler.sendMessage(message);
    }

    /**
     * Builds the tick text by appending the seconds suffix, so a value of 42 is posted as "42秒".
     */
    private void showCountdown(int value) {
        Message message = new Message();
        message.what = MSG_TICK;
        message.obj = value +"秒";
        handler.sendMessage(message);
    }

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, activity);
        // The timer is created only here. sendVerifyCode and onStart both need bindActivity to have
        // run first.
        timer = new Timer();
    }

    @OnClick({R.id.btn_get_verify_code, R.id.btn_complete, R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.btn_get_verify_code:
                phone = mEditPhone.getText().toString().trim();
                // Connectivity is checked before the phone number, so when offline the only
                // feedback is the network toast, whatever was typed.
                if (NetworkUtils.isConnected()) {
                    if (AppUtils.isValidPhone(phone, true)) {
                        sendVerifyCode(phone);
                    }
                } else {
                    AppUtils.showToast(XApplication.getContext(), network_error);
                }
                break;
            case R.id.btn_complete:
                phone = mEditPhone.getText().toString().trim();
                code = mEditCode.getText().toString().trim();
                newPwd = mEditNewPwd.getText().toString().trim();
                if (NetworkUtils.isConnected()) {
                    if (AppUtils.isValidPhone(phone, true)) {
                        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(newPwd)) {
                            // Length is counted after trim and both bounds are inclusive: a
                            // 7-character password gets the pwd_not_long toast, while 8 or 15
                            // characters go through.
                            if (newPwd.length() >= 8 && newPwd.length() <= 15) {
                                resetPassword(phone, code, newPwd);
                            } else {
                                AppUtils.showToast(XApplication.getContext(), pwd_not_long);
                            }
                        } else {
                            AppUtils.showToast(XApplication.getContext(), "输入信息不能为空");
                        }
                    }
                } else {
                    AppUtils.showToast(XApplication.getContext(), network_error);
                }
                break;
        }
    }

    @Override
    public void sendVerifyCode(String phone) {
        AccountApi.getInstance().sendSmsCode(phone);
        countdownSeconds = 60;
        // The first run is immediate (delay 0), then every 1000 ms; the counter is reset just
        // before, so the new task starts from 60.
        timer.schedule(new CountdownTask(), 0, 1000);
    }

    @Override
    public void resetPassword(String phone, String verifyCode, String newPwd) {
        // AccountApi takes the code before the phone, unlike this method's parameter order.
        AccountApi.getInstance().resetPassword(verifyCode, phone, newPwd);
    }

    @Override
    public void onStart() {
        super.onStart();
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // Trace from 60: runs 1 to 61 post "60秒" down to "0秒", leaving the counter at -1; run
            // 62, about 61 seconds after scheduling, posts the resend label and cancels only this
            // task, not the Timer.
            if (countdownSeconds < 0) {
                showResendText();
                this.cancel();
                return;
            } else {
                showCountdown(countdownSeconds);
            }
            countdownSeconds--;
        }
    }
}
