/*
 * Toggles the soft keyboard when a dialog closes, using the presenter's activity as the Context,
 * so that activity must be set before any dismissal.
 */
package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class QuicklyCreateActionNameDismissListener
  implements DialogInterface.OnDismissListener
{
  final QuicklyCreateActionPresenter presenter;

  QuicklyCreateActionNameDismissListener(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * toggleSoftInput hides the keyboard if it is showing and shows it if it is hidden, so the
   * result depends on the state at dismissal.
   */
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    ((InputMethodManager)this.presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
