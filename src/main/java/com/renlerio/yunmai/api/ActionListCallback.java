/*
 * Handles the reply to UserApi's activity-list request. Per RequestCallback, the value parse
 * returns goes to onSuccess. Here parse only logs the raw body and passes it on. onSuccess turns
 * the results array into ActionList beans, and both outcomes are posted as ActionListPageEvent
 * through the owning UserApi.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.bean.ActionList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.renlerio.yunmai.util.Logger;

class ActionListCallback implements RequestCallback<String> {
	final UserApi owner;

	ActionListCallback(UserApi owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String result) {
		postActionList(result);

	}

	/**
	 * Expects a JSON object whose results field holds an array, which fastjson maps to ActionList
	 * beans. The event carries that list with a null error. If any step throws, the exception is
	 * printed and no event is posted.
	 */
	public void postActionList(String result) {
		try {

			JSONObject json = new JSONObject(result);
			List<ActionList> actionLists = com.alibaba.fastjson.JSON.parseArray(
					json.getString("results"), ActionList.class);


			owner.postEvent(new ApiEvents.ActionListPageEvent(actionLists, null,
					"得到活动列表"));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public String parse(String responseBody) throws JSONException {
		return logResponse(responseBody);
	}

	public String logResponse(String responseBody) throws JSONException {
		Logger.logDebug("getActionList", responseBody.toString());
		return responseBody;
	}

	@Override
	public void onError(String error, String msg) {
		Logger.logDebug("getActionList", msg);
		// On failure the event carries a null list plus the error and message.
		owner.postEvent(new ApiEvents.ActionListPageEvent(null,error,msg));
	}

}
