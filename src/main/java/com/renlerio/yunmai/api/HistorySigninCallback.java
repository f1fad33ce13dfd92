/*
 * Handles the reply to UserApi.getHistorySigninList. parse logs the raw body under
 * getHistorySignIn and returns it unchanged. onSuccess reads its results array into ListBean
 * objects and posts them in a PagedListBeanEvent through the owning UserApi. Errors post the same
 * event type with a null list.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.bean.ListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.renlerio.yunmai.util.Logger;

class HistorySigninCallback implements RequestCallback<String> {
	final UserApi owner;

	HistorySigninCallback(UserApi owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String result) {
		postHistorySigninList(result);

	}

	/**
	 * The second event argument is 0, and on success the third is a fixed message. If the body is
	 * not JSON or lacks results, the exception is printed and nothing is posted.
	 */
	public void postHistorySigninList(String result) {
		try {
			JSONObject json = new JSONObject(result);
			List<ListBean> historysignin = com.alibaba.fastjson.JSON.parseArray(
					json.getString("results"), ListBean.class);

			owner.postEvent(new ApiEvents.PagedListBeanEvent(historysignin, 0,
					"得到历史签到列表"));
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public String parse(String responseBody) throws JSONException {

		return logResponse(responseBody);
	}

	public String logResponse(String responseBody) throws JSONException {
		Logger.logDebug("getHistorySignIn", responseBody.toString());
		return responseBody;
	}

	@Override
	public void onError(String error, String msg) {
		// The error argument is dropped; only msg reaches the event, alongside a null list and 0.
		owner.postEvent(new ApiEvents.PagedListBeanEvent(null, 0, msg));
	}

}
