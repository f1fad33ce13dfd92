package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;

import com.renlerio.yunmai.util.DebouncedClickListener;

class ActionNameCancelListener extends DebouncedClickListener
{
  final Dialog dialog;
  final QuicklyCreateActionPresenter presenter;

  ActionNameCancelListener(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter, Dialog paramDialog)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
    this.dialog = paramDialog;
  }

  /**
   * Dismisses without copying the dialog's text, so edit_action_name keeps its earlier value.
   */
  @Override
  public void onDebouncedClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
