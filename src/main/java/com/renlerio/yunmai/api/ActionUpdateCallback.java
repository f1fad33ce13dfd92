/*
 * Handles the reply to editing an activity. fastjson turns the body into an Action; success posts
 * ActionUpdatedEvent and a fixed toast, while failure both toasts the server message and posts
 * ActionUpdateFailedEvent carrying it.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 更新活动回调
 */

class ActionUpdateCallback implements RequestCallback<Action> {
    final ActivityApi bus;


    ActionUpdateCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(Action action) {
        onActionUpdated(action);
    }

    @Override
    public Action parse(String jsonString) throws JSONException {
        return parseAction(jsonString);
    }

    public void onActionUpdated(Action action)
    {
        // The event carries the Action parsed from the reply, not an object supplied by the
        // caller.
        bus.postEvent(new ApiEvents.ActionUpdatedEvent(action));
        AppUtils.showToast(XApplication.getContext(), "更新活动成功");

    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);
        // Posting a failure event, not only a toast, lets a subscriber respond to a rejected
        // update, as ActionCreateCallback does for creation.
        bus.postEvent(new ApiEvents.ActionUpdateFailedEvent(message));
    }

    /**
     * The raw response is logged under updateAction once JSON.parseObject has returned.
     */
    public Action parseAction(String response) throws JSONException {
        Action action = com.alibaba.fastjson.JSON.parseObject(response, Action.class);
        Logger.logDebug("updateAction", response.toString());
        return action;
    }
}
