/*
 * Backs an image-picker grid in which an optional camera tile takes position 0 and each later
 * position shows one Image. getItemViewType, getCount and getItem all shift positions by one while
 * showCamera is true, and getView either inflates the camera tile or binds an ImageViewHolder.
 * selectedImages is shared state: toggleSelection, selectPaths and setImages change it, and each
 * holder reads it to draw the checkmark and mask. Methods that change the grid call
 * notifyDataSetChanged so the visible tiles are redrawn.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.Image;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器（GridView）
 */
public class ImageGridAdapter extends BaseAdapter {
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_IMAGE = 1;

    private Context context;
    private LayoutInflater inflater;
    private boolean showCamera = true;

    private boolean showCheckmark = true;
    private List<Image> images = new ArrayList<>();
    private List<Image> selectedImages = new ArrayList<>();

    /**
     * Screen width divided by the column count; for example, 1080 px across 3 columns gives 360.
     */
    private final int itemWidth;

    /**
     * 根据路径查找image
     */
    private Image findImageByPath(String path) {
        // Paths are compared ignoring case, and the first match wins. The method returns null when
        // nothing matches or the list is empty.
        if(images != null && images.size() > 0) {
            for(Image image : images) {
                if(image.path.equalsIgnoreCase(path)) return image;
            }
        }
        return null;
    }

    public ImageGridAdapter(Context context, boolean showCamera, int columnNumber) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // Integer division drops any remainder, and a columnNumber of 0 throws
        // ArithmeticException.
        itemWidth = point.x / columnNumber;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView recycles views only within a type, so a camera tile and an image tile never
        // swap layouts.
        return (showCamera && position == 0) ? TYPE_CAMERA : TYPE_IMAGE;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean b) {
        if (showCamera == b) return;

        showCamera = b;
        notifyDataSetChanged();
    }

    public void setCheckmarkEnabled(boolean b) {
        showCheckmark = b;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Image> getSelectedImages() {
        return selectedImages;
    }

    public void toggleSelection(Image image) {
        // Membership is tested with Image.equals through contains, so each call flips the same
        // image between selected and unselected.
        if (selectedImages.contains(image))
            selectedImages.remove(image);
        else {
            selectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置数据集
     */
    public void setImages(List<Image> images) {
        // Any previous selection is dropped whenever the data set is replaced.
        this.selectedImages.clear();
        // A non-empty list is kept by reference, while a null or empty argument empties the
        // current list instead.
        if(images != null && images.size()>0) {
            this.images = images;
        }else {
            this.images.clear();
        }

        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return showCamera?images.size() + 1:images.size();
    }

    @Override
    public Image getItem(int i) {
        // With the camera shown, position 0 has no Image and the others shift down; for example,
        // position 3 returns images.get(2).
        if (showCamera) {
            if (i == 0) {
                return null;
            }
            return images.get(i - 1);
        } else {
            return images.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        if (type == TYPE_CAMERA) {
            view = inflater.inflate(R.layout.mis_list_item_camera, viewGroup, false);
        } else if (type == TYPE_IMAGE) {

            ImageViewHolder holder;
            // The holder tags itself in its constructor, so getTag on a recycled image view
            // returns it.
            if (view == null) {
                view = inflater.inflate(R.layout.mis_list_item_image, viewGroup, false);
                holder = new ImageViewHolder(view);
            } else {
                holder = (ImageViewHolder) view.getTag();
            }

            if (holder != null) holder.bind(getItem(i));
        }

        return view;
    }

    /**
     * 按路径选中image
     */
    public void selectPaths(ArrayList<String> paths){
        // Paths with no matching Image are skipped, and matches already selected are not added
        // again.
        for(String path : paths) {
            Image image = findImageByPath(path);
            if(image != null && !selectedImages.contains(image)) selectedImages.add(image);
        }

        // The grid is redrawn only when at least one image is selected after the loop.
        if(selectedImages.size()>0) notifyDataSetChanged();
    }

    private class ImageViewHolder {
        ImageView image;
        ImageView checkmark;
        View mask;

        ImageViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            checkmark = (ImageView) view.findViewById(R.id.checkmark);
            mask = view.findViewById(R.id.mask);

            view.setTag(this);
        }

        void bind(Image data) {
            if (data == null) return;

            // A selected image shows the selected icon and the mask; an unselected one hides the
            // mask.
            if (showCheckmark) {
                checkmark.setVisibility(View.VISIBLE);
                if (selectedImages.contains(data)) {
                    checkmark.setImageResource(R.drawable.icon_multiple_select);
                    mask.setVisibility(View.VISIBLE);
                } else {
                    checkmark.setImageResource(R.drawable.icon_multiple_unselect);
                    mask.setVisibility(View.GONE);
                }
            } else {
                checkmark.setVisibility(View.GONE);
            }

            File file = new File(data.path);
            // A missing file gets the error drawable directly, without going through Glide; Glide
            // itself falls back to the same drawable if loading fails.
            if(file.exists()){
                Glide.with(context)
                        .load(file)
                        .error(R.drawable.mis_default_error)
                        .centerCrop()
                        .into(image);
            }else {
                image.setImageResource(R.drawable.mis_default_error);
            }
        }
    }
}
