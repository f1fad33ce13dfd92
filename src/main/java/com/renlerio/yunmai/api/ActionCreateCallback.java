/*
 * Handles the reply to creating an activity. The JSON becomes an Action via fastjson; success
 * posts ActionCreatedEvent and shows a fixed toast, while failure shows the server message and
 * posts ActionCreateFailedEvent.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 新建活动回调
 */

 class ActionCreateCallback implements RequestCallback<Action> {
    final ActivityApi bus;


    ActionCreateCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(Action action) {
        onActionCreated(action);
    }

    @Override
    public Action parse(String jsonString) throws JSONException {
        return parseAction(jsonString);
    }

    public void onActionCreated(Action action) {
        bus.postEvent(new ApiEvents.ActionCreatedEvent(action));
        AppUtils.showToast(XApplication.getContext(), "发布成功");

    }

    public Action parseAction(String response) throws JSONException {
        Action action = com.alibaba.fastjson.JSON.parseObject(response, Action.class);
        // Logged under createAction only after parsing succeeds.
        Logger.logDebug("createAction", response.toString());
        return action;
    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);
        // Unlike the detail and lookup callbacks, failure also posts an event carrying the
        // message, letting a subscriber react to the failure and not just the toast.
        bus.postEvent(new ApiEvents.ActionCreateFailedEvent(message));

    }
}
