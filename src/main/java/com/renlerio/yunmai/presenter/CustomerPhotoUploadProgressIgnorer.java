/*
 * Progress callback for the customer photo upload that does nothing, so upload progress is neither
 * shown nor recorded.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

class CustomerPhotoUploadProgressIgnorer implements UpProgressHandler {
    final EditCustomerPagePresenter presenter;

    CustomerPhotoUploadProgressIgnorer(EditCustomerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {
    }
}
