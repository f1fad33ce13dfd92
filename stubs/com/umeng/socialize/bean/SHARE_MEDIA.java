// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the platforms
// ShareHelper names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
