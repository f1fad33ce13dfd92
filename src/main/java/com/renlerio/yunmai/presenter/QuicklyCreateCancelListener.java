/*
 * Closes the quick-create dialog on a debounced click and does nothing else, leaving the
 * presenter's fields unchanged.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class QuicklyCreateCancelListener extends DebouncedClickListener
{
  final Dialog dialog;
  final QuicklyCreateActionPresenter presenter;

  QuicklyCreateCancelListener(QuicklyCreateActionPresenter presenter, Dialog dialog)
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
