/*
 * Handles a date chosen in the customer birthday picker: shows it on text_customer_age in black
 * and stores a second text form in presenter.birthday.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

class CustomerBirthdayPickedListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    final EditCustomerPagePresenter presenter;

    CustomerBirthdayPickedListener(EditCustomerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeSelect(Date date) {
        // 获取选取的时间
        presenter.text_customer_age.setTextColor(presenter.activity.getResources().getColor(R.color.cpb_black));
        presenter.text_customer_age.setText(AppUtils.formatDate(date));
        // Appends ":00" to the output of formatDateTime, so the stored string differs from the
        // formatDate text that is shown.
        presenter.birthday = AppUtils.formatDateTime(date) + ":00";
    }
}
