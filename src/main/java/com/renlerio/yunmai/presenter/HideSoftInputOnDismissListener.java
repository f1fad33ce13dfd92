package com.renlerio.yunmai.presenter;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class HideSoftInputOnDismissListener
  implements DialogInterface.OnDismissListener
{
  final QuicklyCreateActionPresenter presenter;

  HideSoftInputOnDismissListener(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
  }

  /**
   * Hides the keyboard and never shows it, unlike the toggling listeners; the window token is the
   * screen's own, so no view needs the focus.
   */
  @Override
  public void onDismiss(DialogInterface paramDialogInterface)
  {
    InputMethodManager localInputMethodManager = (InputMethodManager)this.presenter.activity.getSystemService("input_method");
    if (localInputMethodManager.isActive())
      localInputMethodManager.hideSoftInputFromWindow(this.presenter.activity.getWindow().getDecorView().getWindowToken(), 0);
  }
}
