/*
 * A ViewPager that can block user swiping and can change how long page changes take.
 * setScrollSpeed stores the duration and uses reflection to replace ViewPager's private mScroller
 * with a FixedSpeedScroller that has that duration. resetScrollSpeed installs a fresh scroller
 * with the last stored value, 1000 by default. When noScroll is set, both touch handlers return
 * false, so the pager neither pages nor consumes the touch.
 */
package com.renlerio.yunmai.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Field;

public class BaseViewPager extends ViewPager {
    private static final String TAG = BaseViewPager.class.getSimpleName();
    private int currentItem;
    private int scrollDuration=1000;
    /**
     * setNoScroll(true) sets this flag, and the pager then ignores touches.
     */
    private boolean noScroll=false;
    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean scroll){
        this.noScroll=scroll;
    }
    public void resetScrollSpeed(){
        setScrollSpeed(scrollDuration);
    }

    public void setScrollSpeed(int scrollDuration){
        this.scrollDuration=scrollDuration;
        setScrollSpeedUsingRefection(scrollDuration);
    }

    /**
     * If the field is missing, or setting it fails in one of the caught ways, the exception is
     * swallowed and the existing scroller stays in use.
     */
    private void setScrollSpeedUsingRefection(int duration){
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext(), new DecelerateInterpolator(1.5f));
            scroller.setDuration(duration);
            mScroller.set(this, scroller);
        } catch (IllegalAccessException|IllegalArgumentException|NoSuchFieldException e) {
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return noScroll?false:super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return noScroll?false:super.onInterceptTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {

        // Smooth scrolling happens only for a move of at most one page from the page shown: 2 to
        // 3 animates, while 0 to 4 jumps. currentItem is updated only here, not by swipes or the
        // two-argument overload, so the page shown is read from the pager.
        super.setCurrentItem(item,Math.abs(getCurrentItem()-item)<2);
        currentItem=item;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);


    }
}
