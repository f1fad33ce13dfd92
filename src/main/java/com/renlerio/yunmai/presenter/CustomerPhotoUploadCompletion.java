/*
 * Receives the result of a customer photo upload and, when it succeeded, records the photo's
 * address in presenter.headIconUrl.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONObject;

class CustomerPhotoUploadCompletion implements UpCompletionHandler {
    final EditCustomerPagePresenter presenter;

    CustomerPhotoUploadCompletion(EditCustomerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo rinfo, JSONObject response) {
        // Logs the key before the status check, so failed uploads are logged too.
        Logger.logDebug("xxxx",key + "");
        // A failed upload stored no file, so it gives no URL.
        if (!rinfo.isOK())
            return;
        // The address is the configured domain with the key appended unchanged, so key "k1" gives
        // the domain string followed by "k1".
        presenter.headIconUrl = AppPrefs.getQiniuDomain() + key;
    }
}
