/*
 * Presenter contract adding a handler for photo results and their intent.
 */
package com.renlerio.yunmai.presenter.contract;

public interface PhotoResultPresenter extends ActivityPresenter {
    void handlePhotoResult(int requestCode, int resultCode, android.content.Intent data);
}
