/*
 * Handles a date chosen for the user's own birthday: shows the formatDate text on
 * text_user_birthday in black and stores the formatDateTime text plus ":00" in presenter.birthday.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

class MyBirthdayPickedListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    final EditMyPagePresneter presenter;

    MyBirthdayPickedListener(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeSelect(Date date) {
        presenter.text_user_birthday.setTextColor(presenter.activity.getResources().getColor(R.color.cpb_black));
        presenter.text_user_birthday.setText(AppUtils.formatDate(date));
        presenter.birthday = AppUtils.formatDateTime(date) + ":00";
    }
}
