package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the details at 600 chars by dropping what goes over, before the cursor, when an edit goes
 * over.
 */
class ActionDetailsLengthWatcher
  implements TextWatcher
{
  final EditText editText;
  final QuicklyCreateActionPresenter presenter;

  ActionDetailsLengthWatcher(QuicklyCreateActionPresenter presenter, EditText editText)
  {
    this.presenter = presenter;
    this.editText = editText;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
    this.presenter.actionDetailsSelectionStart = this.editText.getSelectionStart();
    this.presenter.actionDetailsSelectionEnd = this.editText.getSelectionEnd();
    // Checks the sequence captured in beforeTextChanged.
    if (this.presenter.actionDetailsInput.length() > 600)
    {
      AppUtils.showToast(this.presenter.activity, "活动详情不能超过600个字");
      // With the cursor at 601 and no selection, this is delete(600, 601).
      // The whole overflow goes at once, from just before the cursor or else from the start.
      int from = Math.max(0, this.presenter.actionDetailsSelectionStart - (s.length() - 600));
      s.delete(from, from + s.length() - 600);
      // setText runs this watcher again.
      this.editText.setText(s);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    this.presenter.actionDetailsInput = s;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
