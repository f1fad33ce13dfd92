package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the name at 20 chars by dropping the character before the cursor when an edit goes over.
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
      paramEditable.delete(-1 + this.presenter.actionNameSelectionStart, this.presenter.actionNameSelectionEnd);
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
