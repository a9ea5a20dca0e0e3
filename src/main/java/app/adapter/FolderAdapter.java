/*
 * Feeds a ListView of image folders, with an extra "all" row at position 0 ahead of the entries in
 * folders. Positions are offset by one: getCount adds the extra row and getItem shifts back, so
 * row n shows folders[n-1]. getView inflates or recycles a row through the holder stored in the
 * view tag. It fills the first row from the summed image count and the first folder's cover, hands
 * every other row to FolderViewHolder.bind, and shows the indicator on the row equal to
 * selectedIndex. setFolders and setSelectedIndex change state and then call notifyDataSetChanged
 * so the list redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.Folder;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹列表Adapter
 *
 */
public class FolderAdapter extends BaseAdapter {


    public Context context;
    public LayoutInflater inflater;
    public int coverSize;

    /**
     * Starts as an empty list, so getCount and getImageCount can read its size before setFolders
     * is ever called.
     */
    public List<Folder> folders = new ArrayList<>();
    // 当前选中的下标
    public int selectedIndex = 0;

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // coverSize is resolved once, in whole pixels, from the folder cover dimension resource
        // when the adapter is built.
        coverSize = this.context.getResources().getDimensionPixelOffset(R.dimen.mis_folder_cover_size);
    }

    /**
     * 计算总共有多少张图片
     */
    public final int getImageCount() {
        int count = 0;
        if (folders == null || folders.size() <= 0) {
            return count;
        }
        // Sums image counts across folders and skips any folder whose images list is null; folders
        // with 5, null and 3 images give 8, the total the "all" row displays.
        for (Folder folder : folders) {
            if (folder.images != null) {
                count += folder.images.size();
            }
        }
        return count;
    }

    /**
     * 设置数据集
     */
    public void setFolders(List<Folder> folders) {
        // A non-empty list is stored by reference, so later edits to the caller's list appear
        // after the next refresh; a null or empty argument clears the held list instead of storing
        // null.
        if (folders != null && folders.size() > 0) {
            this.folders = folders;
        } else {
            this.folders.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // 因为最开始我们有一个"全部"的Item，所以要+1
        return folders.size() + 1;
    }

    @Override
    public Folder getItem(int position) {
        // Position 0 is the "all" row and has no Folder, so callers get null there; other
        // positions map back by one, e.g. position 2 returns folders.get(1).
        if (position == 0) return null;
        return folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Returns early when the selection is unchanged, which skips a needless redraw.
        if (selectedIndex == index)
            return;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mis_list_item_folder, parent, false);
            // The holder constructor stores itself as the view's tag, and the else branch reads it
            // back for recycled rows.
            holder = new FolderViewHolder(convertView);
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }
        if (holder == null) return convertView;
        // 绑定数据，第一项是“全部”的item
        if (position == 0) {
            holder.name.setText(R.string.mis_folder_all);
            holder.path.setText("/sdcard");
            // Shows the total over all folders followed by the unit string, e.g. 8 and the unit.
            holder.size.setText(String.format("%d%s", getImageCount(), context.getResources().getString(R.string.mis_photo_unit)));
            if (folders.size() > 0) {
                // The "all" row borrows the first folder's cover; the default drawable appears
                // only if Glide fails to load that file.
                Folder f = folders.get(0);
                if (f != null && f.cover != null) {
                    Glide.with(context).load(new File(f.cover.path))
                            .error(R.drawable.mis_default_error)
                            .centerCrop()
                            .into(holder.cover);
                } else {
                    holder.cover.setImageResource(R.drawable.mis_default_error);
                }

            }
        } else {
            holder.bind(getItem(position));
        }
        // 处理选中状态
        if (selectedIndex == position) {
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    public class FolderViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView path;
        public TextView size;
        public ImageView indicator;

        public FolderViewHolder(View rootView) {
            this.cover = (ImageView) rootView.findViewById(R.id.cover);
            this.name = (TextView) rootView.findViewById(com.xd.publicopinion.yqt.R.id.name);
            this.path = (TextView) rootView.findViewById(R.id.path);
            this.size = (TextView) rootView.findViewById(R.id.size);
            this.indicator = (ImageView) rootView.findViewById(R.id.indicator);
            rootView.setTag(this);
        }

        public void bind(Folder folder) {
            if (folder == null) return;
            name.setText(folder.name);
            path.setText(folder.path);
            if (folder.images != null) {
                size.setText(String.format("%d%s", folder.images.size(), context.getResources().getString(R.string.mis_photo_unit)));
            } else {
                // A folder with no image list shows "*" in place of a count.
                size.setText("*" + context.getResources().getString(R.string.mis_photo_unit));
            }
            if (folder.cover != null) {
                // Here the default drawable is the loading placeholder, whereas the "all" row uses
                // it as the error image.
                Glide.with(context).load(new File(folder.cover.path))
                        .placeholder(R.drawable.mis_default_error)
                        .centerCrop()
                        .into(cover);
            } else {
                cover.setImageResource(R.drawable.mis_default_error);
            }

        }
    }
}
