/*
 * Handles the registration reply. parse logs the raw body and passes it on; success shows a fixed
 * toast and posts a field-less RegisterSucceededEvent, and failure posts RegisterFailedEvent with
 * code and message before toasting the message.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 注册回调
 */

 class RegisterCallback implements RequestCallback<String> {
    final AccountApi api;

    RegisterCallback(AccountApi accountApi) {
        this.api = accountApi;
    }

    @Override
    public void onSuccess(String body) {
        onRegisterSuccess(body);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }

    public void onRegisterSuccess(String body) {
        AppUtils.showToast(XApplication.getContext(), "注册成功");
        api.postEvent(new ApiEvents.RegisterSucceededEvent());

    }


    @Override
    public void onError (String code, String message) {
        // Failure posts before toasting, the reverse of the success path, and subscribers get the
        // code as well as the text.
        api.postEvent(new ApiEvents.RegisterFailedEvent(code, message));
        AppUtils.showToast(XApplication.getContext(), message);

    }


    public String extractBody(String response) throws JSONException {
        Logger.logDebug("result", response.toString());
        return response;
    }
}
