/*
 * Receives Qiniu upload progress for a file key on behalf of QuicklyCreateActionPresenter; its
 * empty body shows nothing, and the upload runs on regardless.
 */
package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

class PictureUploadProgressHandler
  implements UpProgressHandler
{
  final QuicklyCreateActionPresenter presenter;

  PictureUploadProgressHandler(QuicklyCreateActionPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void progress(String key, double percent)
  {
  }
}
