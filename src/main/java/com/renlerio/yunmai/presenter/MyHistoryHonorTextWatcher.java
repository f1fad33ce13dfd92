package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the first history honor at 20 characters, judged by honorInput saved in beforeTextChanged.
 */
class MyHistoryHonorTextWatcher implements TextWatcher {
    final EditMyPagePresneter presenter;

    MyHistoryHonorTextWatcher(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.honorInput = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        presenter.honorSelectionStart = presenter.edit_user_history_honor.getSelectionStart();
        presenter.honorSelectionEnd = presenter.edit_user_history_honor.getSelectionEnd();
        // Over the limit, drops the overflow before the cursor: a cursor at 21 gives delete(20,
        // 21), and the text is reset.
        if (presenter.honorInput.length() > 20) {
            AppUtils.showToast(presenter.activity, "历史荣誉不能超过20个字");
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.honorSelectionStart - (s.length() - 20));
            s.delete(from, from + s.length() - 20);
            presenter.edit_user_history_honor.setText(s);
        }
    }
}
