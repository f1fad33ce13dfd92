/*
 * Presenter contract that adds no members to ActivityPresenter.
 */
package com.renlerio.yunmai.presenter.contract;

public interface ProfilePresenter extends ActivityPresenter {
}
