/*
 * Picture-file helpers: one returns a "yqt" folder under the shared public Pictures directory,
 * creating it if absent; the other returns the Uri from a picked-image result Intent.
 */
package com.jaltero.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * 拍照 / 相册图片相关
 */
public class PictureUtil {

    /**
     * 拍照、裁剪头像的存放目录，不存在时创建
     */
    public static File getMyPetRootDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yqt");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 相册选图返回的图片 Uri
     */
    public static Uri getImageUri(Activity activity, Intent data) {
        Uri uri = data.getData();
        // A file-scheme Uri is rebuilt from its path with Uri.fromFile. Other schemes, such as
        // content, are returned unchanged, and a result with no data gives null.
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            return Uri.fromFile(new File(uri.getPath()));
        }
        return uri;
    }
}
