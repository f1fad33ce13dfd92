/*
 * Copies the my_center string resource into MyCenterActivity's field, which is used as the screen
 * title, and keeps the activity as target. The View constructor only passes along the view's
 * Context. unbind drops the reference, and a second call throws IllegalStateException.
 */
package com.renlerio.yunmai.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.renlerio.yunmai.R;

public class MyCenterActivity_ViewBinding<T extends MyCenterActivity> implements Unbinder {
  protected T target;

  /**
   * @deprecated Use {@link #MyCenterActivity_ViewBinding(T, Context)} for view binding
   */
  @Deprecated
  @UiThread
  public MyCenterActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public MyCenterActivity_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    target.my_center = res.getString(R.string.my_center);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
