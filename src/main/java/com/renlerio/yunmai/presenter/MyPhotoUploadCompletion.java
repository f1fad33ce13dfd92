/*
 * Takes the result of an image upload from the user's edit page and files the resulting URL into
 * the head icon, background or QR code field, chosen by presenter.pendingPickTarget.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONObject;

class MyPhotoUploadCompletion implements UpCompletionHandler {
    final EditMyPagePresneter presenter;

    MyPhotoUploadCompletion(EditMyPagePresneter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo rinfo, JSONObject response) {
        // Logs before the status check, so failed uploads are logged as well.
        Logger.logDebug("xxxx", key + "");
        // A failed upload stored no file, so it gives no URL.
        if (!rinfo.isOK())
            return;
        // Store the uploaded image URL in the slot that was being picked
        switch (presenter.pendingPickTarget) {
            // pendingPickTarget is read only when the upload completes, so it must still name the
            // slot that started this upload; a change in between sends the URL to the wrong field,
            // and an unmatched value stores nothing.
            case EditMyPagePresneter.REQUEST_CROP_HEAD:
                presenter.iconUrl = AppPrefs.getQiniuDomain() + key;
                break;
            case EditMyPagePresneter.REQUEST_CROP_BACKGROUND:
                presenter.iconBackgroundUrl = AppPrefs.getQiniuDomain() + key;
                break;
            case EditMyPagePresneter.REQUEST_CROP_QRCODE:
                // Each slot gets the same form, the domain with the key appended.
                presenter.qrcodeUrl = AppPrefs.getQiniuDomain() + key;
                break;
        }
    }
}
