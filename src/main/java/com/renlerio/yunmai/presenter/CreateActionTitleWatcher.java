package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * 活动标题的TextWatcher
 */
class CreateActionTitleWatcher implements TextWatcher {
    private CreateActionPresenter presenter;
    private EditText editText;

    CreateActionTitleWatcher(CreateActionPresenter presenter, EditText editText) {
        this.presenter = presenter;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.actionNameInput = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Limit is 20 chars on actionNameInput from beforeTextChanged. Over it, deletes the overflow
     * before the cursor: cursor 21 gives delete(20, 21); setText writes it back.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 光标开始
        presenter.actionNameSelectionStart = editText.getSelectionStart();
        // 光标结束
        presenter.actionNameSelectionEnd = editText.getSelectionEnd();
        if (presenter.actionNameInput.length() > 20) {
            AppUtils.showToast(presenter.activity, "活动标题不能超过20个字");
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.actionNameSelectionStart - (s.length() - 20));
            s.delete(from, from + s.length() - 20);
            editText.setText(s);
        }
    }
}
