package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renlerio.yunmai.util.DebouncedClickListener;

class QuicklyShareTitleConfirmListener extends DebouncedClickListener
{
  final Dialog dialog;
  final EditText editText;
  final QuicklyCreateActionPresenter presenter;

  QuicklyShareTitleConfirmListener(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter, EditText paramEditText, Dialog paramDialog)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
    this.editText = paramEditText;
    this.dialog = paramDialog;
  }

  /**
   * Copies the dialog's text into edit_share_title, then dismisses; the cancel listener leaves the
   * field unchanged.
   */
  @Override
  public void onDebouncedClick(View paramView)
  {
    this.presenter.edit_share_title.setText(this.editText.getText());
    this.dialog.dismiss();
  }
}
