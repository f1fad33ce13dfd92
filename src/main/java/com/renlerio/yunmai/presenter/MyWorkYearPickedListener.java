/*
 * Shows the chosen working-years label on the user's page in black and stores the position as a
 * one-based string in presenter.workingTime.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.R;

class MyWorkYearPickedListener implements cn.qqtheme.framework.picker.v.a_2 {
    final EditMyPagePresneter presenter;

    MyWorkYearPickedListener(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(int position, String s) {
        presenter.text_user_work_year.setTextColor(presenter.activity.getResources().getColor(R.color.cpb_black));
        presenter.text_user_work_year.setText(s);
        // Stored as text, not a number: position 2 becomes "3".
        presenter.workingTime = String.valueOf(position + 1);
    }
}
