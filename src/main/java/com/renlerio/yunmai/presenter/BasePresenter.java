/*
 * Base for presenters that holds the bound activity and one lazily created loading dialog. State
 * changes create or re-show the dialog, and release dismisses it. The lifecycle callbacks are
 * empty hooks for subclasses.
 */
package com.renlerio.yunmai.presenter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.util.AppUtils;

public abstract class BasePresenter<T extends BaseActivity> implements ActivityPresenter<T> {
	protected T activity;
	private MaterialDialog loadingDialog;

	@Override
	public void bindActivity(T t) {
		activity = t;
	}

	@Override
	public void unbindActivity(T t) {

	}

	@Override
	public void onActivityCreated(T t) {

	}

	@Override
	public void onActivityResumed(T t) {

	}

	@Override
	public void onActivityDestroyed(T t) {

	}

	@Override
	public void onActivityStarted(T t) {

	}

	@Override
	public void onActivityPaused(T t) {

	}

	@Override
	public void onActivityStopped(T t) {

	}

	@Override
	public void onStart() {
		// After this the activity field is null, so finishActivity does nothing until bindActivity
		// is called again.
		activity = null;
	}

	@Override
	public boolean isActive() {
		// False until the first onStateChange has built a dialog, then true only while it shows.
		return loadingDialog == null ? false : loadingDialog.isShowing();
	}

	@Override
	public void onStateChange(int state) {
		if (loadingDialog == null) {
			// The first call builds the dialog from the current activity and state. Later calls
			// only re-show it, so later state values are not applied.
			loadingDialog = AppUtils.createDialog(activity, state);
		} else {
			loadingDialog.show();
		}
	}

	@Override
	public void release() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public void finishActivity() {
		if (activity != null) {
			activity.finish();
		}
	}
}
