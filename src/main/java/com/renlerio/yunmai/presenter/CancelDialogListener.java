package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class CancelDialogListener extends DebouncedClickListener
{
  final Dialog dialog;
  final MyCenterPresenter presenter;

  CancelDialogListener(MyCenterPresenter paramMyCenterPresenter, Dialog paramDialog)
  {
    this.presenter = paramMyCenterPresenter;
    this.dialog = paramDialog;
  }

  /**
   * Closes the dialog and does nothing else; the presenter reference is held but not read.
   */
  @Override
  public void onDebouncedClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
