/*
 * Closes the position dialog on a debounced click without copying its text into the presenter's
 * position field, so whatever was typed in the dialog is not kept.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class ActionPositionCancelListener extends DebouncedClickListener
{
  final Dialog dialog;
  final QuicklyCreateActionPresenter presenter;

  ActionPositionCancelListener(QuicklyCreateActionPresenter presenter, Dialog dialog)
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
