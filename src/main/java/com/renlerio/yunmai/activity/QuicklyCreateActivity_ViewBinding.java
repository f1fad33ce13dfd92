/*
 * Binds the view_action_code view into mFillBlankView as a FillBlankView and copies the
 * title_quickly_create string into the activity. findRequiredViewAsType fails if the view is
 * missing or is of another type. Resources come from the source view. unbind sets the view field
 * to null before dropping the target, and a second call throws IllegalStateException.
 */
package com.renlerio.yunmai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.view.FillBlankView;

public class QuicklyCreateActivity_ViewBinding<T extends QuicklyCreateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QuicklyCreateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mFillBlankView = Utils.findRequiredViewAsType(source, R.id.view_action_code, "field 'mFillBlankView'", FillBlankView.class);
    target.title_quickly_create = source.getResources().getString(R.string.title_quickly_create);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFillBlankView = null;

    this.target = null;
  }
}
