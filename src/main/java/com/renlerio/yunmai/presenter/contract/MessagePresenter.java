package com.renlerio.yunmai.presenter.contract;

/**
 * Two ways to show text: plain message, or titled with button.
 */
public interface MessagePresenter extends ActivityPresenter {

    void showMessage(String message);
    void showDialogMessage(String title, String message, String positive);
}
