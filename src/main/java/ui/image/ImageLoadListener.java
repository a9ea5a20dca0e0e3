/*
 * Handles load events from a SubsamplingScaleImageView. When the full image loads, it hides the
 * progress bar and re-applies the scale type chosen by the caller. When loading fails, it shows
 * the error image instead. Preview, tile and release events are ignored.
 */
package ui.image;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final ProgressBar progressBar;
    public final int errorImage;
    /**
     * Decided by the caller from the image and screen aspect ratios.
     */
    public final boolean longImage;
    public final SubsamplingScaleImageView imageView;

    public ImageLoadListener(SubsamplingScaleImageView imageView, ProgressBar progressBar, int errorImage, boolean longImage) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.errorImage = errorImage;
        this.longImage = longImage;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        progressBar.setVisibility(View.INVISIBLE);
        if (longImage) {
            // Long images keep their top-aligned start so they open at the top rather than shrunk.
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        } else {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        // errorImage is used as a resource id. The progress bar becomes INVISIBLE, so it keeps its
        // layout space.
        imageView.setImage(ImageSource.resource(errorImage));
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
