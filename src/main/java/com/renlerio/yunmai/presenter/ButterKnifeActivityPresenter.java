package com.renlerio.yunmai.presenter;

import butterknife.ButterKnife;

import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.LocationPresenter;

/**
 * Presenter that binds its views from the activity with Butter Knife.
 */
public class ButterKnifeActivityPresenter extends BasePresenter implements
		LocationPresenter {

	/**
	 * The base is bound first; ButterKnife then looks fields up in the activity's views, which
	 * must already exist.
	 */
	@Override
	public void bindActivity(BaseActivity activity) {
		super.bindActivity(activity);
		ButterKnife.bind(this, activity);
	}
}
