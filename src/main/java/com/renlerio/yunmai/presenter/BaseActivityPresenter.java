package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.activity.BaseActivity;
import com.renlerio.yunmai.presenter.contract.UploadPresenter;

/**
 * Adds no behaviour of its own. attach only delegates to BasePresenter.attach.
 */
public class BaseActivityPresenter extends BasePresenter implements UploadPresenter {
    @Override
    public void attach(BaseActivity activity) {
        super.attach(activity);
    }
}
