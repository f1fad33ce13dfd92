/*
 * Upload progress callback for the cover image. It keeps the presenter, but its progress method
 * ignores both the key and the percent.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * 图片上传中的过程处理函数
 */
class CreateActionUploadProgressHandler implements UpProgressHandler {
    private CreateActionPresenter presenter;

    CreateActionUploadProgressHandler(CreateActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {

    }
}
