// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the image
// attached to a share, kept by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
