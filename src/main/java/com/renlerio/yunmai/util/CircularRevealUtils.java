/*
 * Shows or hides a view with a circular reveal that starts at a corner or the center and lasts 300
 * ms. The visibility change is made by a listener: HideRevealListener at the end of a hide,
 * ShowRevealListener at the start of a show, and each then forwards to the caller's listener.
 * Below Lollipop, or when setting up the reveal throws, the visibility is set at once, and the
 * caller's listener is never called on those paths. The pre-Lollipop path can also run an optional
 * view animation, given by animId.
 */
package com.renlerio.yunmai.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.renlerio.yunmai.activity.XApplication;

public class CircularRevealUtils {
	
	/**
	 * Read only by computeRevealBounds, where any value not listed here acts as top-left.
	 */
	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_BOTTOM_LEFT = 2;
	public static final int POSITION_TOP_RIGHT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	public static final int POSITION_CENTER = 5;
	
	public static void hideWithReveal(final View view, final int position, final boolean toGone, AnimatorListenerAdapter listener) {
	    // An animId of 0 means no fallback animation on older platforms.
	    hideWithReveal(view, position, 0, toGone, listener);
	}
	
	public static void hideWithReveal(final View view, final int position, final int animId, final boolean toGone, AnimatorListenerAdapter listener) {
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
	        hideWithoutReveal(view, animId, toGone);
	    } else {
	        try {
				final int[] bounds = computeRevealBounds(view, position);
	            // The radius shrinks from the view's diagonal to 0.
	            final Animator anim = ViewAnimationUtils.createCircularReveal(view, bounds[0], bounds[1], bounds[2], 0);
	            anim.addListener(new HideRevealListener(view, toGone, listener));
	            anim.setDuration(300);
				anim.start();
	        } catch (Exception e) {
		        // If setup throws, the view is hidden with no animation and the listener is not
		        // called.
		        view.setVisibility(toGone ? View.GONE : View.INVISIBLE);
		    }
	    }
	}
	
	public static void showWithReveal(final View view, final int position, AnimatorListenerAdapter listener) {
	    showWithReveal(view, position, 0, listener);
	}
	
	public static void showWithReveal(final View view, final int position, final int animId, AnimatorListenerAdapter listener) {
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
	        showWithoutReveal(view, animId);
	    } else if (position < POSITION_TOP_LEFT && position > POSITION_BOTTOM_RIGHT) {
		    showWithoutReveal(view, animId);
        } else {
	        try {
				final int[] bounds = computeRevealBounds(view, position);
	            // The radius grows from 0 to the diagonal; unlike hiding, this uses a linear
	            // interpolator.
	            final Animator anim = ViewAnimationUtils.createCircularReveal(view, bounds[0], bounds[1], 0, bounds[2]);
				anim.setInterpolator(new LinearInterpolator());
	            anim.setDuration(300);
	            anim.addListener(new ShowRevealListener(view, listener));
				anim.start();
	        } catch (Exception e) {
				e.printStackTrace();
		        // If setup throws, the view is shown with no animation and the listener is not
		        // called.
		        view.setVisibility(View.VISIBLE);
		    }
	    }
	}
	
	private static void hideWithoutReveal(View view, int animId, boolean toGone) {
		if (animId != 0)
		    view.startAnimation(AnimationUtils.loadAnimation(XApplication.getContext(), animId));
		
	    view.setVisibility(toGone ? View.GONE : View.INVISIBLE);
	}
	
	private static void showWithoutReveal(View view, int animId) {
		// The view is made visible first, and the optional entrance animation runs after that.
		view.setVisibility(View.VISIBLE);
	    if (animId != 0)
		    view.startAnimation(AnimationUtils.loadAnimation(XApplication.getContext(), animId));
	}
	
	private static int[] computeRevealBounds(View view, int position) {
		// The reveal's center is in the view's own coordinates, so its corners are 0 and its size.
		final int left = 0;
		final int top = 0;
		final int width = view.getWidth();
		final int height = view.getHeight();
		int[] array = new int[3];
		switch (position) {
			case POSITION_TOP_LEFT:
			// The default case shares the top-left branch, so an unknown position starts the
			// circle at (0, 0).
			default:
				array[0] = left;
				array[1] = top;
				break;
			
			case POSITION_BOTTOM_LEFT:
				array[0] = left;
				array[1] = top + height;
				break;
			
			case POSITION_TOP_RIGHT:
				array[0] = left + width;
				array[1] = top;
				break;
			
			case POSITION_BOTTOM_RIGHT:
				array[0] = left + width;
				array[1] = top + height;
				break;
			
			case POSITION_CENTER:
				array[0] = left + width/2;
				array[1] = top + height/2;
				break;
		}
		
		// The full diagonal covers the view from any start point. For example, 300x400 gives 500;
		// from the center this is twice the distance the circle needs.
		array[2] = (int)Math.sqrt(width * width + height * height);
		
		return array;
	}
}
