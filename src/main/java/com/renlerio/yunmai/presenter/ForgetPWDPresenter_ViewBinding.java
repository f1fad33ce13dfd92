/*
 * Connects ForgetPWDPresenter to its layout: the constructor looks up required views under source,
 * stores the edit fields and the code button in the presenter, wires click listeners on the code,
 * complete and back views, and copies two string resources. unbind undoes the view fields and
 * listeners. Construction must precede unbind, and unbind can succeed only once.
 */
package com.renlerio.yunmai.presenter;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

public class ForgetPWDPresenter_ViewBinding<T extends ForgetPWDPresenter> implements Unbinder {
  protected T target;

  /**
   * The three clicked views are held here only so unbind can detach their listeners.
   */
  private View viewGetVerifyCode;

  private View viewComplete;

  private View viewBack;

  @UiThread
  public ForgetPWDPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_login_verify_code, "field 'mEditCode'", EditText.class);
    target.mEditNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_new_pwd, "field 'mEditNewPwd'", EditText.class);
    // The code button is both a bound field and a click target, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btn_get_verify_code' and method 'onClick'");
    target.btn_get_verify_code = Utils.castView(view, R.id.btn_get_verify_code, "field 'btn_get_verify_code'", Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new ForgetPwdGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    viewComplete = view;
    view.setOnClickListener(new ForgetPwdCompleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new ForgetPwdBackClickListener(this, target));
    Resources res = source.getResources();
    target.pwd_not_long = res.getString(R.string.pwd_not_long);
    target.network_error = res.getString(R.string.network_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here; the string fields on the
    // presenter are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditCode = null;
    target.mEditNewPwd = null;
    target.btn_get_verify_code = null;

    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
