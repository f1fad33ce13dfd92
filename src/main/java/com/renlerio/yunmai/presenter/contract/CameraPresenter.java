/*
 * Presenter contract that adds nothing to ActivityPresenter.
 */
package com.renlerio.yunmai.presenter.contract;

public interface CameraPresenter extends ActivityPresenter {
}
