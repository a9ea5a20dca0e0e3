/*
 * Supplies a swipe-menu RecyclerView with one row per ModuleOrigin, showing its module name and a
 * check icon picked from its isCheck value. Rows are inflated from item_module and wrapped in
 * DefaultViewHolder. onBindViewHolder fills each row and wires its receiver area to an optional
 * OnItemClickListener that receives the row position. The adapter keeps the list it was given and
 * renders straight from it, so callers change rows through setList, or through getList followed by
 * a notify call.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.ModuleOrigin;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ModuleContactAdapter extends SwipeMenuAdapter<ModuleContactAdapter.DefaultViewHolder> {
    private Context context;
    private List<ModuleOrigin> list;

    public ModuleContactAdapter(Context context, List<ModuleOrigin> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A null list is ignored and the old list stays; otherwise the reference is swapped and every
     * row is redrawn.
     */
    public void setList(List<ModuleOrigin> list) {
        if (list == null) {
            return;
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module,parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        final ModuleOrigin item = list.get(position);
        // isCheck 1 shows the selected icon, 2 shows a separate icon on a row that ignores clicks,
        // and any other value, such as 0, shows the unselected icon.
        if(item.getIsCheck() == 1) {
            holder.check.setImageResource(R.drawable.icon_multiple_select);
        } else if(item.getIsCheck() == 2) {
            holder.check.setImageResource(R.drawable.ic_origin_check_);
        } else {
            holder.check.setImageResource(R.drawable.icon_multiple_unselect);
        }
        holder.name.setText(item.getModuleName());

        // A new listener is set on every bind; it reads isCheck when the click happens but passes
        // the position captured at bind time.
        holder.receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    //状态为2时不响应点击
                    if(item.getIsCheck() == 2) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the same list the adapter renders, so edits to it show only after a notify call.
     */
    public List<ModuleOrigin> getList() {
        return list;
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView check;
        private LinearLayout receiver;
        public DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(com.xd.publicopinion.yqt.R.id.name);
            check = itemView.findViewById(R.id.iv_check);
            receiver = itemView.findViewById(R.id.llyt_receiver);
        }
    }
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
    /**
     * Stays null until set, and while null, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
