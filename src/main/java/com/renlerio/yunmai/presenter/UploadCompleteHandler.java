/*
 * Qiniu upload callback that logs the key and, for a successful upload only, appends the
 * configured storage domain, the key and a comma to the presenter's picUrls. Each entry, including
 * the last, therefore ends with a comma.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompleteHandler implements UpCompletionHandler{
    final CreateActionPresenter presenter;
    UploadCompleteHandler(CreateActionPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        Logger.logDebug("xxxx",key+"");
        // A failed upload stored no file, so it gives no URL.
        if (!info.isOK())
            return;
        String picUrl=AppPrefs.getQiniuDomain()+key+",";
        presenter.picUrls += picUrl;
        Logger.logDebug("picURl",presenter.picUrls.toString());
    }
}
