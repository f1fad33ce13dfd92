/*
 * Handles the reply to loading an activity by id. fastjson builds the Action in parse, success
 * posts it as ActionDetailEvent, and failure only toasts the message, so subscribers receive no
 * event on error.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 活动详情回调
 */

 class ActionDetailCallback implements RequestCallback<Action> {
    final ActivityApi bus;


    ActionDetailCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(Action action) {
        onActionDetailLoaded(action);
    }

    @Override
    public Action parse(String jsonString) throws JSONException {
        return parseAction(jsonString);
    }
    public void onActionDetailLoaded(Action action) {
        // Only the event is posted; this success path shows no toast.
        bus.postEvent(new ApiEvents.ActionDetailEvent(action));
    }



    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);

    }
    public Action parseAction(String response) throws JSONException {
        // The raw body is logged under getActionDetailById only once parseObject has returned
        // without throwing.
        Action action = com.alibaba.fastjson.JSON.parseObject(response, Action.class);
        Logger.logDebug("getActionDetailById", response.toString());
        return action;
    }
}
