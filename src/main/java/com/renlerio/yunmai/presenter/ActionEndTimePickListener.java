/*
 * Shows the date picked for the end time in the presenter's end-time label, recolors that label
 * gray, and stores the same text in the presenter with seconds appended.
 */
package com.renlerio.yunmai.presenter;

import android.graphics.Color;

import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

class ActionEndTimePickListener
  implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener
{
  final QuicklyCreateActionPresenter presenter;

  ActionEndTimePickListener(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void onTimeSelect(Date date)
  {
    this.presenter.text_action_end_time.setTextColor(Color.parseColor("#616161"));
    this.presenter.text_action_end_time.setText(AppUtils.formatDateTime(date));
    // The stored value is the label text plus ":00", so a label reading X is stored as X:00.
    this.presenter.activityEndTime = (AppUtils.formatDateTime(date) + ":00");
  }
}
