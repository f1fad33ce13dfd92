/*
 * Runs a change-password form for the logged-in user: bindActivity attaches views, prefills the
 * phone field and creates the Timer, then clicks on the code and complete buttons validate input
 * and call AccountApi. Sending a code starts a once-per-second CountdownTask off the main thread
 * that reports each tick and the final resend state through the handler as Messages. The counter,
 * timer and handler are shared by the click path and that task; onStart cancels the timer and
 * clears pending messages.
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
import com.renlerio.yunmai.presenter.contract.DialogPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.NetworkUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ModifyPWDPresenter extends BasePresenter implements DialogPresenter {

    private String phone;
    private String code;
    private String newPwd;
    private Timer timer;
    private int countdownSeconds = 60;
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
    @BindView(R.id.edit_new_pwd)
    EditText mEditNewPwd;
    @BindView(R.id.btn_get_verify_code)
    Button btn_get_verify_code;

    /**
     * Receives the MSG_TICK and MSG_RESET messages; text from CountdownTask reaches the screen
     * only through this handler.
     */
    private Handler handler = new ModifyPwdCountdownHandler(this);

    private void showResendText() {
        Message message = new Message();
        message.what = MSG_RESET;
        message.obj = "重新发送";
        handler.sendMessage(message);
    }

    private void showCountdown(int value) {
        Message message = new Message();
        message.what = MSG_TICK;
        message.obj = value + "秒";
        handler.sendMessage(message);
    }
    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, this.activity);
        // Views must already be bound before this line, and XApplication.user must be non-null
        // here or the call throws a NullPointerException.
        mEditPhone.setText(XApplication.user.getMobilePhoneNumber());
        // The timer is created after the views are bound. sendVerifyCode and onStart rely on it
        // existing.
        timer = new Timer();
    }

    @OnClick({R.id.btn_get_verify_code, R.id.btn_complete})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                phone = mEditPhone.getText().toString().trim();
                if (NetworkUtils.isConnected()) {
                    if (AppUtils.isValidPhone(phone, true)) {
                        sendVerifyCode(phone);
                    }
                } else {
                    // When offline, the network toast is the only feedback and the phone format is
                    // not checked.
                    AppUtils.showToast(activity, network_error);
                }
                break;
            case R.id.btn_complete:
                phone = mEditPhone.getText().toString().trim();
                code = mEditCode.getText().toString().trim();
                newPwd = mEditNewPwd.getText().toString().trim();
                if (NetworkUtils.isConnected()) {
                    if (AppUtils.isValidPhone(phone, true)) {
                        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(newPwd)) {
                            // Bounds are inclusive and apply to the trimmed text: 8 to 15
                            // characters pass, so " pass1234 " with surrounding spaces counts as
                            // 8.
                            if (newPwd.length() >= 8 && newPwd.length() <= 15) {
                                resetPassword(phone, code, newPwd);
                            } else {
                                AppUtils.showToast(activity, pwd_not_long);
                            }
                        } else {
                            AppUtils.showToast(activity, "输入信息不能为空");
                        }
                    }
                } else {
                    AppUtils.showToast(activity, network_error);
                }
                break;
        }
    }

    @Override
    public void sendVerifyCode(String phone) {
        AccountApi.getInstance().sendSmsCode(phone);
        countdownSeconds = 60;
        // Ticks start at once and repeat every second; the counter was set back to 60 just before,
        // so each send restarts from 60.
        timer.schedule(new CountdownTask(), 0, 1000);
    }

    @Override
    public void resetPassword(String phone, String verifyCode, String newPwd) {
        // Argument order for AccountApi is code, phone, password.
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
            // The counter goes 60, 59, ..., 0 across 61 runs, each posting a tick; the next run
            // sees -1, posts the resend label and cancels this task while the Timer itself stays
            // alive.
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
