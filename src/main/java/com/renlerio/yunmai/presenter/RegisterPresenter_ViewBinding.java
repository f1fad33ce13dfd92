/*
 * Binds the registration form's five text fields and the get-code button into a RegisterPresenter,
 * attaches a listener to each of the five clickable views, and fills the presenter's message
 * strings from resources. unbind nulls the view fields, detaches the listeners and clears the
 * target, throwing if it already ran; the string fields are left as they are.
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

public class RegisterPresenter_ViewBinding<T extends RegisterPresenter> implements Unbinder {
  protected T target;

  /**
   * Four of these clickables (register, have-account, back, buy-code) have no presenter field, so
   * these references are the only way unbind can reach them.
   */
  private View viewGetVerifyCode;

  private View viewRegister;

  private View viewHaveAccount;

  private View viewBack;

  private View viewBuyCode;

  @UiThread
  public RegisterPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_login_verify_code, "field 'mEditCode'", EditText.class);
    target.mEditRealName = Utils.findRequiredViewAsType(source, R.id.edit_login_real_name, "field 'mEditRealName'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_config_pwd, "field 'mEditPwd'", EditText.class);
    // The get-code button is both a field and a click source, so one lookup serves the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btn_get_verify_code' and method 'onClick'");
    target.btn_get_verify_code = Utils.castView(view, R.id.btn_get_verify_code, "field 'btn_get_verify_code'", Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new RegisterGetCodeClick(this, target));
    target.mEditActivationCode = Utils.findRequiredViewAsType(source, R.id.edit_login_activation_code, "field 'mEditActivationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new RegisterSubmitClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_have_account, "method 'onClick'");
    viewHaveAccount = view;
    view.setOnClickListener(new RegisterHaveAccountClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new RegisterBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_buycode, "method 'onClick'");
    viewBuyCode = view;
    view.setOnClickListener(new RegisterBuyCodeClick(this, target));

    // The strings come from the source view's resources, so they follow that view's configuration,
    // such as its locale.
    Resources res = source.getResources();
    target.pwd_not_long = res.getString(R.string.pwd_not_long);
    target.network_error = res.getString(R.string.network_error);
    target.register_success = res.getString(R.string.register_success);
    target.login_success = res.getString(R.string.login_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditCode = null;
    target.mEditRealName = null;
    target.mEditPwd = null;
    target.btn_get_verify_code = null;
    target.mEditActivationCode = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // presenter.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewHaveAccount.setOnClickListener(null);
    viewHaveAccount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuyCode.setOnClickListener(null);
    viewBuyCode = null;

    this.target = null;
  }
}
