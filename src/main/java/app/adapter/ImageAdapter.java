/*
 * Binds a list of image path or URL strings to rows that each hold one ImageView, and loads each
 * image with Universal Image Loader. getCount reports zero unless CommonManager.isListNotEmpty
 * accepts the list. getView reuses each row's ImageViewHolder through the view tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    public Context context;
    public List<String> imagePaths;

    public ImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // When the list check fails, the adapter reports no rows, so getView is not asked to read
        // imagePaths.
        if (CommonManager.isListNotEmpty(imagePaths)) {
            return imagePaths.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (imagePaths == null) return null;
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Options are rebuilt on each call. Images are cached in memory and on disk, rotated by
        // their EXIF data and decoded as RGB_565, which uses 2 bytes per pixel instead of 4 for
        // ARGB_8888. The default content image shows while loading, for an empty URI and on
        // failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .showImageOnLoading(R.drawable.default_content_img)
                .showImageForEmptyUri(R.drawable.default_content_img)
                .showImageOnFail(R.drawable.default_content_img)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        ImageViewHolder viewItem = null;
        if (convertView != null) {
            viewItem = (ImageViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the layout parameters of the row's root element in
            // the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_pic, null);
            viewItem = new ImageViewHolder(convertView);
            convertView.setTag(viewItem);

        }
        String url = imagePaths.get(position);
        // Empty paths, and rows whose layout lacks the news_pic view, are skipped and left as they
        // were.
        if (CommonManager.isNotEmpty(url) && viewItem.newsPic != null) {
            ImageLoader.getInstance().displayImage(url, viewItem.newsPic, options);
        }
        return convertView;

    }

    /**
     * 布局控制
     *
     */
    public final class ImageViewHolder {
        public ImageView newsPic;

        public ImageViewHolder(View v) {
            newsPic = (ImageView) v.findViewById(R.id.news_pic);
        }
    }
}
