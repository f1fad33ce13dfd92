/*
 * Builds user-scoped server requests. Each method pairs an ApiRequest for one endpoint with a
 * callback owned by this instance and sends it via sendRequest. Callbacks report back by calling
 * postEvent on this instance. All methods except getUploadToken add the current user's credentials
 * from XApplication.user, which must be non-null. getInstance creates the shared instance lazily,
 * without locking.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;

public class UserApi extends BaseApi {
	private static UserApi instance;
	private static int pageSize = 10;

	public static UserApi getInstance() {
		if (instance == null) {
			instance = new UserApi();
		}

		return instance;
	}

	/**
	 * Fetches the user's home record. UserHomeCallback saves the returned object id in AppPrefs,
	 * and ActivityApi later sends that value as user_home_id.
	 */
	public void getUserHome() {
		ApiRequest request;
		request = new ApiRequest(false, true, false, ApiEndpoints.userHomePath,
				new UserHomeCallback(this));

		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		// userId falls back to the object id when the user has no separate userId, while user_id
		// carries the object id in both cases.
		if (XApplication.user.getUserId() == null) {
			request.addParam("userId", XApplication.user.getObjectId());
		} else {
			request.addParam("userId", XApplication.user.getUserId());
		}

		request.addParam("user_id", XApplication.user.getObjectId());
		sendRequest(request);
	}

	public void getActivityList(int skip) {
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.activityListPath, new ActionListCallback(this));
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());
		// skip is forwarded unchanged and size is fixed at 1000 on every call.
		request.addParam("skip", skip);
		request.addParam("size", 1000);
		sendRequest(request);
	}

	/**
	 * Sends the same parameters as getActivityList minus skip and size; HistoryApplyCallback
	 * handles the reply.
	 */
	public void getHistoryApplyList() {
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.activityApplyHistoryPath, new HistoryApplyCallback(this));
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());
		sendRequest(request);
	}

	/**
	 * Mirrors getHistoryApplyList, using the sign-in history endpoint and HistorySigninCallback.
	 */
	public void getHistorySigninList() {
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.activitySigninHistoryPath, new HistorySigninCallback(this));
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());
		sendRequest(request);
	}

	/**
	 * The only request here that adds no parameters; QiNiuTokenCallback handles the reply.
	 */
	public void getUploadToken() {
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.fileTokenPath, new QiNiuTokenCallback(this));

		sendRequest(request);
	}
}
