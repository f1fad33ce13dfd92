/*
 * Upload completion callback for the cover image. On a successful response it sets the presenter's
 * coverUrl to the configured storage domain followed by the uploaded key. On failure it leaves
 * coverUrl unchanged.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 图片上传结束的处理函数
 */
class CreateActionUploadCompleteHandler implements UpCompletionHandler {
    private CreateActionPresenter presenter;

    CreateActionUploadCompleteHandler(CreateActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        // Logged before the success check, so failed uploads are logged too.
        Logger.logDebug("xxxx", "" + key);
        // A failed upload stored no file, so it gives no URL.
        if (!info.isOK())
            return;
        // 用上传文件的key拼出图片地址，存放到coverUrl中
        presenter.coverUrl = AppPrefs.getQiniuDomain() + key;
    }
}
