package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class CoverUploadCompleteHandler
  implements UpCompletionHandler
{
  final QuicklyCreateActionPresenter presenter;

  CoverUploadCompleteHandler(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  /**
   * Builds the cover URL as the stored domain plus the returned key, for a successful upload only;
   * the JSON is not read.
   */
  @Override
  public void complete(String key, ResponseInfo info, JSONObject response)
  {
    Logger.logDebug("xxxx", "" + key);
    // A failed upload stored no file, so it gives no URL.
    if (!info.isOK())
      return;
    this.presenter.shareCoverUrl = (AppPrefs.getQiniuDomain() + key);
  }
}
