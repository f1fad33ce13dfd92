/*
 * Handles the login reply. fastjson turns the body into a User; success posts UserLoggedInEvent
 * and then persists that User through AppPrefs.saveUser, while failure posts LoginFailedEvent with
 * the server's code and message and shows no toast.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

class LoginCallback implements RequestCallback<User> {
    final AccountApi api;

    LoginCallback(AccountApi accountApi) {
        this.api = accountApi;
    }

    @Override
    public void onSuccess(User user) {
        onLoginSuccess(user);
    }

    @Override
    public User parse(String jsonString) throws JSONException {
        return parseUser(jsonString);
    }

    public void onLoginSuccess(User user)
    {
        api.postEvent(new ApiEvents.UserLoggedInEvent(user));
        AppPrefs.saveUser(user);
    }


    @Override
    public void onError(String code, String message) {
        api.postEvent(new ApiEvents.LoginFailedEvent(code, message));

    }

    public User parseUser(String jsonString) throws JSONException {
        User user = com.alibaba.fastjson.JSON.parseObject(jsonString, User.class);
        // Logged under the generic tag result after parsing, the same tag RegisterCallback uses.
        Logger.logDebug("result",jsonString.toString());
        return user;
    }



}
