/*
 * Copies the title_quickly_create string resource into QuicklyCreateActionActivity's field, which
 * is the default title when no "edit" extra is given, and keeps the activity as target. The View
 * constructor only passes along the view's Context. unbind drops the reference, and a second call
 * throws IllegalStateException.
 */
package com.renlerio.yunmai.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.renlerio.yunmai.R;

public class QuicklyCreateActionActivity_ViewBinding<T extends QuicklyCreateActionActivity> implements Unbinder {
  protected T target;

  /**
   * @deprecated Use {@link #QuicklyCreateActionActivity_ViewBinding(T, Context)} for view binding
   */
  @Deprecated
  @UiThread
  public QuicklyCreateActionActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public QuicklyCreateActionActivity_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    target.title_quickly_create = res.getString(R.string.title_quickly_create);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
