package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class ActionDetailsCancelListener extends DebouncedClickListener
{
  final Dialog dialog;
  final QuicklyCreateActionPresenter presenter;

  ActionDetailsCancelListener(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter, Dialog paramDialog)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
    this.dialog = paramDialog;
  }

  /**
   * Dismisses without copying the dialog's text, so edit_action_details keeps its earlier value.
   */
  @Override
  public void onDebouncedClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
