package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.ListBean;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参与列表回调
 */

 class ActionSignUpCallback implements RequestCallback<String> {
    final ActivityApi bus;


    ActionSignUpCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(String s) {
       onSignUpListLoaded(s);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }

    /**
     * Only "results" is used; it is read as a string and turned into the list by JSON.parseArray.
     */
    public void onSignUpListLoaded(String body)
    {
        try {
            JSONObject json = new JSONObject(body);
            String results = json.getString("results");
            List<ListBean> list = com.alibaba.fastjson.JSON.parseArray(results,ListBean.class);
            bus.postEvent(new ApiEvents.ActionSignUpListEvent(list));
        }
        catch (Exception e)
        {
            // On a non-JSON body, a missing "results" key or a throw from JSON.parseArray, the trace
            // is printed and no ActionSignUpListEvent is posted.
            e.printStackTrace();
        }

    }


    @Override
    public void onError(String code, String message) {
        // Errors only show a toast.
        AppUtils.showToast(XApplication.getContext(), message);

    }
    public String extractBody(String response) throws JSONException {
        Logger.logDebug("getActionSignUpList", response.toString());
        return response;
    }

}
