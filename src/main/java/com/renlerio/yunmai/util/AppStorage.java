/*
 * Resolves and creates the app's working directories once per process. It uses a root folder named
 * yunmai on external storage when StorageUtils reports a free-space value other than -1, and
 * otherwise a folder under the app's internal files directory. The singleton holds the root,
 * caches and upload directories plus two image file paths inside the root, all readable through
 * getters.
 */
package com.renlerio.yunmai.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppStorage {
    private static AppStorage instance;
    private static String APP_FOLDER_NAME = "yunmai";
    private static final String CACHE_FOLDER_NAME = "caches";
    private static final String UPLOAD_FOLDER_NAME = "upload";

    /**
     * Only the first call's context is used; later calls return the same instance without checking
     * storage again.
     */
    public static AppStorage getInstance(Context context) {
        if (instance == null) {
            instance = new AppStorage();
            instance.initDirectories(context);
        }

        return instance;
    }

    private String rootDir;
    private String cacheDir;
    private String uploadDir;
    private String unhandledPath;
    private String handledPath;


    private void initDirectories(Context context) {
        String rootPath = null;
        String cachePath = null;
        boolean hasEnoughSpace = true;

        // The do-while(false) serves as a block that break can leave, so the first storage whose
        // free-space check does not return -1 wins.
        do {

            if (StorageUtils.getExternalFreeSpaceMb() != -1L) {
                String externalStoragePath = Environment.getExternalStorageDirectory().toString();
                rootPath = externalStoragePath + File.separator + APP_FOLDER_NAME;
                cachePath = rootPath + File.separator + CACHE_FOLDER_NAME;

                break;
            }

            if (StorageUtils.getDataFreeSpaceMb() != -1L) {
                rootPath = context.getFilesDir().getPath() + File.separator + APP_FOLDER_NAME;
                cachePath = rootPath + File.separator + CACHE_FOLDER_NAME;
                break;
            }

            hasEnoughSpace = false;

        } while (false);

        // When both checks return -1 every path stays null, so the getters return null and callers
        // must handle that.
        if (!hasEnoughSpace) {
            return;
        }

        setRootDir(rootPath);
        setCacheDir(cachePath);

        setUploadDir(rootPath + File.separator + UPLOAD_FOLDER_NAME);

        // The results of mkdirs are ignored, so a directory that cannot be created still has its
        // path stored.
        File rootDir = new File(getRootDir());
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }


        File cacheDir = new File(getCacheDir());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }


        File uploadDir = new File(getUploadDir());
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }

        // These are file paths inside the root, such as <root>/handled.jpg; no file is created
        // here.
        setHandledPath(rootPath + File.separator + "handled.jpg");
        setUnhandledPath(rootPath + File.separator + "unhandled.jpg");
    }

    public String getRootDir() {
        return rootDir;
    }

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getUnhandledPath() {
        return unhandledPath;
    }

    public void setUnhandledPath(String unhandledPath) {
        this.unhandledPath = unhandledPath;
    }

    public String getHandledPath() {
        return handledPath;
    }

    public void setHandledPath(String handledPath) {
        this.handledPath = handledPath;
    }

    public String getUploadDir() {
        return uploadDir;
    }

    public void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }

}
