/*
 * Presenter contract that declares nothing beyond ActivityPresenter.
 */
package com.renlerio.yunmai.presenter.contract;

public interface SharePresenter extends ActivityPresenter{
}
