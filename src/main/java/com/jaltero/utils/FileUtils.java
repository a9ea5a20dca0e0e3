/*
 * Creates an empty temporary .jpg file named from the current time. It goes in the app's external
 * pictures directory, or in the internal cache directory when that is unavailable.
 * File.createTempFile adds a unique part to the name, so two calls in the same second still get
 * different files.
 */
package com.jaltero.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 在应用图片目录（没有外部存储时用缓存目录）下创建一个按时间命名的临时图片文件
     */
    public static File createTmpFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "multi_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return File.createTempFile(name, ".jpg", dir);
    }
}
