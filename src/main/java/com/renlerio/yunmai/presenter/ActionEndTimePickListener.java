package com.renlerio.yunmai.presenter;

import android.graphics.Color;

import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

class ActionEndTimePickListener
  implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener
{
  final QuicklyCreateActionPresenter presenter;

  ActionEndTimePickListener(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
  }

  /**
   * Sets the end-time text colour and shows the formatted date each time.
   */
  @Override
  public void onTimeSelect(Date paramDate)
  {
    this.presenter.text_action_end_time.setTextColor(Color.parseColor("#616161"));
    this.presenter.text_action_end_time.setText(AppUtils.formatDateTime(paramDate));
    // The stored value equals the displayed text with ":00" appended; keep both in step if the
    // format changes.
    QuicklyCreateActionPresenter localQuicklyCreateActionPresenter = this.presenter;
    localQuicklyCreateActionPresenter.activityEndTime = (AppUtils.formatDateTime(paramDate) + ":00");
  }
}
