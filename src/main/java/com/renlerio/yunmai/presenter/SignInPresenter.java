/*
 * Handles the sign-in screen. On the login click it checks connectivity, the phone format and that
 * the password is non-empty, then calls AccountApi.login. The other two clicks open the
 * forgot-password and registration screens. It does not register on the EventBus, so this class
 * receives no login result.
 */
package com.renlerio.yunmai.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.activity.ForgetPWDActivity;
import com.renlerio.yunmai.activity.RegisterActivity;
import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.api.AccountApi;
import com.renlerio.yunmai.presenter.contract.IntentPresenter;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;
import com.renlerio.yunmai.util.NetworkUtils;

public class SignInPresenter extends BasePresenter implements IntentPresenter {
    private static final String TAG = SignInPresenter.class.getSimpleName();

    @BindView(R.id.edit_login_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_login_pwd)
    EditText mEditPwd;

    @BindString(R.string.pwd_empty)
    String pwd_empty;
    @BindString(R.string.pwd_not_long)
    String pwd_not_long;
    @BindString(R.string.network_error)
    String network_error;

    /**
     * Trimmed input from the last login click; these are set only when the device is online.
     */
    private String phone;
    private String password;

    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
        ButterKnife.bind(this, activity);
    }

    @OnClick({R.id.btn_login, R.id.text_forget_pwd, R.id.button_register_account})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Connectivity is checked before the fields are read, so an offline click leaves
                // phone and password unchanged.
                if (NetworkUtils.isConnected()) {
                    phone = mEditPhone.getText().toString().trim();
                    password = mEditPwd.getText().toString().trim();
                    if (AppUtils.isValidPhone(phone, true)) {
                        // Only emptiness is checked here, so any non-empty password, even a single
                        // character, is sent to login.
                        if (TextUtils.isEmpty(password)) {
                            AppUtils.showToast(XApplication.getContext(), pwd_empty);
                        } else {
                            AccountApi.getInstance().login(phone, password);
                        }
                    }

                } else {
                    AppUtils.showToast(XApplication.getContext(), network_error);
                }

                break;
            case R.id.text_forget_pwd:
                Intent intent1 = new Intent(activity, ForgetPWDActivity.class);
                AppUtils.startActivity(activity, intent1);
                break;
            case R.id.button_register_account:
                Intent intent = new Intent(activity, RegisterActivity.class);
                AppUtils.startActivity(activity, intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleIntentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handleIntent(Intent intent) {
        Logger.logDebug(TAG, "onNewIntent()..." + intent);
        // Replacing the activity's intent makes later getIntent calls return the newly delivered
        // one instead of the intent that first started the activity.
        activity.setIntent(intent);
    }

    @Override
    public void refreshIntent() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
