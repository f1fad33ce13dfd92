/*
 * Binds the phone and password fields of a SignInPresenter, attaches listeners to the login,
 * register and forgot-password views, and fills three message strings from resources. unbind
 * reverses the view bindings and listeners, and throws if it is called again.
 */
package com.renlerio.yunmai.presenter;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

public class SignInPresenter_ViewBinding<T extends SignInPresenter> implements Unbinder {
  protected T target;

  private View viewLogin;

  private View viewRegisterAccount;

  private View viewForgetPwd;

  @UiThread
  public SignInPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'mEditPwd'", EditText.class);
    // These three clickables have no presenter field, so the private references are the only way
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new SignInLoginClick(this, target));
    view = Utils.findRequiredView(source, R.id.button_register_account, "method 'onClick'");
    viewRegisterAccount = view;
    view.setOnClickListener(new SignInRegisterClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_forget_pwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new SignInForgetPwdClick(this, target));

    // The strings are read once at bind time from the source view's resources and are not cleared
    // by unbind.
    Resources res = source.getResources();
    target.pwd_empty = res.getString(R.string.pwd_empty);
    target.pwd_not_long = res.getString(R.string.pwd_not_long);
    target.network_error = res.getString(R.string.network_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditPwd = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the presenter.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegisterAccount.setOnClickListener(null);
    viewRegisterAccount = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;

    this.target = null;
  }
}
