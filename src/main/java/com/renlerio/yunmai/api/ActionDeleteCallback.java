/*
 * Handles the reply to deleting an activity. The body is passed through unchanged, success posts a
 * field-less ActionDeletedEvent and a fixed toast, and failure only shows the server message.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppUtils;

import org.json.JSONException;

/**
 * 删除活动回调
 */

 class ActionDeleteCallback implements RequestCallback<String> {
    final ActivityApi bus;


    ActionDeleteCallback(ActivityApi activityApi) {
        this.bus = activityApi;
    }

    @Override
    public void onSuccess(String s) {
        onActionDeleted(s);
    }

    @Override
    public String parse(String jsonString) throws JSONException {
        return extractBody(jsonString);
    }

    public void onActionDeleted(String body) {
        bus.postEvent(new ApiEvents.ActionDeletedEvent());
        AppUtils.showToast(XApplication.getContext(), "删除成功");
    }


    @Override
    public void onError(String code, String message) {
        AppUtils.showToast(XApplication.getContext(), message);

    }
    /**
     * Returns the body untouched and, unlike the list callbacks, logs nothing; onActionDeleted
     * then ignores it.
     */
    public String extractBody(String response) throws JSONException {
        return response;
    }

}
