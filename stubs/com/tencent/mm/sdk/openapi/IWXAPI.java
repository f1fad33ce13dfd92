// Stand-in for the WeChat SDK (com.tencent.mm.sdk), which no registry here serves: the checks
// ShareHelper makes before sharing to WeChat.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();
}
