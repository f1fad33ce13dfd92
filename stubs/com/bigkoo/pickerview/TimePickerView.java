// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a
// dialog with the platform DatePicker (and TimePicker for Type.ALL) and an OK button that hands
// the picked Date to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Dialog dialog;
    private final DatePicker datePicker;
    /**
     * Null for YEAR_MONTH_DAY, whose picked time is midnight.
     */
    private final TimePicker timePicker;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        datePicker = new DatePicker(context);
        timePicker = type == Type.ALL ? new TimePicker(context) : null;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            layout.addView(timePicker);
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(getPickedDate());
                }
            }
        });
        layout.addView(ok);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scroll);
    }

    /**
     * Limits the picker to 1 January of startYear through 31 December of endYear.
     */
    public void setRange(int startYear, int endYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        datePicker.setMinDate(calendar.getTimeInMillis());
        calendar.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        datePicker.setMaxDate(calendar.getTimeInMillis());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (timePicker != null) {
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * Whether the wheels wrap around. The platform pickers used here have no such setting.
     */
    public void a(boolean cyclic) {
    }

    /**
     * Whether back or a tap outside closes the picker without a pick.
     */
    public void b(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void a(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the picker.
     */
    public void d() {
        dialog.show();
    }

    private Date getPickedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        return calendar.getTime();
    }
}
