/*
 * Holds fixed build settings as compile-time constants: application id, release build type,
 * distribution channel, version code and name, with debugging and logging both switched off.
 */
package com.renlerio.yunmai;

/**
 * Build configuration constants.
 */
public final class AppConfig {
    public static final boolean debug = false;
    public static final String applicationId = "com.renlerio.yunmai";
    public static final String buildType = "release";
    public static final String channel = "Baidu";
    public static final int versionCode = 3;
    public static final String versionName = "2.0.1";
    public static final boolean logEnabled = false;
}
