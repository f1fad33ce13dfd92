package com.renlerio.yunmai.presenter;

import android.graphics.Color;

import com.bigkoo.pickerview.TimePickerView;
import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

/**
 * 结束时间选择后执行动作
 */
class CreateActionEndTimePicked implements TimePickerView.OnTimeSelectListener {
    private CreateActionPresenter presenter;

    CreateActionEndTimePicked(CreateActionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the picked time in grey and stores it in activityEndTime with ":00" appended, so the stored
     * end time carries seconds.
     */
    @Override
    public void onTimeSelect(Date myDate) {
        presenter.text_action_end_time.setTextColor(Color.parseColor("#616161"));
        presenter.text_action_end_time.setText(AppUtils.formatDateTime(myDate));
        // 活动结束时间，补上秒
        presenter.activityEndTime = AppUtils.formatDateTime(myDate) + ":00";
    }
}
