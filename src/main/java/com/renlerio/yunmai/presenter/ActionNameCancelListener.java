/*
 * Closes the name dialog on a debounced click without copying its text into the presenter's name
 * field, so whatever was typed in the dialog is not kept.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class ActionNameCancelListener extends DebouncedClickListener
{
  final Dialog dialog;
  final QuicklyCreateActionPresenter presenter;

  ActionNameCancelListener(QuicklyCreateActionPresenter presenter, Dialog dialog)
  {
    this.presenter = presenter;
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view)
  {
    this.dialog.dismiss();
  }
}
