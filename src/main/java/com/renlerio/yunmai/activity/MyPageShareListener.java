/*
 * Shows a list dialog of five share targets, and the tapped row's index picks the platform. A
 * ShareHelper built from MyPagePresenter's static profile fields and the user's page URL does the
 * sharing. The helper is stored on the activity before sharing, so the activity can pass its
 * results to it.
 */
package com.renlerio.yunmai.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.renlerio.yunmai.api.ApiEndpoints;
import com.renlerio.yunmai.presenter.MyPagePresenter;
import com.renlerio.yunmai.share.ShareHelper;
import com.renlerio.yunmai.util.DebouncedClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * My Page's share icon: the user picks a platform, and the page is shared there through
 * ShareHelper, which also takes the screen's activity results.
 */
class MyPageShareListener extends DebouncedClickListener {
    /**
     * TARGETS and TARGET_NAMES are parallel arrays: the dialog index selects from both, so they
     * must keep the same order and length.
     */
    private static final SHARE_MEDIA[] TARGETS = {SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA};
    private static final String[] TARGET_NAMES = {"QQ", "QQ空间", "微信", "微信朋友圈", "新浪微博"};
    final MyPageActivity activity;

    MyPageShareListener(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        new AlertDialog.Builder(activity).setItems(TARGET_NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new helper is built for each choice, reading the profile fields at the moment
                // of the tap.
                ShareHelper helper = new ShareHelper(activity, activity,
                        ApiEndpoints.userInfoUrlPrefix + XApplication.user.getObjectId(),
                        MyPagePresenter.realName, MyPagePresenter.company + " " + MyPagePresenter.jobTitle,
                        MyPagePresenter.avatarUrl);
                activity.resultDelegate = helper;
                helper.share(TARGETS[which]);
            }
        }).show();
    }
}
