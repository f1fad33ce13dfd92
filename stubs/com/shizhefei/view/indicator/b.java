// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), which no registry here serves:
// restyles a tab of FixedIndicatorView when it is selected or deselected.
package com.shizhefei.view.indicator;

import android.view.View;
import android.widget.TextView;

public interface b {

    void onTabSelected(View tab, boolean selected);

    /**
     * Gives a text tab one colour and size when selected and another otherwise.
     */
    class a_2 implements b {
        private int selectColor;
        private int unselectColor;
        private float selectSize;
        private float unselectSize;

        public a_2 a(int selectColor, int unselectColor) {
            this.selectColor = selectColor;
            this.unselectColor = unselectColor;
            return this;
        }

        /**
         * Text sizes in sp.
         */
        public a_2 a(float selectSize, float unselectSize) {
            this.selectSize = selectSize;
            this.unselectSize = unselectSize;
            return this;
        }

        @Override
        public void onTabSelected(View tab, boolean selected) {
            if (tab instanceof TextView) {
                TextView text = (TextView) tab;
                text.setTextColor(selected ? selectColor : unselectColor);
                text.setTextSize(selected ? selectSize : unselectSize);
            }
        }
    }
}
