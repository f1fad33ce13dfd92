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

  ShareTitleLengthWatcher(QuicklyCreateActionPresenter presenter, EditText editText)
  {
    this.presenter = presenter;
    this.editText = editText;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
    this.presenter.shareTitleSelectionStart = this.editText.getSelectionStart();
    this.presenter.shareTitleSelectionEnd = this.editText.getSelectionEnd();
    // Checks the sequence captured in beforeTextChanged.
    if (this.presenter.shareTitleInput.length() > 32)
    {
      AppUtils.showToast(this.presenter.activity, "分享标题不能超过32个字");
      // With the cursor at 33 and no selection, this is delete(32, 33).
      // The whole overflow goes at once, from just before the cursor or else from the start.
      int from = Math.max(0, this.presenter.shareTitleSelectionStart - (s.length() - 32));
      s.delete(from, from + s.length() - 32);
      // setText runs this watcher again.
      this.editText.setText(s);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    this.presenter.shareTitleInput = s;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
