/*
 * Assigns HistorySignUpFragment's recyclerview from the R.id.recyclerview view when it is built,
 * and on unbind sets that field and the stored target to null.
 */
package com.renlerio.yunmai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class HistorySignUpFragment_ViewBinding<T extends HistorySignUpFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HistorySignUpFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
