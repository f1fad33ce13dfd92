/*
 * Presenter contract with no methods beyond ActivityPresenter's lifecycle ones.
 */
package com.renlerio.yunmai.presenter.contract;

public interface LocationPresenter extends ActivityPresenter {
}
