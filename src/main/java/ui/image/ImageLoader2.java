package ui.image;

/**
 * Image loader settings shared by ImageLoadCallback and PhotoLoadCallback.
 */
public class ImageLoader2 {
    // 加载失败时显示的图片
    public final int errorResource;

    public ImageLoader2(int errorResource) {
        this.errorResource = errorResource;
    }

    public static int getErrorResource(ImageLoader2 loader) {
        return loader.errorResource;
    }
}
