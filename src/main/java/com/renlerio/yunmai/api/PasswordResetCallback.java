/*
 * Handles the password-reset reply. The body is passed through unchanged and posted as
 * PasswordResetEvent on success, while failure posts PasswordResetFailedEvent with the server code
 * and message; neither path shows a toast or logs.
 */
package com.renlerio.yunmai.api;

import org.json.JSONException;

/**
 * 重置密码回调
 */


 class PasswordResetCallback implements RequestCallback<String> {
    final AccountApi api;

    PasswordResetCallback(AccountApi accountApi) {
        this.api = accountApi;
    }

    @Override
    public void onSuccess(String body) {
        onPasswordResetSuccess(body);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }

    public void onPasswordResetSuccess(String body) {
        api.postEvent(new ApiEvents.PasswordResetEvent(body));

    }


    @Override
    public void onError(String code, String message) {
        api.postEvent(new ApiEvents.PasswordResetFailedEvent(code, message));

    }

    /**
     * No parsing happens, so parse never throws here.
     */
    public String extractBody(String response) throws JSONException {
        return response;
    }
}
