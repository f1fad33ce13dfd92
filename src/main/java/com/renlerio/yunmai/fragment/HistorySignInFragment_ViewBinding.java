/*
 * Connects HistorySignInFragment's recyclerview field to the R.id.recyclerview view when it is
 * built, and sets that field and the stored target back to null on unbind.
 */
package com.renlerio.yunmai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class HistorySignInFragment_ViewBinding<T extends HistorySignInFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HistorySignInFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
