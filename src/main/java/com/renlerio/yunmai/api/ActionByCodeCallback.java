/*
 * Handles the reply to looking up an activity by code. parse turns the JSON into an Action with
 * fastjson, onSuccess posts it as ActionByCodeEvent through the ActivityApi field, and onError
 * only shows the message in a toast, posting no event.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 根据活动code获取活动回调
 */

 class ActionByCodeCallback implements RequestCallback<Action> {
    final ActivityApi bus;


    ActionByCodeCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(Action action) {
        onActionByCodeLoaded(action);
    }

    @Override
    public Action parse(String jsonString) throws JSONException {
        return parseAction(jsonString);
    }

    public void onActionByCodeLoaded(Action action)
    {
        bus.postEvent(new ApiEvents.ActionByCodeEvent(action));

    }

    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);

    }

    public Action parseAction(String response) throws JSONException {
        Action action = com.alibaba.fastjson.JSON.parseObject(response, Action.class);
        // Logged only after parseObject returns, so a body that makes it throw never reaches the
        // log.
        Logger.logDebug("getActionDetailByCodeId", response.toString());
        return action;
    }
}
