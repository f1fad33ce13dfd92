/*
 * Copies the modify_pwd string resource into ModifyPWDActivity's field, which is later used as the
 * screen title, and keeps the activity as target. The View constructor only passes along the
 * view's Context. unbind drops the reference, and a second call throws IllegalStateException.
 */
package com.renlerio.yunmai.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.renlerio.yunmai.R;

public class ModifyPWDActivity_ViewBinding<T extends ModifyPWDActivity> implements Unbinder {
  protected T target;

  /**
   * @deprecated Use {@link #ModifyPWDActivity_ViewBinding(T, Context)} for view binding
   */
  @Deprecated
  @UiThread
  public ModifyPWDActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public ModifyPWDActivity_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    target.modify_pwd = res.getString(R.string.modify_pwd);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
