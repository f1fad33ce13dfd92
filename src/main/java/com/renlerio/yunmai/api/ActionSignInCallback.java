/*
 * Handles the reply for an activity's sign-in list. parse only logs and passes the raw body on,
 * onSuccess pulls the results value into ListBean objects and posts them as ActionSignInListEvent,
 * and errors are shown as a toast.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.ListBean;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到列表回调
 */

 class ActionSignInCallback implements RequestCallback<String> {
    final ActivityApi bus;


    ActionSignInCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(String s) {
        onSignInListLoaded(s);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }
    /**
     * Same handling as the sign-up list: only "results" is read, as a string, and JSON.parseArray
     * builds the list.
     */
    public void onSignInListLoaded(String body) {
        try {
            JSONObject json = new JSONObject(body);
            String results = json.getString("results");
            List<ListBean> list = com.alibaba.fastjson.JSON.parseArray(results,ListBean.class );
            bus.postEvent(new ApiEvents.ActionSignInListEvent(list));
        }catch (Exception e)
        {
            // A bad body is caught here instead of in parse, so onError is not called: the trace
            // is printed and no event or toast follows.
            e.printStackTrace();
        }
    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);

    }
    public String extractBody(String response) throws JSONException {
        // Never throws, so every body reaches onSuccess.
        Logger.logDebug("getActionSignInList", response.toString());
        return response;
    }

}
