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

  CoverUploadCompleteHandler(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
  }

  /**
   * Builds the cover URL as the stored domain plus the returned key, for a successful upload only;
   * the JSON is not read.
   */
  @Override
  public void complete(String paramString, ResponseInfo paramResponseInfo, JSONObject paramJSONObject)
  {
    Logger.logDebug("xxxx", "" + paramString);
    // A failed upload stored no file, so it gives no URL.
    if (!paramResponseInfo.isOK())
      return;
    QuicklyCreateActionPresenter localQuicklyCreateActionPresenter = this.presenter;
    localQuicklyCreateActionPresenter.shareCoverUrl = (AppPrefs.getQiniuDomain() + paramString);
  }
}
