package com.renlerio.yunmai.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.renlerio.yunmai.R;

/**
 * Loads the login_success string into SignInActivity. There are no views to bind, so only
 * resources are read.
 */
public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  /**
   * @deprecated Use {@link #SignInActivity_ViewBinding(T, Context)} for view binding
   */
  @Deprecated
  @UiThread
  public SignInActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public SignInActivity_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    target.login_success = res.getString(R.string.login_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
