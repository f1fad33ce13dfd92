// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), which no registry here serves:
// the bar FixedIndicatorView draws under its selected tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public interface a {

    /**
     * Draws the bar for the tab spanning left to right, in a view of the given height.
     */
    void draw(Canvas canvas, int left, int right, int height);

    /**
     * A solid bar of one colour.
     */
    class a_2 implements a {
        private final Paint paint = new Paint();
        private final int height;
        private int width;

        public a_2(Context context, int color, int height) {
            paint.setColor(color);
            this.height = height;
        }

        /**
         * Bar width in pixels, centred under the tab; 0 spans the whole tab.
         */
        public void d(int width) {
            this.width = width;
        }

        @Override
        public void draw(Canvas canvas, int left, int right, int viewHeight) {
            if (width > 0) {
                int center = (left + right) / 2;
                left = center - width / 2;
                right = left + width;
            }
            canvas.drawRect(left, viewHeight - height, right, viewHeight, paint);
        }
    }
}
