/*
 * Handles the SMS-code reply. The body passes through unchanged; success posts SmsSentEvent with
 * fixed text and ignores the body, while failure posts SmsSendFailedEvent with the server code and
 * message.
 */
package com.renlerio.yunmai.api;

import org.json.JSONException;

class SmsCallback implements RequestCallback<String> {
    final AccountApi api;

    SmsCallback(AccountApi accountApi) {
        this.api = accountApi;
    }

    @Override
    public void onSuccess(String body) {
        onSmsSent(body);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }

    public void onSmsSent(String body)
    {
        // The body argument is not used.
        api.postEvent(new ApiEvents.SmsSentEvent("短信发送成功"));
    }


    @Override
    public void onError(String code, String message) {
        api.postEvent(new ApiEvents.SmsSendFailedEvent(code, message));

    }

    public String extractBody(String response) throws JSONException {
        return response;
    }
}
