/*
 * Progress callback for image uploads from the user's edit page; it does nothing, so progress is
 * neither shown nor stored.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

class MyPhotoUploadProgressIgnorer implements UpProgressHandler {
    final EditMyPagePresneter presenter;

    MyPhotoUploadProgressIgnorer(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {
    }
}
