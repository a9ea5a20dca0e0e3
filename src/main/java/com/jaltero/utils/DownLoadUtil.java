/*
 * Starts file downloads through the system DownloadManager and writes bitmaps into the shared
 * image collection through MediaStore, reporting each outcome with a toast. Both methods are
 * instance methods on a class with no fields, and the caller supplies the Context.
 */
package com.jaltero.utils;

import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 下载导出文件 / 保存图片到相册
 */
public class DownLoadUtil {

    /**
     * 用系统下载管理器把 url 下载到“下载”目录，文件名为 name + fix（fix 为带点的后缀）
     */
    public void downloadFile(Context context, String url, String name, String fix) {
        // Any exception here, such as a malformed url or an unusable destination, ends in a
        // failure toast. The success toast means only that the request was queued.
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(name + fix);
            // Keeps the system notification visible while the download runs and after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + fix);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            ToastUtils.showText("开始下载，可在通知栏查看进度");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showText("下载失败");
        }
    }

    /**
     * 把图片以 JPEG 存入系统相册
     */
    public void downLoadBitMap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showText("图片数据丢失！");
            return;
        }
        ContentValues values = new ContentValues();
        // The current time in milliseconds gives each save its own display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns null when the resolver cannot create the entry, and that ends the save
        // with a failure toast before any bytes are written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.showText("图片保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 is the highest JPEG setting; the success toast follows once compress
            // returns without throwing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            ToastUtils.showText("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showText("图片保存失败");
        }
    }
}
