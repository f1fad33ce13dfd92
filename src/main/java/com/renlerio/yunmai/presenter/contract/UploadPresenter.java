/*
 * Presenter contract that declares no methods beyond ActivityPresenter's.
 */
package com.renlerio.yunmai.presenter.contract;

public interface UploadPresenter extends ActivityPresenter {
    
}
