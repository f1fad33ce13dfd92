/*
 * Handles the reply to checking a verification code. parse logs and passes the raw body through,
 * then onSuccess reads activity_code and verify_code from it and posts them as
 * ActionVerifiedEvent; errors only show a toast.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检验验证码回调
 */

 class ActionVerifyCallback implements RequestCallback<String> {
    final ActivityApi bus;


    ActionVerifyCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(String s) {
        onActionVerified(s);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }
    public void onActionVerified(String body)
    {
        try {
            JSONObject json = new JSONObject(body);
            String activity_code = json.getString("activity_code");
            // org.json getInt accepts a number or a numeric string; any other value throws into
            // the catch below.
            int  verify_code  = json.getInt("verify_code");
            bus.postEvent(new ApiEvents.ActionVerifiedEvent( activity_code,verify_code));
        }
        catch (Exception e)
        {
            // A missing key or unparseable body ends here: the trace is printed and no event or
            // toast is produced.
            e.printStackTrace();
        }

    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);

    }
    public String extractBody(String response) throws JSONException {
        Logger.logDebug("verifyActionCode", response.toString());
        return response;
    }

}
