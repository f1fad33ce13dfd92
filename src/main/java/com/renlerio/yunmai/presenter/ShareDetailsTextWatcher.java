package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps share details at 54 characters. The check reads shareDetailsInput, saved in beforeTextChanged,
 * not s.
 */
class ShareDetailsTextWatcher implements TextWatcher {
    final CreateActionPresenter presenter;
    final EditText editText;

    ShareDetailsTextWatcher(CreateActionPresenter presenter, EditText editText) {
        this.presenter = presenter;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.shareDetailsInput = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With the cursor at 55, delete(54, 55) removes one character.
        presenter.shareDetailsSelectionStart = editText.getSelectionStart();
        presenter.shareDetailsSelectionEnd = editText.getSelectionEnd();
        // Over the limit: remove what was just typed past it
        if (presenter.shareDetailsInput.length() > 54) {
            AppUtils.showToast(presenter.activity, "分享详情不能超过54个字");
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.shareDetailsSelectionStart - (s.length() - 54));
            s.delete(from, from + s.length() - 54);
            editText.setText(s);
        }
    }
}
