/*
 * Handles the reply for the user's home page. fastjson maps the body to a User in parse, success
 * posts it as UserPageLoadedEvent, and failure shows only a toast with the server message, so no
 * event reaches subscribers on error.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 获取个人主页回调
 */

class UserPageCallback implements RequestCallback<User> {
    final UserPageApi api;


    UserPageCallback(UserPageApi userPageApi) {
        this.api = userPageApi;
    }

    @Override
    public void onSuccess(User user) {
        onUserPageLoaded(user);
    }

    @Override
    public User parse(String jsonString) throws JSONException {
        return parseUserPage(jsonString);
    }

    public void onUserPageLoaded(User page) {
        // The parsed User is not saved to XApplication.user or AppPrefs here; only the event
        // carries it.
        api.postEvent(new ApiEvents.UserPageLoadedEvent(page));
    }

    /**
     * The raw response is logged under the getUserPageDetail tag after JSON.parseObject returns.
     */
    public User parseUserPage(String response) throws JSONException {
        User page = com.alibaba.fastjson.JSON.parseObject(response, User.class);
        Logger.logDebug("getUserPageDetail", response.toString());
        return page;
    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);
    }
}
