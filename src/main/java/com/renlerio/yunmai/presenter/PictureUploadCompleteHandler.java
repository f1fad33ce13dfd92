/*
 * Handles a finished upload. On success it adds the stored domain plus the returned key and a
 * comma to the presenter's joined picture URL string, so each completed upload adds one entry.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class PictureUploadCompleteHandler
  implements UpCompletionHandler
{
  final QuicklyCreateActionPresenter presenter;

  PictureUploadCompleteHandler(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject response)
  {
    Logger.logDebug("xxxx", "" + key);
    // A failed upload stored no file, so it gives no URL.
    if (!info.isOK())
      return;
    // With domain D and keys k1 then k2, the string gains "Dk1,Dk2,", so every entry, the last one
    // included, ends with a comma.
    String str = AppPrefs.getQiniuDomain() + key + ",";
    this.presenter.picUrlsJoined += str;
    Logger.logDebug("picURl", this.presenter.picUrlsJoined.toString());
  }
}
