package com.renlerio.yunmai.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class HideSoftInputOnDismissListener
  implements DialogInterface.OnDismissListener
{
  final QuicklyCreateActionPresenter presenter;

  HideSoftInputOnDismissListener(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Hides the keyboard and never shows it, unlike the toggling listeners; the window token is the
   * screen's own, so no view needs the focus.
   */
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    InputMethodManager imm = (InputMethodManager)this.presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm.isActive())
      imm.hideSoftInputFromWindow(this.presenter.activity.getWindow().getDecorView().getWindowToken(), 0);
  }
}
