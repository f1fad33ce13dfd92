/*
 * On dismissal of its dialog, toggles the soft keyboard through the presenter's activity:
 * toggleSoftInput hides a shown keyboard and shows a hidden one, so the result depends on the
 * keyboard's state then. The activity is read only at dismissal.
 */
package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class QuicklyShareDetailsDismissListener implements DialogInterface.OnDismissListener
{
  final QuicklyCreateActionPresenter presenter;

  QuicklyShareDetailsDismissListener(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
	  ((InputMethodManager)this.presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
