/*
 * Presenter whose only view refresh asks the shared user API instance to load the user home.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.api.UserApi;
import com.renlerio.yunmai.presenter.contract.RefreshPresenter;

public class AccountLogoutPresenter extends BasePresenter implements RefreshPresenter {
    @Override
    public void refreshView() {
        UserApi.getInstance().getUserHome();
    }
}
