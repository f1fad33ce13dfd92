/*
 * Handles the reply to a profile edit. fastjson maps the body to a User, success posts
 * ProfileUpdatedEvent with fixed text, and failure only toasts the server message without posting
 * an event.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 修改个人资料回调
 */

 class UserPageUpdateCallback implements RequestCallback<User> {
    final UserPageApi api;


    UserPageUpdateCallback(UserPageApi userPageApi) {
        this.api = userPageApi;
    }

    @Override
    public void onSuccess(User user) {
       onUserPageUpdated(user);
    }

    @Override
    public User parse(String jsonString) throws JSONException {
        return parseUserUpdate(jsonString);
    }

    public void onUserPageUpdated(User page) {
        // The parsed User is dropped, so a subscriber wanting the new values must load the page
        // again, for example with loadUserPage.
        api.postEvent(new ApiEvents.ProfileUpdatedEvent("资料更新成功"));

    }

    /**
     * Logged under the editUserPage tag after JSON.parseObject returns.
     */
    public User parseUserUpdate(String response) throws JSONException {
        User page = com.alibaba.fastjson.JSON.parseObject(response, User.class);
        Logger.logDebug("editUserPage", response.toString());
        return page;
    }



    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);
    }
}
