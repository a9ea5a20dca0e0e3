/*
 * Lists Navigation entries in a RecyclerView, one row per entry showing its title and an icon
 * chosen from the entry's plate number. getItemViewType returns the plate itself, so
 * onCreateViewHolder builds a DragViewHolderN from item_drag_n for plate 7 and a DragViewHolder
 * from item_drag for every other plate. Recycled holders are therefore reused only for rows with
 * the same plate. Only DragViewHolder has a drag view; pressing it calls the DragStartListener set
 * through setmDragStartListener. The list is held by reference and is the same object getList
 * returns.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.Navigation;
import com.jaltero.utils.Utils;

import java.util.List;

public class DragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller, and getItemCount reads its size on every call, so it must not be
     * null while the adapter is attached.
     */
    private List<Navigation> list;
    /**
     * Read without a null check when a drag view is pressed, so setmDragStartListener must be
     * called before rows can be touched.
     */
    private DragStartListener mDragStartListener;

    public DragAdapter(Context context, List<Navigation> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Navigation item = list.get(position);
        if (holder instanceof DragViewHolder) {
            final DragViewHolder dragHolder = (DragViewHolder) holder;
            dragHolder.title.setText(item.getTitle());
            Utils.setTypefaceTwo(context, dragHolder.drag,"\ue6e0", R.color.color_cccccc, 24.0F);
            // The listener captures the holder, not the position, so the drag starts for whatever
            // item the holder shows at the moment it is pressed.
            dragHolder.drag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the initial press starts a drag; moves and releases pass through
                    // untouched.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onDragStart(dragHolder);
                    }
                    // Returning false leaves the touch unconsumed, so other handling of the same
                    // event still runs.
                    return false;
                }
            });
            // Maps the plate to an icon. Plates 13 and 15 share one icon, and a plate with no case
            // leaves the image view as the layout or an earlier bind of the same plate set it.
            // Example: plate 19 gives icon_drag_senti_local.
            switch (item.getPlate()){
                case 1://快报
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_fast);
                    break;
                case 2://热点
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_hot);
                    break;
                case 3://舆情
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_senti);
                    break;
                case 4://预警
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_warn);
                    break;
                case 5://搜索
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_search);
                    break;
                case 6://分析研判
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_analysis);
                    break;
                case 8://观察号
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_observer);
                    break;
                case 9://微社区
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_weibo);
                    break;
                case 10://个人中心
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_person);
                    break;
                case 11://工作台
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_work);
                    break;
                case 12://原创专辑
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_origin);
                    break;
                case 14://回复
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_reply);
                    break;
                case 17://新版工作台
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_new_work);
                    break;
                case 13://App推送
                case 15://App推送
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_push_wisdom);
                    break;
                case 19://地方舆情
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_senti_local);
                    break;
                case 20:
                    dragHolder.iv_drag_icon.setImageResource(R.drawable.icon_drag_senti_enhance);
                    break;
            }

        } else if (holder instanceof DragViewHolderN) {
            final DragViewHolderN dragHolderN = (DragViewHolderN) holder;
            dragHolderN.title.setText(item.getTitle());
            // Same plate-to-icon mapping as above, without the drag view setup.
            switch (item.getPlate()){
                case 1://快报
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_fast);
                    break;
                case 2://热点
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_hot);
                    break;
                case 3://舆情
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_senti);
                    break;
                case 4://预警
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_warn);
                    break;
                case 5://搜索
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_search);
                    break;
                case 6://分析研判
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_analysis);
                    break;
                case 8://观察号
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_observer);
                    break;
                case 9://微社区
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_weibo);
                    break;
                case 10://个人中心
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_person);
                    break;
                case 11://工作台
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_work);
                    break;
                case 12://原创专辑
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_origin);
                    break;
                case 14://回复
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_reply);
                    break;
                case 17://新版工作台
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_new_work);
                    break;
                case 13://App推送
                case 15://App推送
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_push_wisdom);
                    break;
                case 19://地方舆情
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_senti_local);
                    break;
                case 20:
                    dragHolderN.iv_drag_icon.setImageResource(R.drawable.icon_drag_senti_enhance);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Plate 7, as returned by getItemViewType, selects the layout that has no drag view.
        if (viewType == 7) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_drag_n, parent,
                    false);
            return new DragViewHolderN(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_drag, parent,
                    false);
            return new DragViewHolder(v);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the plate is used as the view type, each plate gets its own recycling pool and
        // its own layout choice.
        return list.get(position).getPlate();
    }

    public List<Navigation> getList() {
        // Returns the backing list itself rather than a copy, so changes made through it alter
        // what the adapter shows once the adapter is notified.
        return list == null ? null : list;
    }

    /**
     * Row holder for the item_drag layout; drag is the view whose press starts dragging.
     */
    public class DragViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private final TextView drag;
        private ImageView iv_drag_icon;

        public DragViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(butterknife.R.id.title);
            this.drag = (TextView) itemView.findViewById(R.id.drag);
            this.iv_drag_icon = (ImageView) itemView.findViewById(R.id.iv_drag_icon);
        }
    }

    /**
     * Row holder for plate 7, with only a title and an icon.
     */
    public class DragViewHolderN extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView iv_drag_icon;

        public DragViewHolderN(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(butterknife.R.id.title);
            this.iv_drag_icon = (ImageView) itemView.findViewById(R.id.iv_drag_icon);
        }
    }

    public void setmDragStartListener(DragStartListener mDragStartListener) {
        this.mDragStartListener = mDragStartListener;
    }

    /**
     * Receives the holder whose drag view was pressed.
     */
    public interface DragStartListener{
        void onDragStart(RecyclerView.ViewHolder viewHolder);
    }
}
