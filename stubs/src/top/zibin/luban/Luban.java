// Stand-in for Luban 1.1.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Compresses image files in the background. Files up to ignoreBy KB are passed through; larger
 * ones are downscaled (long side about 1280 px), turned upright and saved as JPEG in the cache
 * directory. The listener hears onStart, then onSuccess per file (or onError) on the main thread.
 */
public class Luban {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int LONG_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreSize = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    /**
     * Only a list of path strings is accepted in this stub; the library load also takes a single
     * File or path String.
     */
    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    /** Files up to this size in KB are not compressed. */
    public Luban ignoreBy(int size) {
        ignoreSize = size;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        for (final String path : paths) {
            EXECUTOR.execute(() -> {
                try {
                    final File result = compress(new File(path));
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            });
        }
    }

    private File compress(File source) throws IOException {
        if (!source.exists()) {
            throw new IOException("file not found: " + source);
        }
        if (source.length() <= ignoreSize * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // This stub picks the power-of-two sample size that keeps the long side at or above 1280;
        // a 4000 px side gives size 2 and 2000 px. The library instead derives the size from the
        // aspect ratio and long-side thresholds.
        while (longSide / (options.inSampleSize * 2) >= LONG_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        int degree = readDegree(source);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }

    private static int readDegree(File file) {
        try {
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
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
            return 0;
        }
    }
}
