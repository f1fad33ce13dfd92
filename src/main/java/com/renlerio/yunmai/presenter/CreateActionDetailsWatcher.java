package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * 活动详情的TextWatcher
 */
class CreateActionDetailsWatcher implements TextWatcher {
    private CreateActionPresenter presenter;
    private EditText editText;

    CreateActionDetailsWatcher(CreateActionPresenter presenter, EditText editText) {
        this.presenter = presenter;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.actionDetailsInput = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Limit is 600 chars on actionDetailsInput from beforeTextChanged. Over it, deletes the overflow
     * before the cursor: cursor 601 gives delete(600, 601); the trimmed text is written
     * back.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 光标开始
        presenter.actionDetailsSelectionStart = editText.getSelectionStart();
        // 光标结束
        presenter.actionDetailsSelectionEnd = editText.getSelectionEnd();
        if (presenter.actionDetailsInput.length() > 600) {
            AppUtils.showToast(presenter.activity, "活动详情不能超过600个字");
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.actionDetailsSelectionStart - (s.length() - 600));
            s.delete(from, from + s.length() - 600);
            editText.setText(s);
        }
    }
}
