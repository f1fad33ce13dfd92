package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.ListBean;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动分销回调
 */

 class ActionDistributeCallback implements RequestCallback<String> {
    final ActivityApi bus;


    ActionDistributeCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(String s) {
        onDistributeListLoaded(s);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }
    /**
     * Only the "results" field of the body is used; it is read as a string and handed to
     * JSON.parseArray to build the list.
     */
    public void onDistributeListLoaded(String body) {
        try {
            JSONObject json = new JSONObject(body);
            String results = json.getString("results");
            List<ListBean> list = com.alibaba.fastjson.JSON.parseArray(results,ListBean.class );
            bus.postEvent(new ApiEvents.ActionDistributeListEvent(list));
        }catch (Exception e)
        {
            // If the body is not a JSON object, lacks "results", or JSON.parseArray throws, the
            // trace is printed and no list event is posted.
            e.printStackTrace();
        }
    }




    @Override
    public void onError(String code, String message) {
       // Errors only show a toast.
       AppUtils.showToast(XApplication.getContext(), message);

    }
    public String extractBody(String response) throws JSONException {
        Logger.logDebug("getActionDistributeDataList", response.toString());
        return response;
    }

}
