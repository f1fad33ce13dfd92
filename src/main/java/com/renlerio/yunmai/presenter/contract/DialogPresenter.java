package com.renlerio.yunmai.presenter.contract;

/**
 * Shows a short prompt, or a dialog with title and button.
 */
public interface DialogPresenter extends ActivityPresenter {
    void showPrompt(String msg);
    void showPromptDialog(String title, String message, String positive);
}
