package com.renlerio.yunmai.presenter;

import android.os.Handler;
import android.os.Message;

/**
 * Description : 接受注册验证码获取结果的handler
 */

class RegisterVerifyCodeHandler extends Handler {
    private RegisterPresenter presenter;

    RegisterVerifyCodeHandler(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        // MSG_COUNTDOWN sets the button to msg.obj and blocks clicks; MSG_RESEND_CODE sets msg.obj
        // and re-enables them. msg.obj must be a String; other values are ignored.
        switch (msg.what) {
            // 获取验证码中，按钮不可点击
            case RegisterPresenter.MSG_COUNTDOWN:
                presenter.btn_get_verify_code.setText((String) msg.obj);
                presenter.btn_get_verify_code.setClickable(false);
                break;
            //获取验证码结束，可以重新发送验证码
            case RegisterPresenter.MSG_RESEND_CODE:
                presenter.btn_get_verify_code.setText((String) msg.obj);
                presenter.btn_get_verify_code.setClickable(true);
                break;
            default:
                break;
        }
    }
}
