/*
 * Drives the presenter's verify-code button from messages on the handler's thread. A tick message
 * shows the text carried in msg.obj and blocks clicks. A reset message shows its text and allows
 * clicks again.
 */
package com.renlerio.yunmai.presenter;

import android.os.Handler;
import android.os.Message;

class ModifyPwdCountdownHandler extends Handler
{
  final ModifyPWDPresenter presenter;

  ModifyPwdCountdownHandler(ModifyPWDPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case ModifyPWDPresenter.MSG_TICK:
      // msg.obj must be a String here, or the cast throws ClassCastException.
      this.presenter.btn_get_verify_code.setText((String)msg.obj);
      this.presenter.btn_get_verify_code.setClickable(false);
      break;
    case ModifyPWDPresenter.MSG_RESET:
      this.presenter.btn_get_verify_code.setText((String)msg.obj);
      this.presenter.btn_get_verify_code.setClickable(true);
      break;
    // Messages with any other code are ignored.
    default:
      break;
    }
  }
}
