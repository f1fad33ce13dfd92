package com.renlerio.yunmai;

/**
 * Permission names used by the app.
 */
public final class Permissions {

    /**
     * One nested class per permission, so callers write Permissions.Camera.permissionName; the
     * value is the Android permission string.
     */
    public static final class Camera {
        public static final String permissionName = "android.permission.CAMERA";
    }
}
