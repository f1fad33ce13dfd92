/*
 * Turns Umeng's share events for one ShareHelper into ShareCallback calls. Each event forwards to
 * the helper's callback when one is set, then shows a toast on the helper's activity even when no
 * callback is set.
 */
package com.renlerio.yunmai.share;

import com.renlerio.yunmai.util.AppUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareListener implements UMShareListener {

    final ShareHelper owner;

    ShareListener(ShareHelper shareHelper) {
        owner = shareHelper;
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        if (owner.callback != null) {
            owner.callback.onCancel();
        }
        AppUtils.showToast(owner.activity, "分享取消");
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        // The Throwable is dropped; callers only learn that the share failed.
        if (owner.callback != null) {
            owner.callback.onFailure();
        }
        AppUtils.showToast(owner.activity, "分享失败");
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        if (owner.callback != null) {
            owner.callback.onSuccess();
        }
        AppUtils.showToast(owner.activity, "分享成功");
    }
}
