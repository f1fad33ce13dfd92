/*
 * Presenter contract with no members beyond those of ActivityPresenter.
 */
package com.renlerio.yunmai.presenter.contract;

public interface GalleryPresenter extends ActivityPresenter {
}
