/*
 * Takes an image file downloaded by Glide and shows it in either a PhotoView or a
 * SubsamplingScaleImageView, hiding the progress bar along the way. For a PhotoView, images within
 * twice the screen size are reloaded through Glide at their own pixel size. Larger ones are
 * downsampled and rotated by their EXIF angle. For the subsampling view, it chooses start or
 * center-inside scaling, hands progress and error handling to ImageLoadListener, and supplies a
 * screen-sized bitmap as the preview. On failure, both kinds of view get the loader's error
 * resource.
 */
package ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.photoview.PhotoView;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageLoadCallback extends BaseImageTarget {
    public final ImageLoader2 imageLoader;
    public final ProgressBar progressBar;
    /**
     * Must be a PhotoView or a SubsamplingScaleImageView. Any other view fails at the cast in both
     * callbacks.
     */
    public final View imageView;
    public final Context context;

    public ImageLoadCallback(final ImageLoader2 l, final ProgressBar p, final View i, final Context c) {
        imageLoader = l;
        progressBar = p;
        imageView = i;
        context = c;
    }

    @Override
    public void onResourceReady(@NonNull final File file, final Transition<? super File> transition) {
        super.onResourceReady(file, transition);

        // The limits are twice the screen size. For example, on a 1080x1920 screen a 2000x3000
        // image fits within 2160x3840 and goes through Glide, while a 3000x5000 image is decoded
        // with sampling.
        int maxWidthTarget = ImageUtils.getScreenWidth(context) * 2;
        int maxHeightTarget = ImageUtils.getScreenHeight(context) * 2;
        int[] size = ImageUtils.getImageSize(file);
        int degree = ImageUtils.getExifDegree(file.getAbsolutePath());

        if (imageView instanceof PhotoView) {
            progressBar.setVisibility(View.GONE);
            ((PhotoView) imageView).setZoomable(true);
            StringBuilder builder = new StringBuilder().append("degree: ").append(degree);
            if (size[0] <= maxWidthTarget && size[1] <= maxHeightTarget) {
                RequestOptions options = new RequestOptions()
                        .error(ImageLoader2.getErrorResource(imageLoader));
                options = options.override(size[0], size[1]);
                Glide.with(imageView)
                        .load(file)
                        .apply(options)
                        .into((PhotoView) imageView);
            } else {
                // The EXIF degree is applied by rotating the sampled bitmap, pivoting on half of
                // the original width and height.
                final Bitmap bitmap = ImageUtils.decodeSampledBitmap(file, maxWidthTarget, maxHeightTarget);
                ((PhotoView) imageView).setImageBitmap(ImageUtils.rotateBitmap(bitmap, degree, size[0] / 2.0f, size[1] / 2.0f));
            }
        } else {
            boolean longImage;
            final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) this.imageView;
            // An image relatively taller than the screen is shown as a long image
            if (((size[1] * 1.0f) / size[0]) > ((ImageUtils.getScreenHeight(context) * 1.0f) / ImageUtils.getScreenWidth(context))) {
                // For example, a 1000x4000 image has a ratio of 4.0, which is above 1920/1080 ≈
                // 1.78. It therefore starts at the top edge instead of being shrunk to fit.
                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                longImage = true;
            } else {
                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                longImage = false;
            }
            imageView.setOrientation(degree);
            // The listener re-applies the same scale type once the full image loads, and swaps in
            // the error resource if loading fails.
            imageView.setOnImageEventListener(new ImageLoadListener(imageView, progressBar, ImageLoader2.getErrorResource(imageLoader), longImage));
            // This decoded bitmap is the cached preview. When decoding gives null, the view loads
            // only from the file URI with the known dimensions.
            final Bitmap bitmap = ImageUtils.decodeSampledBitmap(file, ImageUtils.getScreenWidth(context), ImageUtils.getScreenHeight(context));

            imageView.setImage(ImageSource.uri(Uri.fromFile(file)).dimensions(size[0], size[1]),
                    bitmap == null ? null : ImageSource.cachedBitmap(bitmap));
        }
    }

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        // GONE also frees the bar's layout space. The PhotoView is made non-zoomable so the error
        // image cannot be zoomed.
        progressBar.setVisibility(View.GONE);
        if (imageView instanceof PhotoView) {
            ((PhotoView) imageView).setImageResource(ImageLoader2.getErrorResource(imageLoader));
            ((PhotoView) imageView).setZoomable(false);
        } else {
            ((SubsamplingScaleImageView) imageView).setImage(ImageSource.resource(ImageLoader2.getErrorResource(imageLoader)));
        }
    }
}
