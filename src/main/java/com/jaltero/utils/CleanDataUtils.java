/*
 * Measures and clears the app's internal cache directory, and the external cache directory too
 * when external storage reports it is mounted. getTotalCacheSize walks both trees with
 * getFolderSize and formats the byte total. clearAllCache deletes every file below both roots
 * through deleteDir and leaves the directories themselves in place.
 */
package com.jaltero.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理（内部缓存目录 + 外部缓存目录）
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes files only: for a directory, it recurses into each child and returns true without
     * deleting the directory itself, so nested folders remain, empty.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
            // 缓存根目录本身保留
            return true;
        }
        return dir.delete();
    }

    /**
     * A null or missing path counts as 0 and a file counts its length. A directory sums its
     * children recursively, and a null listFiles result is treated as empty.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 格式化为 B / KB / MB / GB，保留两位小数
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024: for example, 1536 bytes gives 1.5, printed as 1.50KB; 500
        // bytes gives 500B; 0 gives 0KB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size <= 0 ? "0KB" : (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString into BigDecimal rounds the printed decimal value half
            // up to two places.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
