/*
 * Reports free space in whole megabytes, from StatFs block counts, for external storage and for
 * the internal data partition.
 */
package com.renlerio.yunmai.util;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {
    // retrieve external free space in MB, return -1 if external storage is not mounted
    public static long getExternalFreeSpaceMb() {
        long freeSpace = -1;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availBlocks = stat.getAvailableBlocks();
            // The product is a long before the divisions. For example, 1,000,000 blocks of 4096
            // bytes is 4,096,000,000 bytes, which is 3906 MB after truncation.
            freeSpace = availBlocks * blockSize / 1024 / 1024;
        }
        return freeSpace;
    }
    
    /**
     * No mount check here and no -1 result; a full partition returns 0.
     */
    public static long getDataFreeSpaceMb() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availBlocks = stat.getAvailableBlocks();
        return availBlocks * blockSize / 1024 / 1024;
    }
}
