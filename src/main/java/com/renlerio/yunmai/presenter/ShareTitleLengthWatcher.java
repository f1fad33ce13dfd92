package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the share title at 32 chars by dropping what goes over, before the cursor, when an edit goes
 * over.
 */
class ShareTitleLengthWatcher
  implements TextWatcher
{
  final EditText editText;
  final QuicklyCreateActionPresenter presenter;

  ShareTitleLengthWatcher(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter, EditText paramEditText)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
    this.editText = paramEditText;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    this.presenter.shareTitleSelectionStart = this.editText.getSelectionStart();
    this.presenter.shareTitleSelectionEnd = this.editText.getSelectionEnd();
    // Checks the sequence captured in beforeTextChanged.
    if (this.presenter.shareTitleInput.length() > 32)
    {
      AppUtils.showToast(this.presenter.activity, "分享标题不能超过32个字");
      // With the cursor at 33 and no selection, this is delete(32, 33).
      // The whole overflow goes at once, from just before the cursor or else from the start.
      int from = Math.max(0, this.presenter.shareTitleSelectionStart - (paramEditable.length() - 32));
      paramEditable.delete(from, from + paramEditable.length() - 32);
      // setText runs this watcher again.
      this.editText.setText(paramEditable);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.presenter.shareTitleInput = paramCharSequence;
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
