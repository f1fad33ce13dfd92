/*
 * Holds the address pieces used to build every request URL in this package. RequestTask joins
 * baseUrl with one of the path constants below to form the full URL. The last field is a page
 * address that a user id is appended to.
 */
package com.renlerio.yunmai.api;

public class ApiEndpoints {
    /**
     * Has no trailing slash, and each path below starts with one, so plain concatenation such as
     * baseUrl + loginPath gives a single separator between the two parts.
     */
    public static final String baseUrl = "http://app.example/api/v2";
    public static final String fileTokenPath = "/file/token";
    public static final String sendMobileCodePath = "/user/mobile/send";
    public static final String registerPath = "/user/register";
    public static final String loginPath = "/user/login";
    public static final String resetPasswordPath = "/user/password/reset";
    public static final String userHomePath = "/user/home";
    public static final String activityListPath = "/activity/list";
    public static final String activityApplyHistoryPath = "/activity/historyApplyList";
    public static final String activitySigninHistoryPath = "/activity/historySigninList";
    public static final String userHomeGetPath = "/userHome/get";
    public static final String userHomeUpdatePath = "/userHome/update";
    public static final String clientGetPath = "/client/get";
    public static final String clientUpdatePath = "/client/update";
    public static final String verifyActivityCodePath = "/activity/verifyActivityCode";
    public static final String createActivityPath = "/activity/createActivity";
    public static final String deleteActivityPath = "/activity/delete";
    public static final String updateActivityPath = "/activity/updateActivity";
    public static final String quickCreateActivityPath = "/activity/quickCreateActivity";
    public static final String activityGetPath = "/activity/get";
    public static final String findCodePath = "/activity/findCode";
    public static final String activityApplyListPath = "/activity/applyList";
    public static final String activitySigninListPath = "/activity/signinList";
    public static final String sumDistributeDataPath = "/activity/sumDistributeData";

    /**
     * Ends with the user_id query key, so appending a user id string directly gives a complete
     * page address with no further encoding step here.
     */
    public static final String userInfoUrlPrefix = "http://app.example/view/front/user_info.html?user_id=";
}
