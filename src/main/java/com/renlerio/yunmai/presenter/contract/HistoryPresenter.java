/*
 * Presenter contract that declares no methods of its own.
 */
package com.renlerio.yunmai.presenter.contract;

public interface HistoryPresenter extends ActivityPresenter {
}
