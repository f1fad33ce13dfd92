/*
 * Presenter contract that takes an incoming intent, a refreshIntent hook, and the intent's
 * results.
 */
package com.renlerio.yunmai.presenter.contract;

public interface IntentPresenter extends ActivityPresenter {
    void handleIntent(android.content.Intent intent);
    void refreshIntent();
    void handleIntentResult(int requestCode, int resultCode, android.content.Intent data);

}
