/*
 * Shows the chosen salary label on the customer page in black, stores a one-based index in
 * presenter.salaryIndex and logs the raw position.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.util.Logger;

class CustomerSalaryPickedListener implements cn.qqtheme.framework.picker.v.a_2 {
    final EditCustomerPagePresenter presenter;

    CustomerSalaryPickedListener(EditCustomerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int position, String s) {
        // 获取选取的薪资
        presenter.text_customer_salary.setTextColor(presenter.activity.getResources().getColor(R.color.cpb_black));
        presenter.text_customer_salary.setText(s);

        // Position 0 stores 1, so salaryIndex is never 0 after a pick.
        presenter.salaryIndex = position + 1;

        Logger.logDebug("position",String.valueOf(position));
    }
}
