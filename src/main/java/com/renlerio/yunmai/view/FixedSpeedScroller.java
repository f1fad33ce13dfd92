/*
 * Overrides both startScroll forms, so every scroll runs for the stored duration, whether or not
 * the caller passed one.
 */
package com.renlerio.yunmai.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls always take the duration given to setDuration.
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * Stays 0 until setDuration is called, so a scroll started before then jumps straight to its
     * end.
     */
    private int duration;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
