/*
 * Animator listener used by hide reveals. When the animation ends, it sets the view GONE or
 * INVISIBLE as its flag asks, then forwards only that end event to the caller's optional listener.
 */
package com.renlerio.yunmai.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideRevealListener extends AnimatorListenerAdapter {
	final View view;
	final boolean hideOnEnd;
	final AnimatorListenerAdapter delegate;
	
	HideRevealListener(View view, boolean hideOnEnd, AnimatorListenerAdapter delegate) {
		this.view = view;
		this.hideOnEnd = hideOnEnd;
		this.delegate = delegate;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// The view is hidden only at the end, so it stays on screen while the circle shrinks.
		view.setVisibility(hideOnEnd ? View.GONE : View.INVISIBLE);
		if (delegate != null)
			delegate.onAnimationEnd(animation);
	}
}
