package com.renlerio.yunmai.presenter;

import com.qiniu.android.storage.UpProgressHandler;

class PictureUploadProgressHandler
  implements UpProgressHandler
{
  final QuicklyCreateActionPresenter presenter;

  PictureUploadProgressHandler(QuicklyCreateActionPresenter paramQuicklyCreateActionPresenter)
  {
    this.presenter = paramQuicklyCreateActionPresenter;
  }

  /**
   * Does nothing with progress; the held presenter is never read.
   */
  @Override
  public void progress(String paramString, double paramDouble)
  {
  }
}
