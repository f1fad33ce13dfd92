/*
 * Presenter contract with no methods beyond those ActivityPresenter declares.
 */
package com.renlerio.yunmai.presenter.contract;

public interface ShareResultPresenter extends ActivityPresenter {

}
