/*
 * Presenter contract with no members of its own beyond ActivityPresenter.
 */
package com.renlerio.yunmai.presenter.contract;

public interface SettingsPresenter extends ActivityPresenter {
}
