/*
 * Builds and sends the customer read and update requests. getClient and updateClient each fill an
 * ApiRequest with the call's own fields plus session values read from XApplication.user, then
 * queue it through sendRequest. Replies go to CustomerPageListener and CustomerUpdateListener,
 * which publish events on the shared bus. XApplication.user must be set before either call,
 * because both dereference it.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.util.AppPrefs;

public class CustomerApi extends ActivityApi {

    private static CustomerApi instance;


    /**
     * Creates the single instance on first use and returns that same object on every later call.
     */
    public static CustomerApi getInstance() {
        if (instance == null) instance = new CustomerApi();
        return instance;
    }
    /**
     * 获取客户信息
     */
    public void getClient(String client_id) {
        // CustomerPageListener posts the raw reply text as a TextEvent, so subscribers receive the
        // unparsed response.
        ApiRequest request = new ApiRequest(false, true, false, ApiEndpoints.clientGetPath, new CustomerPageListener(this));
        request.addParam("client_id", client_id);
        request.addParam("secretKey", XApplication.user.getSecretKey());
        request.addParam("sessionToken", XApplication.user.getSessionToken());
        request.addParam("site", XApplication.user.getSite());
        // userId and user_id both carry the object id, so the server gets the same value under
        // both keys.
        request.addParam("userId", XApplication.user.getObjectId());
        // Only the read request sends user_home_id, taken from saved preferences; updateClient
        // does not send it.
        request.addParam("user_home_id", AppPrefs.getUserHomeId());
        request.addParam("user_id", XApplication.user.getObjectId());
        sendRequest(request);
    }

    /**
     * 修改客户信息
     */
    public void updateClient(String client_id, String icon_url, String username, int gender, String mobile, String birthday, String address,
                             String email, int last_salary, int education) {
        // Gender, salary and education are sent as ints through addParam. On success
        // CustomerUpdateListener posts a fixed message event.
        ApiRequest request = new ApiRequest(false, true, false, ApiEndpoints.clientUpdatePath, new CustomerUpdateListener(this));
        request.addParam("client_id", client_id);
        request.addParam("icon_url", icon_url);
        request.addParam("username", username);
        request.addParam("gender", gender);
        request.addParam("mobile", mobile);
        request.addParam("birthday", birthday);
        request.addParam("address", address);
        request.addParam("email", email);
        request.addParam("last_salary", last_salary);
        request.addParam("education", education);
        request.addParam("secretKey", XApplication.user.getSecretKey());
        request.addParam("sessionToken", XApplication.user.getSessionToken());
        request.addParam("site", XApplication.user.getSite());
        request.addParam("userId", XApplication.user.getObjectId());
        request.addParam("user_id", XApplication.user.getObjectId());
        sendRequest(request);
    }
}
