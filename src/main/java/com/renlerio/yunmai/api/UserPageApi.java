/*
 * Loads and edits the logged-in user's home page. Each method builds an ApiRequest with session
 * parameters read from the global XApplication.user, adds its own fields and calls sendRequest.
 * Results come back as events posted by UserPageCallback and UserPageUpdateCallback, not as return
 * values. Both methods dereference XApplication.user, so they must run only after login has set
 * it. A single instance is shared through getInstance.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.util.Logger;

public class UserPageApi extends BaseApi {
    private static UserPageApi instance;

    /**
     * Lazily creates the shared instance on the first call; later calls return it.
     */
    public static UserPageApi getInstance() {
        if (instance == null) {
            instance = new UserPageApi();
        }
        return instance;
    }

    public void loadUserPage() {

        ApiRequest<User> api = new ApiRequest<>(
                false,
                true,
                false,
                ApiEndpoints.userHomeGetPath,
                new UserPageCallback(this));
        Logger.logDebug("getUserPageDetail", "userId:" + XApplication.user.getUserId()
                + ",user_home_id:" + XApplication.user.getObjectId()
                + ",user_id" + XApplication.user.getUser_id());

        api.addParam("secretKey", XApplication.user.getSecretKey());
        api.addParam("sessionToken", XApplication.user.getSessionToken());
        api.addParam("site", XApplication.user.getSite());
        // userId and user_id both take the object id of the stored user, not getUserId.
        api.addParam("userId", XApplication.user.getObjectId());
        api.addParam("user_id", XApplication.user.getObjectId());

        sendRequest(api);
    }

    /**
     * Each argument is sent as given; nothing is copied from the stored profile except the session
     * fields.
     */
    public void updateUserPage(String birthday, String contact_number, int educational_background,
                               String email, int gender, String history_premium, String honor, String iconurl,
                               String icon_background_url, String organization, String personalized_signature,
                               String realname, String weixin_qrcode, String work_title, String working_time,
                               String userId, String user_home_id) {

        ApiRequest<User> api = new ApiRequest<>(
                false,
                true,
                false,
                ApiEndpoints.userHomeUpdatePath,
                new UserPageUpdateCallback(this));

        api.addParam("birthday", birthday);
        api.addParam("contact_number", contact_number);
        api.addParam("educational_background", educational_background);
        api.addParam("email", email);
        api.addParam("gender", gender);
        api.addParam("history_premium", history_premium);
        api.addParam("honor", honor);
        api.addParam("iconUrl", iconurl);
        api.addParam("icon_background_url", icon_background_url);
        api.addParam("organization", organization);
        api.addParam("personalized_signature", personalized_signature);
        api.addParam("realname", realname);
        // Sent under the dotted key user_qrcode.weixin_qrcode exactly as written.
        api.addParam("user_qrcode.weixin_qrcode", weixin_qrcode);
        api.addParam("work_title", work_title);
        api.addParam("working_time", working_time);


        // Session values come from XApplication.user, while the target ids on the next lines come
        // from the caller.
        api.addParam("secretKey", XApplication.user.getSecretKey());
        api.addParam("sessionToken", XApplication.user.getSessionToken());
        api.addParam("site", XApplication.user.getSite());
        api.addParam("userId", userId);
        api.addParam("user_id", userId);
        // objectId is filled from the user_home_id argument.
        api.addParam("objectId", user_home_id);


        sendRequest(api);
    }


}
