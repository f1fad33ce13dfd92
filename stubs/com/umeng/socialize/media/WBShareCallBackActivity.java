// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves: the activity the
// Weibo client reports back to. No Weibo client runs here, so it is a plain Activity.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
