/*
 * Wires MyCenterPresenter's three menu views to click listeners, all found as required views under
 * source, and keeps each view so unbind can remove its listener. No fields on the presenter are
 * assigned.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

public class MyCenterPresenter_ViewBinding<T extends MyCenterPresenter> implements Unbinder {
  protected T target;

  private View viewModifyPwd;

  private View viewEditData;

  private View viewLogout;

  /**
   * Construction fails if any of the three ids is missing from source.
   */
  @UiThread
  public MyCenterPresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_modify_pwd, "method 'onClick'");
    viewModifyPwd = view;
    view.setOnClickListener(new MyCenterModifyPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_edit_data, "method 'onClick'");
    viewEditData = view;
    view.setOnClickListener(new MyCenterEditDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new MyCenterLogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end; until then each stored view must
    // still be set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewEditData.setOnClickListener(null);
    viewEditData = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    this.target = null;
  }
}
