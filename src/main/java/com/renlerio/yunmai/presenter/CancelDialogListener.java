/*
 * Closes the given dialog on a debounced click and does nothing else, leaving the presenter's
 * state unchanged.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class CancelDialogListener extends DebouncedClickListener
{
  final Dialog dialog;
  final MyCenterPresenter presenter;

  CancelDialogListener(MyCenterPresenter presenter, Dialog dialog)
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
