/*
 * Handles the reply to quick-creating an activity. fastjson builds the Action; success posts
 * QuickActionCreatedEvent and a fixed toast, while failure toasts the server message and posts
 * QuickActionFailedEvent so subscribers learn of it too.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 快速创建活动回调
 */

 class QuickActionCallback implements RequestCallback<Action> {
    final ActivityApi bus;


    QuickActionCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(Action action) {
        onQuickActionCreated(action);
    }

    @Override
    public Action parse(String jsonString) throws JSONException {
        return  parseAction(jsonString);
    }

    public void onQuickActionCreated(Action action)
    {
        // The event carries the Action parsed from the reply.
        bus.postEvent(new ApiEvents.QuickActionCreatedEvent(action));
        AppUtils.showToast(XApplication.getContext(), "快速创建活动成功");
    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);
        // The failure event is posted after the toast and carries only the message, not the code.
        bus.postEvent(new ApiEvents.QuickActionFailedEvent(message));
    }

    /**
     * Response logged under the quicklyCreateAction tag after JSON.parseObject returns.
     */
    public Action parseAction(String response) throws JSONException {
        Action action = com.alibaba.fastjson.JSON.parseObject(response, Action.class);
        Logger.logDebug("quicklyCreateAction", response.toString());
        return action;
    }
}
