/*
 * Builds the account requests (SMS code, registration, login, password reset): each method creates
 * an ApiRequest bound to its own callback, adds form parameters and hands it to sendRequest from
 * BaseApi. Nothing is returned to the caller. The callbacks report results by posting ApiEvents
 * through this instance's postEvent, so screens must subscribe to those events. One shared
 * instance is obtained from getInstance.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.User;

public class AccountApi extends BaseApi {
    private static AccountApi instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }


    public void sendSmsCode(String mobilePhoneNumber) {
        ApiRequest<String> api = new ApiRequest<>(
                false,
                true,
                false,
                ApiEndpoints.sendMobileCodePath,
                new SmsCallback(this));
        api.addParam("mobile", mobilePhoneNumber);
        // typeCode is a fixed value sent with every SMS request, whatever the phone number.
        api.addParam("typeCode", "401");
        sendRequest(api);
    }

    public void register(String code, String key,
                           String mobilePhoneNumber, String password,
                           String realname) {
        ApiRequest<String> api = new ApiRequest<>(
                false,
                true,
                false,
                ApiEndpoints.registerPath,
                new RegisterCallback(this));
        api.addParam("code", code);
        api.addParam("key",key);
        api.addParam("mobilePhoneNumber", mobilePhoneNumber);
        api.addParam("password", password);
        api.addParam("realname", realname);
        // The last three parameters are fixed client values, not taken from the arguments.
        api.addParam("app_v", "2.0.1");
        api.addParam("fromSource", "ANDROID");
        api.addParam("registry_platform", "YUNMAI");

        sendRequest(api);
    }

    public void login(String loginIdentifying, String password) {
        // Typed as User because LoginCallback parses the response into a User and stores it.
        ApiRequest<User> api = new ApiRequest<>(
                false,
                true,
                false,
                ApiEndpoints.loginPath,
                new LoginCallback(this));

        api.addParam("loginIdentifying", loginIdentifying);
        api.addParam("password", password);
        sendRequest(api);
    }

    public void resetPassword(String code, String mobilePhoneNumber, String password) {
        ApiRequest<String> api = new ApiRequest<>(
                false,
                true,
                false,
                ApiEndpoints.resetPasswordPath,
                new PasswordResetCallback(this));

        api.addParam("code", code);
        // 未传手机号时使用当前登录用户的手机号
        api.addParam("mobilePhoneNumber", mobilePhoneNumber == null ? XApplication.user.getMobilePhoneNumber() : mobilePhoneNumber);
        api.addParam("password", password);
        sendRequest(api);
    }



}
