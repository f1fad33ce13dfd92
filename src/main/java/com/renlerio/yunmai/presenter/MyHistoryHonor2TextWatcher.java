package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the third history honor at 20 characters, judged by honor2Input saved in beforeTextChanged.
 */
class MyHistoryHonor2TextWatcher implements TextWatcher {
    final EditMyPagePresneter presenter;

    MyHistoryHonor2TextWatcher(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.honor2Input = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        presenter.honor2SelectionStart = presenter.edit_user_history_honor2.getSelectionStart();
        presenter.honor2SelectionEnd = presenter.edit_user_history_honor2.getSelectionEnd();
        // Over the limit, drops the overflow before the cursor: a cursor at 21 gives delete(20,
        // 21), and the text is reset.
        if (presenter.honor2Input.length() > 20) {
            AppUtils.showToast(presenter.activity, "历史荣誉不能超过20个字");
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, presenter.honor2SelectionStart - (s.length() - 20));
            s.delete(from, from + s.length() - 20);
            presenter.edit_user_history_honor2.setText(s);
        }
    }
}
