/*
 * Handles the getUserHome reply. parse maps the whole body to a User with fastjson and, as a side
 * effect, saves its object id in AppPrefs as the user home id. onSuccess then posts a UserEvent
 * through the owning UserApi. On error it only shows msg as a toast, with no event posted.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

class UserHomeCallback implements RequestCallback<User> {
	final UserApi owner;

	UserHomeCallback(UserApi owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(User user) {
		postUserResult(user);
	}

	@Override
	public User parse(final String response)
			throws JSONException {
		return parseUser(response);
	}

	public void postUserResult(User user) {
		owner.postEvent(new ApiEvents.UserEvent(user));
	}

	@Override
	public void onError(String error, String msg) {
		AppUtils.showToast(XApplication.getContext(), msg);
	}

	public User parseUser(final String response)
			throws JSONException {

		// The body is mapped to User directly, with no results field to unwrap. The AppPrefs save
		// runs here during parsing, before onSuccess.
		User user = com.alibaba.fastjson.JSON.parseObject(response, User.class);


		Logger.logDebug("result", response.toString());
		AppPrefs.setUserHomeId(user.getObjectId());

		return user;
	}
}
