package com.renlerio.yunmai.presenter.contract;

/**
 * Sends the SMS verify code, and resets the password with it.
 */
public interface DialogPresenter extends ActivityPresenter {
    void sendVerifyCode(String phone);
    void resetPassword(String phone, String verifyCode, String newPwd);
}
