/*
 * Presenter contract adding a handler for album results and their intent.
 */
package com.renlerio.yunmai.presenter.contract;

public interface AlbumResultPresenter extends ActivityPresenter {
    void handleAlbumResult(int requestCode, int resultCode, android.content.Intent data);
}
