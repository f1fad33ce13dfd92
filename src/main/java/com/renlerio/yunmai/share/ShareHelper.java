/*
 * Shares one fixed set of content (title, text, target link, image address) to QQ, QZone, WeChat
 * chat, WeChat Moments or Sina Weibo through Umeng's ShareAction builder. share and
 * shareWithDefaultImage wrap imageUrl in a UMImage and pass it to shareWithImage, which picks the
 * platform and attaches a single ShareListener. That listener reads the package-private callback
 * and activity fields to report the result. The hosting Activity passes its onActivityResult
 * arguments to handleActivityResult so Umeng can complete platform flows.
 */
package com.renlerio.yunmai.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renlerio.yunmai.util.AppUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 描述: 分享到社交平台辅助类
 */
public class ShareHelper {

    Activity activity;
    ShareCallback callback;
    /**
     * One listener, made when the helper is built, serves every share from this helper.
     */
    UMShareListener listener = new ShareListener(this);

    private String targetUrl;
    private String title;
    private String text;
    private String imageUrl;

    public ShareHelper(ShareCallback callback, Activity activity, String targetUrl, String title, String text, String imageUrl) {
        this.callback = callback;
        this.activity = activity;
        this.targetUrl = targetUrl;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public void share(SHARE_MEDIA type) {
        shareWithDefaultImage(type);
    }

    public void shareWithDefaultImage(SHARE_MEDIA type) {
        // Builds a new UMImage from imageUrl on every call.
        shareWithImage(type, new UMImage(activity, imageUrl));
    }

    public void shareWithImage(SHARE_MEDIA type, UMImage image) {
        ShareAction action = new ShareAction(activity);
        // Branches compare enum constants by identity; any value not matched, including null,
        // falls through to the Sina Weibo branch.
        if (type == SHARE_MEDIA.QQ) {
            action.setPlatform(SHARE_MEDIA.QQ)
                    .withTitle(title)
                    .withText(text)
                    .withTargetUrl(targetUrl)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        } else if (type == SHARE_MEDIA.QZONE) {
            action.setPlatform(SHARE_MEDIA.QZONE)
                    .withTitle(title)
                    .withText(text)
                    .withTargetUrl(targetUrl)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        } else if (type == SHARE_MEDIA.WEIXIN) {
            // If WeChat is missing or too old, isWeixinInstalled has already shown a toast and the
            // callback gets onFailure directly, without any Umeng call or listener event.
            if (isWeixinInstalled(activity)) {
                action.setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle(title)
                        .withText(text)
                        .withTargetUrl(targetUrl)
                        .withMedia(image)
                        .setCallback(listener)
                        .share();
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } else if (type == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (isWeixinInstalled(activity)) {
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(title)
                        .withText(text)
                        .withTargetUrl(targetUrl)
                        .withMedia(image)
                        .setCallback(listener)
                        .share();
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            // 新浪微博：标题与正文互换
            action.setPlatform(SHARE_MEDIA.SINA)
                    .withTitle(text)
                    .withText(title)
                    .withTargetUrl(targetUrl)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the arguments unchanged to UMShareAPI for this helper's activity.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public static boolean isWeixinInstalled(Context context) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        // Both checks must pass: the app is installed and it supports the API this client targets.
        boolean success = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        // The toast is shown here as a side effect of the check, so shareWithImage shows none of
        // its own before calling onFailure.
        if (!success) {
            AppUtils.showToast(context, "您未安装微信或版本不支持");
        }
        return success;
    }
}
