package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * 分享详情的TextWatcher
 */
class QuicklyShareDetailsWatcher implements TextWatcher {
    /**
     * Sets the field's stored text, cursor range and presenter.activity for the toast; all three
     * are read in afterTextChanged.
     */
    private QuicklyCreateActionPresenter presenter;
    private EditText editText;

    QuicklyShareDetailsWatcher(QuicklyCreateActionPresenter presenter, EditText editText) {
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
        presenter.shareDetailsSelectionStart = editText.getSelectionStart();
        presenter.shareDetailsSelectionEnd = editText.getSelectionEnd();
        // 限制最大长度为54个字符
        if (presenter.shareDetailsInput.length() > 54) {
            AppUtils.showToast(presenter.activity, "分享详情不能超过54个字");
            // Over 54, removes the overflow before the cursor. With the cursor at
            // 55 this is delete(54, 55), dropping the last typed char.
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.shareDetailsSelectionStart - (s.length() - 54));
            s.delete(from, from + s.length() - 54);
            editText.setText(s);
        }
    }
}
