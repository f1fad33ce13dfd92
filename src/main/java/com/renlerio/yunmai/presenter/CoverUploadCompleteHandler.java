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
   * Builds the cover URL as the stored domain plus the returned key; the response info and JSON
   * are not read.
   */
  @Override
  public void complete(String paramString, ResponseInfo paramResponseInfo, JSONObject paramJSONObject)
  {
    Logger.logDebug("xxxx", "" + paramString);
    QuicklyCreateActionPresenter localQuicklyCreateActionPresenter = this.presenter;
    // A null key would be appended as the text "null".
    localQuicklyCreateActionPresenter.shareCoverUrl = (AppPrefs.getQiniuDomain() + paramString);
  }
}
