/*
 * Assigns the presenter's edit_table_info field from the source view, attaches the btn_save click
 * handler, and reverses both in unbind. target also serves as the released marker: after unbind it
 * is null, and a second unbind throws IllegalStateException.
 */
package com.renlerio.yunmai.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlerio.yunmai.R;

public class AddTablePresenter_ViewBinding<T extends AddTablePresenter> implements Unbinder {
  protected T target;

  private View btnSave;

  @UiThread
  public AddTablePresenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also requires the view to be an EditText and fails otherwise.
    target.edit_table_info = Utils.findRequiredViewAsType(source, R.id.edit_table_info, "field 'edit_table_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSave = view;
    view.setOnClickListener(new AddTableClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_table_info = null;

    btnSave.setOnClickListener(null);
    btnSave = null;

    this.target = null;
  }
}
