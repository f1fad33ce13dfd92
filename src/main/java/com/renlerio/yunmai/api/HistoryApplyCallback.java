/*
 * Handles the reply to UserApi.getHistoryApplyList. parse logs the raw body under getHistorySignUp
 * and passes it on unchanged. onSuccess reads its results array into ListBean objects and posts
 * them in a PagedListBeanResultEvent through the owning UserApi. Errors post the same event type
 * with a null list.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.bean.ListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.renlerio.yunmai.util.Logger;

class HistoryApplyCallback implements RequestCallback<String> {
	final UserApi owner;

	HistoryApplyCallback(UserApi owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String result) {

		postHistoryApplyList(result);

	}

	/**
	 * The second event argument is 0, and on success the third is a fixed message. If the body is
	 * not JSON or has no results field, the exception is printed and nothing is posted.
	 */
	public void postHistoryApplyList(String result) {
		try {
			JSONObject json = new JSONObject(result);
			List<ListBean> historyApply = com.alibaba.fastjson.JSON.parseArray(
					json.getString("results"), ListBean.class);


			owner.postEvent(new ApiEvents.PagedListBeanResultEvent(historyApply,
					0, "得到历史报名列表"));
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public String parse(String responseBody) throws JSONException {

		return logResponse(responseBody);
	}

	public String logResponse(String responseBody) throws JSONException {
		Logger.logDebug("getHistorySignUp", responseBody.toString());
		return responseBody;
	}

	@Override
	public void onError(String error, String msg) {
		// The error argument is dropped; only msg reaches the event, next to a null list and 0.
		owner.postEvent(new ApiEvents.PagedListBeanResultEvent(null, 0, msg));
	}

}
