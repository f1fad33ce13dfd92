/*
 * Builds server requests for creating, editing, deleting and querying activities. Each public
 * method creates an ApiRequest for one endpoint, paired with a callback bound to this instance. It
 * adds the caller's fields plus the current user's credentials from XApplication.user, then hands
 * the request to sendRequest. Results come back through the callbacks, not as return values.
 * XApplication.user must be non-null before any request method runs, because every method reads
 * it.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests for creating, editing and querying activities.
 */
public class ActivityApi extends BaseApi {
	/**
	 * Instance returned by getInstance, created on its first call without synchronization.
	 */
	private static ActivityApi instance;

	public static ActivityApi getInstance() {
		if (instance == null) {
			instance = new ActivityApi();
		}

		return instance;
	}

	// region 添加与修改

	/**
	 * 增加活动
	 *
	 * @param properties_map        属性集合|(属性名,属性值)
	 */
	public void createActivity(String activity_start_time,
			String activity_end_time, String address,
			HashMap<String, Object> properties_map, String intro,
			String picURL, String share_cover_url, String share_details,
			String share_title, String title_name) {
		// Every request in this class passes the same three flag values, and each request gets its
		// own callback object.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.createActivityPath, new ActionCreateCallback(this));
		request.addParam("activity_start_time", activity_start_time);
		request.addParam("activity_end_time", activity_end_time);
		request.addParam("address", address);
		// Each custom property becomes a top-level parameter named by its key. Integer values use
		// the int overload; anything else is cast to String, so a value of another type throws
		// ClassCastException. properties_map must not be null here because it is iterated
		// directly.
		for (Map.Entry<String, Object> entry : properties_map.entrySet()) {
			String key = entry.getKey();
			if (entry.getValue() instanceof Integer) {
				request.addParam(key, (int) entry.getValue());
			} else {
				request.addParam(key, (String) entry.getValue());
			}
		}
		request.addParam("intro", intro);
		request.addParam("picURL", picURL);
		request.addParam("share_cover_url", share_cover_url);
		request.addParam("share_details", share_details);
		request.addParam("share_title", share_title);
		request.addParam("title_name", title_name);
		// Credentials come from XApplication.user. The user's object id is sent twice, as userId
		// and as user_id.
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		// A from-scratch activity sends empty template_id and template_type with template_mode
		// user_defined; createQuickActivity supplies template_id instead.
		request.addParam("template_id", "");
		request.addParam("template_mode", "user_defined");
		request.addParam("template_type", "");
		request.addParam("userId", XApplication.user.getObjectId());
		// The user home id is read from AppPrefs, where UserHomeCallback stores it after
		// getUserHome succeeds. It stays unset in prefs until that call has completed.
		request.addParam("user_home_id", AppPrefs.getUserHomeId());
		request.addParam("user_id", XApplication.user.getObjectId());

		sendRequest(request);
	}

	/**
	 * Sends the same fields as createActivity plus the four replicate_activity_* values and a
	 * caller-chosen template_id, to the quick-create endpoint. QuickActionCallback handles the
	 * reply.
	 */
	public void createQuickActivity(String template_id,
			String activity_start_time, String activity_end_time,
			String address, HashMap<String, Object> properties_map,
			String intro, String picURL, String replicate_activity_code,
			String replicate_activity_create_user_home_id,
			String replicate_activity_create_user_id,
			String replicate_activity_id, String share_cover_url,
			String share_details, String share_title, String title_name) {

		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.quickCreateActivityPath, new QuickActionCallback(this));

		request.addParam("activity_start_time", activity_start_time);
		request.addParam("activity_end_time", activity_end_time);
		request.addParam("address", address);
		// A null properties_map is allowed here and adds no custom parameters.
		if (properties_map != null) {

			for (Map.Entry<String, Object> entry : properties_map.entrySet()) {
				String key = entry.getKey();

				if (entry.getValue() instanceof Integer) {
					request.addParam(key, (int) entry.getValue());
				} else {
					request.addParam(key, (String) entry.getValue());
				}

			}

		}
		request.addParam("intro", intro);
		request.addParam("picURL", picURL);
		request.addParam("replicate_activity_code", replicate_activity_code);
		request.addParam("replicate_activity_create_user_home_id",
				replicate_activity_create_user_home_id);
		request.addParam("replicate_activity_create_user_id",
				replicate_activity_create_user_id);
		request.addParam("replicate_activity_id", replicate_activity_id);
		request.addParam("share_cover_url", share_cover_url);
		request.addParam("share_details", share_details);
		request.addParam("share_title", share_title);
		request.addParam("title_name", title_name);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("template_id", template_id);
		request.addParam("template_mode", "user_defined");
		request.addParam("template_type", "");
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_home_id", AppPrefs.getUserHomeId());
		request.addParam("user_id", XApplication.user.getObjectId());

		sendRequest(request);

	}

	/**
	 * Sends the full field set for the activity named by activity_id. Unlike both create methods,
	 * it adds no user_home_id.
	 */
	public void updateActivity(String template_id, String activity_id,
			String activity_start_time, String activity_end_time,
			String address, HashMap<String, Object> properties_map,
			String intro, String picURL, String share_cover_url,
			String share_details, String share_title, String title_name) {
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.updateActivityPath, new ActionUpdateCallback(this));
		request.addParam("activity_id", activity_id);
		request.addParam("activity_start_time", activity_start_time);
		request.addParam("activity_end_time", activity_end_time);
		request.addParam("address", address);
		if (properties_map != null) {
			for (Map.Entry<String, Object> entry : properties_map.entrySet()) {
				String key = entry.getKey();
				if (entry.getValue() instanceof Integer) {
					request.addParam(key, (int) entry.getValue());
				} else {
					request.addParam(key, (String) entry.getValue());
				}
			}
		}
		request.addParam("intro", intro);
		request.addParam("picURL", picURL);
		request.addParam("share_cover_url", share_cover_url);
		request.addParam("share_details", share_details);
		request.addParam("share_title", share_title);
		request.addParam("title_name", title_name);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("template_id", template_id);
		request.addParam("template_mode", "user_defined");
		request.addParam("template_type", "");
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());
		sendRequest(request);
	}

	// endregion

	/**
	 * 删除活动
	 */
	public void deleteActivity(String activity_id) {
		// Only the activity id and the four credential fields are sent; ActionDeleteCallback
		// handles the reply.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.deleteActivityPath, new ActionDeleteCallback(this));
		request.addParam("activity_id", activity_id);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		sendRequest(request);
	}

	/**
	 * Fetches one activity by its id with the standard four credential fields.
	 * ActionDetailCallback handles the reply.
	 */
	public void getActivity(String activity_id) {
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.activityGetPath, new ActionDetailCallback(this));
		request.addParam("activity_id", activity_id);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		sendRequest(request);
	}

	/**
	 * 根据提供的活动识别码查找特定单个活动的详细信息
	 */
	public void findActivityByCode(String activity_code) {
		// Same request shape as getActivity, but keyed by activity_code and answered through
		// ActionByCodeCallback.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.findCodePath, new ActionByCodeCallback(this));
		request.addParam("activity_code", activity_code);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		sendRequest(request);
	}

	/**
	 * 验证活动识别码是否被占用
	 */
	public void verifyActivityCode(String activity_code) {
		// Sends exactly the same parameters as findActivityByCode; only the endpoint and the
		// callback differ.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.verifyActivityCodePath, new ActionVerifyCallback(this));
		request.addParam("activity_code", activity_code);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());

		sendRequest(request);
	}

	/**
	 * 得到活动报名列表
	 * 
	 * @param activity_id
	 *            活动id
	 * 
	 */
	public void getApplyList(String activity_id) {
		// The apply and sign-in list requests also send user_id, which the single-activity lookups
		// above leave out.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.activityApplyListPath, new ActionSignUpCallback(this));
		request.addParam("activity_id", activity_id);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());
		sendRequest(request);
	}

	/**
	 * 获取某个活动的签到列表
	 */
	public void getSigninList(String activity_id) {
		// Mirrors getApplyList, using the sign-in endpoint and ActionSignInCallback.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.activitySigninListPath, new ActionSignInCallback(this));
		request.addParam("activity_id", activity_id);
		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());

		sendRequest(request);
	}

	/**
	 * 汇总活动分发数据
	 */
	public void sumDistributeData(String activity_code, String activity_id) {
		// Sends both the code and the id of the activity, together with credentials that include
		// user_id.
		ApiRequest request = new ApiRequest(false, true, false,
				ApiEndpoints.sumDistributeDataPath, new ActionDistributeCallback(this));
		request.addParam("activity_code", activity_code);
		request.addParam("activity_id", activity_id);

		request.addParam("secretKey", XApplication.user.getSecretKey());
		request.addParam("sessionToken", XApplication.user.getSessionToken());
		request.addParam("site", XApplication.user.getSite());
		request.addParam("userId", XApplication.user.getObjectId());
		request.addParam("user_id", XApplication.user.getObjectId());

		sendRequest(request);
	}

}
