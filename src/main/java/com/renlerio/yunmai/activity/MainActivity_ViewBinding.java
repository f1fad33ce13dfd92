/*
 * Copies the exit_tip string resource into MainActivity's field and keeps the activity as target
 * until unbind. The View constructor only passes along the view's Context. unbind drops the
 * reference, and a second call throws IllegalStateException because target is already null.
 */
package com.renlerio.yunmai.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.renlerio.yunmai.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * @deprecated Use {@link #MainActivity_ViewBinding(T, Context)} for view binding
   */
  @Deprecated
  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public MainActivity_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    // Only this string is bound; no views are looked up for MainActivity.
    target.exit_tip = res.getString(R.string.exit_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
