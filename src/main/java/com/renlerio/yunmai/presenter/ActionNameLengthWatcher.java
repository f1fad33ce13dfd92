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

  ActionNameLengthWatcher(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter, EditText paramEditText)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
    this.editText = paramEditText;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    this.presenter.actionNameSelectionStart = this.editText.getSelectionStart();
    this.presenter.actionNameSelectionEnd = this.editText.getSelectionEnd();
    // Checks the sequence captured in beforeTextChanged.
    if (this.presenter.actionNameInput.length() > 20)
    {
      AppUtils.showToast(this.presenter.activity, "活动标题不能超过20个字");
      // With the cursor at 21 and no selection, this is delete(20, 21).
      // The whole overflow goes at once, from just before the cursor or else from the start.
      int from = Math.max(0, this.presenter.actionNameSelectionStart - (paramEditable.length() - 20));
      paramEditable.delete(from, from + paramEditable.length() - 20);
      // setText runs this watcher again.
      this.editText.setText(paramEditable);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.presenter.actionNameInput = paramCharSequence;
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
