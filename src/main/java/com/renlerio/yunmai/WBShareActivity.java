package com.renlerio.yunmai;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博客户端分享回调
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
