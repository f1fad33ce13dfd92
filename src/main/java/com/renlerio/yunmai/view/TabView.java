package com.renlerio.yunmai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.MainActivity;

/**
 * The main screen's tab bar. Each child of the layout is one tab; a tap selects it on MainActivity.
 */
public class TabView extends LinearLayout {

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) getContext()).selectTab(index);
                }
            });
        }
    }

    /**
     * Shows the tab at index in the brand colour and the others in black.
     */
    public void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == index);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(getResources().getColor(i == index ? R.color.mainColor : R.color.cpb_black));
            }
        }
    }
}
