/*
 * Shows the date picked for the start time in the presenter's start-time label, recolors that
 * label gray, and stores the same text in the presenter with seconds appended.
 */
package com.renlerio.yunmai.presenter;

import android.graphics.Color;

import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

class ActionStartTimePickListener
  implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener
{
  final QuicklyCreateActionPresenter presenter;

  ActionStartTimePickListener(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void onTimeSelect(Date date)
  {
    this.presenter.text_action_start_time.setTextColor(Color.parseColor("#616161"));
    this.presenter.text_action_start_time.setText(AppUtils.formatDateTime(date));
    // The stored value is the label text plus ":00", so a label reading X is stored as X:00.
    this.presenter.activityStartTime = (AppUtils.formatDateTime(date) + ":00");
  }
}
