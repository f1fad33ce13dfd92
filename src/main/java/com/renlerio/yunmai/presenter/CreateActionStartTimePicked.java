package com.renlerio.yunmai.presenter;

import android.graphics.Color;

import com.bigkoo.pickerview.TimePickerView;
import com.renlerio.yunmai.util.AppUtils;

import java.util.Date;

/**
 * 开始时间选择后执行动作
 */
class CreateActionStartTimePicked implements TimePickerView.OnTimeSelectListener {
    private CreateActionPresenter presenter;

    CreateActionStartTimePicked(CreateActionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the picked time in grey, then stores it in activityStartTime with ":00" appended, so the
     * stored value always carries seconds while the label does not.
     */
    @Override
    public void onTimeSelect(Date myDate) {
        presenter.text_action_start_time.setTextColor(Color.parseColor("#616161"));
        presenter.text_action_start_time.setText(AppUtils.formatDateTime(myDate));
        // 活动开始时间，补上秒
        presenter.activityStartTime = AppUtils.formatDateTime(myDate) + ":00";
    }
}
