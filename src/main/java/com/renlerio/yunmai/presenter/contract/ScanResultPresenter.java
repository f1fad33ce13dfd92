/*
 * Presenter contract adding a handler for scan results and their intent.
 */
package com.renlerio.yunmai.presenter.contract;

public interface ScanResultPresenter extends ActivityPresenter{

    void handleScanResult(int requestCode, int resultCode, android.content.Intent data);
}
