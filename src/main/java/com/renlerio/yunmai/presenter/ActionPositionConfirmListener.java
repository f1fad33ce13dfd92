/*
 * Copies the dialog's text into the presenter's position field on a debounced click, then closes
 * the dialog.
 */
package com.renlerio.yunmai.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renlerio.yunmai.util.DebouncedClickListener;

class ActionPositionConfirmListener extends DebouncedClickListener
{
  final Dialog dialog;
  final EditText editText;
  final QuicklyCreateActionPresenter presenter;

  ActionPositionConfirmListener(QuicklyCreateActionPresenter presenter, EditText editText, Dialog dialog)
  {
    this.presenter = presenter;
    this.editText = editText;
    this.dialog = dialog;
  }

  @Override
  public void onDebouncedClick(View view)
  {
    // The copy is made before dismiss; the text goes across as it stands at the click, with no
    // trimming or length check here.
    this.presenter.edit_action_position.setText(this.editText.getText());
    this.dialog.dismiss();
  }
}
