/*
 * Keeps presenter.gender in step with the customer page's sex radio buttons and logs the value
 * after each change.
 */
package com.renlerio.yunmai.presenter;

import android.widget.RadioGroup;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.util.Logger;

class CustomerSexChangedListener implements RadioGroup.OnCheckedChangeListener {
    final EditCustomerPagePresenter presenter;

    CustomerSexChangedListener(EditCustomerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id rather than checkedId; male maps to 1, female to 0,
        // and any other id leaves gender as it was.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radioMale:
                presenter.gender = 1;
                break;
            case R.id.radioFemale:
                presenter.gender = 0;
                break;
        }
        Logger.logDebug("sex", presenter.gender + "");
    }
}
