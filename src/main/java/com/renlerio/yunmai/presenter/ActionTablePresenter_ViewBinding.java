/*
 * Connects the presenter's onClick to the rl_add_table and btn_save views found under the source
 * view. Each view is kept so that unbind can detach its listener. unbind clears the listeners and
 * view references, then nulls target, which marks the binding as released.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

public class ActionTablePresenter_ViewBinding<T extends ActionTablePresenter> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  protected T target;

  private View rlAddTable;

  private View btnSave;

  @UiThread
  public ActionTablePresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the text names the binding in that error.
    view = Utils.findRequiredView(source, R.id.rl_add_table, "method 'onClick'");
    rlAddTable = view;
    view.setOnClickListener(new ActionTableAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSave = view;
    view.setOnClickListener(new ActionTableSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    rlAddTable.setOnClickListener(null);
    rlAddTable = null;
    btnSave.setOnClickListener(null);
    btnSave = null;

    this.target = null;
  }
}
