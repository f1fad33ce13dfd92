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
        // what 1 sets the button to msg.obj and blocks clicks; what 2 sets msg.obj and re-enables
        // them. msg.obj must be a String; other values are ignored.
        switch (msg.what) {
            // 获取验证码中，按钮不可点击
            case 1:
                presenter.btn_get_verify_code.setText((String) msg.obj);
                presenter.btn_get_verify_code.setClickable(false);
                break;
            //获取验证码结束，可以重新发送验证码
            case 2:
                presenter.btn_get_verify_code.setText((String) msg.obj);
                presenter.btn_get_verify_code.setClickable(true);
                break;
            default:
                break;
        }
    }
}
