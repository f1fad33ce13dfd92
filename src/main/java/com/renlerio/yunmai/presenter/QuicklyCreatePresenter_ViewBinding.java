/*
 * Binds the activity-code view of a QuicklyCreatePresenter and wires click listeners on it and on
 * the next-step button, reversing both in unbind, which throws if it is called twice.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.view.FillBlankView;

public class QuicklyCreatePresenter_ViewBinding<T extends QuicklyCreatePresenter> implements Unbinder {
  protected T target;

  private View viewActionCode;

  private View viewNextStep;

  @UiThread
  public QuicklyCreatePresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_action_code, "field 'mFillBlankView' and method 'onClick'");
    target.mFillBlankView = Utils.castView(view, R.id.view_action_code, "field 'mFillBlankView'", FillBlankView.class);
    viewActionCode = view;
    view.setOnClickListener(new QuicklyCreateCodeClick(this, target));
    // The next-step button has no presenter field, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    viewNextStep = view;
    view.setOnClickListener(new QuicklyCreateNextStepClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFillBlankView = null;

    // Listeners are detached before the references drop, so the views stop calling into the
    // presenter.
    viewActionCode.setOnClickListener(null);
    viewActionCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;

    this.target = null;
  }
}
