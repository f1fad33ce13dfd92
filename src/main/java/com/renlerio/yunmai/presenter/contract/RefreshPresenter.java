/*
 * Presenter contract adding refreshView, which asks the presenter to refresh its UI.
 */
package com.renlerio.yunmai.presenter.contract;

public interface RefreshPresenter extends ActivityPresenter {
    void refreshView();
}
