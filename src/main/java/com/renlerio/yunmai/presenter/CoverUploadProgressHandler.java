/*
 * Receives Qiniu upload progress for a file key on behalf of QuicklyCreateActionPresenter; with an
 * empty body, reports change nothing and the upload goes on regardless.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

class CoverUploadProgressHandler
  implements UpProgressHandler
{
  final QuicklyCreateActionPresenter presenter;

  CoverUploadProgressHandler(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void progress(String key, double percent)
  {
  }
}
