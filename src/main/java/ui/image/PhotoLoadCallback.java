/*
 * Shows a downloaded image file in a PhotoView, using the screen size as the limit. Images that
 * fit are reloaded through Glide at their own pixel size. Larger ones are downsampled toward the
 * screen size, rotated by their EXIF angle, and set directly. Unlike ImageLoadCallback, it has no
 * progress bar and sets no error image on failure.
 */
package ui.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.photoview.PhotoView;

import com.bumptech.glide.Glide;

import java.io.File;

public class PhotoLoadCallback extends BaseImageTarget {
    public final ImageLoader2 imageLoader;
    public final PhotoView photoView;

    public PhotoLoadCallback(final ImageLoader2 i, final PhotoView p) {
        imageLoader = i;
        photoView = p;
    }

    @Override
    public void onResourceReady(@NonNull final File file, final Transition<? super File> transition) {
        super.onResourceReady(file, transition);

        // Used only in the oversize branch.
        int degree = ImageUtils.getExifDegree(file.getAbsolutePath());
        int maxWidthTarget = ImageUtils.getScreenWidth(photoView.getContext());
        int maxHeightTarget = ImageUtils.getScreenHeight(photoView.getContext());
        int[] size = ImageUtils.getImageSize(file);
        // Both bounds are inclusive. For example, on a 1080x1920 screen a 1080x1920 image fits,
        // but a 1081x800 image does not because its width exceeds the limit.
        if (size[0] <= maxWidthTarget && size[1] <= maxHeightTarget) {
            RequestOptions options = new RequestOptions();
            options = options.override(size[0], size[1]);
            Glide.with(photoView)
                    .load(file)
                    .apply(options)
                    .into(photoView);
        } else {
            final Bitmap bitmap = ImageUtils.decodeSampledBitmap(file, maxWidthTarget, maxHeightTarget);

            // Rotates about half of the original width and height.
            photoView.setImageBitmap(ImageUtils.rotateBitmap(bitmap, degree, size[0] / 2.0f, size[1] / 2.0f));
        }
    }

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }
}
