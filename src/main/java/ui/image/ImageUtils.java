/*
 * Provides screen size, EXIF rotation, power-of-two downsampled decoding and rotation for viewing
 * large images. A caller usually reads the size with getImageSize, decodes with
 * decodeSampledBitmap within screen bounds, then turns the result by getExifDegree through
 * rotateBitmap. Each method is static and keeps no state.
 */
package ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * 大图浏览用的尺寸、方向与采样解码
 */
public class ImageUtils {

    /**
     * Pixel width of the current display metrics, which changes with orientation.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 只读图片头，返回 {宽, 高}，读不到时为 {0, 0}
     */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the header is read; decodeFile returns no bitmap and fills only outWidth and
        // outHeight, which are negative when the file cannot be decoded.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Negative sizes from a failed read are clamped to 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * EXIF 中记录的旋转角度：0、90、180 或 270
     */
    public static int getExifDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Flipped or transposed orientations and files without the tag fall to default and
            // give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as unrotated.
            return 0;
        }
    }

    /**
     * 按 2 的幂采样解码，使结果不超过 maxWidth x maxHeight；解码失败返回 null
     */
    public static Bitmap decodeSampledBitmap(File file, int maxWidth, int maxHeight) {
        int[] size = getImageSize(file);
        int inSampleSize = 1;
        // Doubles while half the next size would still reach a limit: a 4000 x 3000 image with
        // limits 1080 x 1920 stops at 2, since 4000 / 4 = 1000 is under 1080.
        while (size[0] / (inSampleSize * 2) >= maxWidth || size[1] / (inSampleSize * 2) >= maxHeight) {
            inSampleSize *= 2;
        }
        // 4000 / 2 = 2000 still exceeds 1080, so the sample becomes 4 and decodes at 1000 x 750.
        if (size[0] / inSampleSize > maxWidth || size[1] / inSampleSize > maxHeight) {
            inSampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory scales both sides down by this factor while decoding.
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * 绕 (px, py) 旋转 degree 度，角度为 0 或 bitmap 为空时原样返回
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree, float px, float py) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree, px, py);
        // Returns a new bitmap sized to the rotated bounds, so 90 or 270 swaps width and height;
        // the input bitmap is not recycled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
