package com.renlerio.yunmai.presenter.contract;

/**
 * Sends the SMS verify code and registers an account.
 */
public interface EditPresenter extends ActivityPresenter {
    void sendVerifyCode(String phone);
    void register(String verifyCode, String activationCode, String phone, String password, String realName);
    void setEditable(boolean editable);
    void setHintText(String text);
    void setVisibleState(boolean state);
    void setEnabledState(boolean state);
}
