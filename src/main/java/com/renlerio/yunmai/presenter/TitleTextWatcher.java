package com.renlerio.yunmai.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlerio.yunmai.util.AppUtils;

/**
 * Caps the title at 32 characters by removing the extra input.
 */
class TitleTextWatcher implements TextWatcher{
    final EditText editText;
    final CreateActionPresenter p;
    TitleTextWatcher(CreateActionPresenter p,EditText editText) {
        this.p=p;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stores the text as it was before this change; the length check below reads this stored
        // text.
        p.shareTitleInput =s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable et) {
        p.shareTitleSelectionStart =editText.getSelectionStart();
        p.shareTitleSelectionEnd=editText.getSelectionEnd();
        // 删除多余输入的字（不会显示出来）
        if (p.shareTitleInput.length() > 32) {
            AppUtils.showToast(p.activity, "分享标题不能超过32个字");
            // Deletes the overflow before the cursor, e.g. a cursor at
            // 33 removes the range 32 to 33.
            // The whole overflow goes at once, from just before the cursor or else from the start.
            int from = Math.max(0, p.shareTitleSelectionStart - (et.length() - 32));
            et.delete(from, from + et.length() - 32);
            editText.setText(et);
        }
    }

}
