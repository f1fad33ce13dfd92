/*
 * Animator listener used by show reveals. When the animation starts, it makes the view VISIBLE so
 * the growing circle can be seen, then forwards only that start event to the caller's optional
 * listener.
 */
package com.renlerio.yunmai.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ShowRevealListener extends AnimatorListenerAdapter {
	final View view;
	final AnimatorListenerAdapter delegate;
	
	ShowRevealListener(View view, AnimatorListenerAdapter delegate) {
		this.view = view;
		
		this.delegate = delegate;
	}
	
	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		view.setVisibility(View.VISIBLE);
		if (delegate != null)
			delegate.onAnimationStart(animation);
	}
}
