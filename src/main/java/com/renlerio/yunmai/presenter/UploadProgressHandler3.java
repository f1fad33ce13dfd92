package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * Qiniu progress callback; the reported percent is ignored here.
 */
class UploadProgressHandler3 implements UpProgressHandler{
    final CreateActionPresenter presenter;
    UploadProgressHandler3(CreateActionPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void progress(String key, double percent) {

    }
}
