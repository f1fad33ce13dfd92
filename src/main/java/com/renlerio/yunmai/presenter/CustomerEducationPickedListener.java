/*
 * Shows the chosen education label on the customer page in black and records a one-based index in
 * presenter.educationIndex.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.R;

class CustomerEducationPickedListener implements cn.qqtheme.framework.picker.v.a_2 {
    final EditCustomerPagePresenter presenter;

    CustomerEducationPickedListener(EditCustomerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int position, String s) {
        // 获取选取的学历
        presenter.text_customer_education.setTextColor(presenter.activity.getResources().getColor(R.color.cpb_black));
        presenter.text_customer_education.setText(s);
        // Shifts the index to one-based: position 0 stores 1, and position 3 stores 4.
        presenter.educationIndex = position + 1;
    }
}
