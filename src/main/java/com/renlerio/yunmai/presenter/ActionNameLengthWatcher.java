package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the name at 20 chars by dropping what goes over, before the cursor, when an edit goes over.
 */
class ActionNameLengthWatcher
  implements TextWatcher
{
  final EditText editText;
  final QuicklyCreateActionPresenter presenter;

  ActionNameLengthWatcher(QuicklyCreateActionPresenter presenter, EditText editText)
  {
    this.presenter = presenter;
    this.editText = editText;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
    this.presenter.actionNameSelectionStart = this.editText.getSelectionStart();
    this.presenter.actionNameSelectionEnd = this.editText.getSelectionEnd();
    // Checks the sequence captured in beforeTextChanged.
    if (this.presenter.actionNameInput.length() > 20)
    {
      AppUtils.showToast(this.presenter.activity, "活动标题不能超过20个字");
      // With the cursor at 21 and no selection, this is delete(20, 21).
      // The whole overflow goes at once, from just before the cursor or else from the start.
      int from = Math.max(0, this.presenter.actionNameSelectionStart - (s.length() - 20));
      s.delete(from, from + s.length() - 20);
      // setText runs this watcher again.
      this.editText.setText(s);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    this.presenter.actionNameInput = s;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
