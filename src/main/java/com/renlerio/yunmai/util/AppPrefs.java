/*
 * Stores app settings and the signed-in user's fields in the default SharedPreferences. One static
 * field holds them, and every accessor fills it lazily through ensureInitialized, so callers need
 * not call init first as long as XApplication.getContext() is usable. Typed getters and put
 * helpers wrap the raw preferences, and the user helpers build on them. saveUser writes seven
 * fields and sets XApplication.user, loadUser rebuilds a User from the same keys, and clearUser
 * removes them and resets XApplication.user. The login and token checks read separate literal keys
 * prefixed matrix_ rather than the amaya_ constants.
 */
package com.renlerio.yunmai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.renlerio.yunmai.activity.XApplication;
import com.renlerio.yunmai.bean.User;

public class AppPrefs {

    public final static String KEY_DEVICE_IMEI = "amaya_device_imei";

    public final static String KEY_QINIU_TOKEN = "amaya_qiniu_token";
    public final static String KEY_QINIU_DOMAIN = "amaya_qiniu_domain";

    public final static String KEY_USER_TOKEN = "amaya_user_token";
    public final static String KEY_USER_SECRET_KEY = "amaya_user_secret_key";
    public final static String KEY_USER_ID = "amaya_user_id";
    public final static String KEY_VERIFY_USER_ID = "amaya_verify_user_id";
    public final static String KEY_USER_OBJECT_ID = "amaya_user_object_id";
    public final static String KEY_SITE = "amaya_site";
    public final static String KEY_PHONE_NUMBER = "amaya_phone_number";
    public final static String KEY_USER_HOME_ID = "amaya_user_home_id";


    /**
     * Every method shares this field; it is null until init or the first accessor runs, and it is
     * public so other code can read it directly.
     */
    public static SharedPreferences preferences;

    /**
     * The null check runs inside the lock, so concurrent first calls create the instance once;
     * later calls ignore their context.
     */
    public static synchronized void init(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * The unsynchronized null check is only a shortcut, because init repeats it under the lock.
     */
    public static void ensureInitialized() {
        if (preferences == null)
            init(XApplication.getContext());
    }


    public static boolean getBoolean(String key, boolean defValue) {
        ensureInitialized();
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        ensureInitialized();
        return preferences.getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        ensureInitialized();
        return preferences.getString(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        ensureInitialized();
        return preferences.getLong(key, defValue);
    }

    /**
     * The put methods use commit, which writes synchronously and returns whether the write
     * succeeded. setLoginType, setUserToken and clearUser use apply, which returns at once.
     */
    public static boolean putBoolean(String key, boolean value) {
        ensureInitialized();
        return preferences.edit().putBoolean(key, value).commit();
    }

    public static boolean putInt(String key, int value) {
        ensureInitialized();
        return preferences.edit().putInt(key, value).commit();
    }

    public static boolean putLong(String key, long value) {
        ensureInitialized();
        return preferences.edit().putLong(key, value).commit();
    }

    public static boolean putFloat(String key, float value) {
        ensureInitialized();
        return preferences.edit().putFloat(key, value).commit();
    }

    public static boolean putString(String key, String value) {
        ensureInitialized();
        return preferences.edit().putString(key, value).commit();
    }

    public static boolean remove(String key) {
        ensureInitialized();
        return preferences.edit().remove(key).commit();
    }

    /**
     * True only when matrix_user_id is non-empty and hasToken holds; a missing key and an empty
     * string both count as logged out.
     */
    public static boolean isLoggedIn() {
        ensureInitialized();
        if (TextUtils.isEmpty(preferences.getString("matrix_user_id", "")))
            return false;
        return hasToken();
    }

    public static boolean hasToken() {
        ensureInitialized();
        // Reads matrix_user_token, which setUserToken writes; saveUser writes amaya_user_token
        // instead, so it does not affect this check.
        return !TextUtils.isEmpty(preferences.getString("matrix_user_token", ""));
    }

    public static void setLoginType(Integer loginType) {
        ensureInitialized();
        // The Integer is unboxed for putInt, so a null loginType throws NullPointerException.
        preferences.edit().putInt("matrix_user_logintype", loginType).apply();
    }


    ///////////////////////////////////////////////////////////////////////////
    // 主体颜色（主题）
    ///////////////////////////////////////////////////////////////////////////
    private static final String KEY_THEME = "amaya_theme";

    public static boolean setTheme(int theme) {
        return putInt(KEY_THEME, theme);
    }

    /**
     * Returns 0 when no theme has been stored.
     */
    public static int getTheme() {
        return getInt(KEY_THEME, 0);
    }

    public static void setUserToken(String token) {
        ensureInitialized();
        preferences.edit().putString("matrix_user_token", token).apply();
    }

    public static String getUserToken() {
        ensureInitialized();
        // Returns null when no token is stored, whereas hasToken treats absence as an empty
        // string.
        return preferences.getString("matrix_user_token", null);
    }

    /**
     * Unlike the other getters, takes no default and returns 0.0f for a missing key.
     */
    public static float getFloat(String key) {
        ensureInitialized();
        return preferences.getFloat(key, 0.0f);
    }


    public static void setDeviceImei(String deviceImei) {
        AppPrefs.ensureInitialized();
        // The commit result from putString is dropped, so the caller is not told whether the write
        // succeeded.
        AppPrefs.putString(KEY_DEVICE_IMEI, deviceImei);
    }

    public static String getDeviceImei() {
        AppPrefs.ensureInitialized();
        return AppPrefs.preferences.getString(KEY_DEVICE_IMEI, null);
    }

    public static void setQiniuToken(String token) {
        ensureInitialized();
        putString(KEY_QINIU_TOKEN, token);
    }

    public static String getQiniuToken() {
        ensureInitialized();
        return AppPrefs.preferences.getString(KEY_QINIU_TOKEN, null);
    }

    public static void setQiniuDomain(String domain) {
        ensureInitialized();
        putString(KEY_QINIU_DOMAIN, domain);
    }

    public static String getQiniuDomain() {
        ensureInitialized();
        return AppPrefs.preferences.getString(KEY_QINIU_DOMAIN, null);
    }


    /**
     * Saves userHomeId.
     */
    public static void setUserHomeId(String userHomeId) {
        ensureInitialized();
        putString(KEY_USER_HOME_ID, userHomeId);
    }

    public static String getUserHomeId() {
        ensureInitialized();
        return preferences.getString(KEY_USER_HOME_ID, null);
    }


    /**
     * Each field goes through putString, so this makes seven separate synchronous commits rather
     * than one batch; a null user throws NullPointerException at the first getter, and
     * XApplication.user is set only after the writes.
     */
    public static void saveUser(User user) {
        ensureInitialized();
        putString(KEY_USER_TOKEN, user.getSessionToken());
        putString(KEY_USER_SECRET_KEY, user.getSecretKey());
        putString(KEY_USER_ID, user.getUserId());
        putString(KEY_VERIFY_USER_ID, user.getUser_id());
        putString(KEY_USER_OBJECT_ID, user.getObjectId());
        putString(KEY_SITE, user.getSite());
        putString(KEY_PHONE_NUMBER, user.getMobilePhoneNumber());
        XApplication.user = user;
    }

    /**
     * Does not touch XApplication.user; a key never saved comes back as a null field, so after
     * clearUser every field of the result is null.
     */
    public static User loadUser() {
        User user = new User();
        user.setUserId(getString(KEY_USER_ID, null));
        user.setSecretKey(getString(KEY_USER_SECRET_KEY, null));
        user.setSessionToken(getString(KEY_USER_TOKEN, null));

        user.setUser_id(getString(KEY_VERIFY_USER_ID, null));
        user.setObjectId(getString(KEY_USER_OBJECT_ID, null));
        user.setSite(getString(KEY_SITE, null));
        user.setMobilePhoneNumber(getString(KEY_PHONE_NUMBER, null));
        return user;
    }

    /**
     * Removes the seven keys saveUser writes in one asynchronous edit; the home id, Qiniu token
     * and domain, device IMEI, theme and matrix_ keys are kept.
     */
    public static void clearUser() {
        ensureInitialized();
        preferences.edit().remove(KEY_USER_ID)
                .remove(KEY_VERIFY_USER_ID)
                .remove(KEY_USER_OBJECT_ID)
                .remove(KEY_USER_SECRET_KEY)
                .remove(KEY_USER_TOKEN)
                .remove(KEY_SITE)
                .remove(KEY_PHONE_NUMBER)
                .apply();
        // Replaces the cached user with an empty User rather than null, so readers of
        // XApplication.user see blank fields.
        XApplication.user = new User();
    }


}
