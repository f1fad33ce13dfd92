package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the signature at 30 characters. The check reads signatureInput, saved in beforeTextChanged, not
 * s.
 */
class MySignatureTextWatcher implements TextWatcher {
    final EditMyPagePresneter presenter;

    MySignatureTextWatcher(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.signatureInput = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With the cursor at 31, delete(30, 31) removes one character.
        presenter.signatureSelectionStart = presenter.edit_user_notice_word.getSelectionStart();
        presenter.signatureSelectionEnd = presenter.edit_user_notice_word.getSelectionEnd();
        // Over the limit: remove what was just typed past it
        if (presenter.signatureInput.length() > 30) {
            AppUtils.showToast(presenter.activity, "个性签名不能超过30个字");
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.signatureSelectionStart - (s.length() - 30));
            s.delete(from, from + s.length() - 30);
            presenter.edit_user_notice_word.setText(s);
        }
    }
}
