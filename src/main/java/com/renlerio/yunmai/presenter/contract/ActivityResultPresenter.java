/*
 * Presenter contract adding a hook for forwarded activity results.
 */
package com.renlerio.yunmai.presenter.contract;

public interface ActivityResultPresenter extends ActivityPresenter{
    void handleActivityResult(int requestCode, int resultCode, android.content.Intent data);
}
