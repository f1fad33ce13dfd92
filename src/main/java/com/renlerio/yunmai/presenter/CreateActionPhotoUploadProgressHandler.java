/*
 * Receives Qiniu upload progress for a file key on behalf of CreateActionPresenter; with an empty
 * body, reports change nothing and the upload goes on regardless.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

class CreateActionPhotoUploadProgressHandler implements UpProgressHandler{
    final CreateActionPresenter presenter;
    CreateActionPhotoUploadProgressHandler(CreateActionPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void progress(String key, double percent) {

    }
}
