/*
 * Fills customer_page from string resources when the activity is bound, with the View constructor
 * passing on its Context. unbind drops only the target reference, so the string field stays set,
 * and a second unbind throws IllegalStateException.
 */
package com.renlerio.yunmai.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.renlerio.yunmai.R;

public class EditCustomerPageActivity_ViewBinding<T extends EditCustomerPageActivity> implements Unbinder {
  protected T target;

  @Deprecated
  @UiThread
  public EditCustomerPageActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());}

  @UiThread
  public EditCustomerPageActivity_ViewBinding(T target, Context context) {
    this.target = target;

    target.customer_page = context.getResources().getString(R.string.customer_page);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
