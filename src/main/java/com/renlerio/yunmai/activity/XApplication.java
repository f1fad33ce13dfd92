package com.renlerio.yunmai.activity;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.renlerio.yunmai.api.RequestManager;
import com.renlerio.yunmai.bean.User;
import com.renlerio.yunmai.util.AppPrefs;
import com.renlerio.yunmai.util.AppUtils;

/**
 * The application: holds the signed-in user and sets up requests and screen metrics once at start.
 */
public class XApplication extends Application {
    private static XApplication instance;
    public static User user;

    public static Context getContext() {
        return instance;
    }

    public static XApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        user = AppPrefs.loadUser();
        RequestManager.init(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppUtils.setDensity(metrics.density, metrics.scaledDensity);
        AppUtils.setScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The application keeps its own files; ImageCropper asks it for the image folder.
     */
    public XApplication getDbHelper() {
        return this;
    }

    public String getImageDir() {
        return getCacheDir().getPath();
    }
}
