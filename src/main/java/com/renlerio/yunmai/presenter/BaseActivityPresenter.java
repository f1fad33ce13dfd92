package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.UploadPresenter;

/**
 * Adds no behaviour of its own. bindActivity only delegates to BasePresenter.bindActivity.
 */
public class BaseActivityPresenter extends BasePresenter implements UploadPresenter {
    @Override
    public void bindActivity(BaseActivity activity) {
        super.bindActivity(activity);
    }
}
