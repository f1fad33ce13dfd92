/*
 * Connects ModifyPWDPresenter to its layout: the constructor finds the phone, code and
 * new-password fields and the code button under source, assigns them to the presenter, attaches
 * click listeners to the code and complete buttons, and copies two string resources. unbind clears
 * those fields and listeners and may be called once.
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

public class ModifyPWDPresenter_ViewBinding<T extends ModifyPWDPresenter> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners it set.
   */
  private View viewGetVerifyCode;

  private View viewComplete;

  @UiThread
  public ModifyPWDPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_login_verify_code, "field 'mEditCode'", EditText.class);
    // This layout's new-password field uses edit_new_pwd; a layout lacking any of these ids fails
    // during construction.
    target.mEditNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'mEditNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btn_get_verify_code' and method 'onClick'");
    target.btn_get_verify_code = Utils.castView(view, R.id.btn_get_verify_code, "field 'btn_get_verify_code'", Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new ModifyPwdGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    viewComplete = view;
    view.setOnClickListener(new ModifyPwdCompleteClickListener(this, target));
    Resources res = source.getResources();
    target.pwd_not_long = res.getString(R.string.pwd_not_long);
    target.network_error = res.getString(R.string.network_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a repeated unbind throw here; pwd_not_long and network_error
    // stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPhone = null;
    target.mEditCode = null;
    target.mEditNewPwd = null;
    target.btn_get_verify_code = null;

    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;

    this.target = null;
  }
}
