/*
 * Shows a list of NewsGroup entries in a RecyclerView laid out by the SuperSLiM LayoutManager.
 * Entries whose isHeader is true use the header layout and the rest use the item layout, and both
 * show the group name in the same title view. On each bind, every item gets linear section layout
 * params that name position 0 as its section start.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;
import com.xd.publicopinion.R;
import com.jaltero.pojo.NewsGroup;

import java.util.List;

public class StickyAdapter extends RecyclerView.Adapter<StickyAdapter.StickyViewHolder> {
    /**
     * Returned by getItemViewType and read in onCreateViewHolder to choose the layout.
     */
    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER  = 1;
    private Context context;
    private List<NewsGroup> list;

    public StickyAdapter(Context context, List<NewsGroup> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(StickyViewHolder holder, int position) {
        NewsGroup newsGroup = list.get(position);
        holder.title.setText(newsGroup.getGroupName());

        final View itemView = holder.itemView;
        // Existing layout params are converted to SuperSLiM's type, which is needed before a
        // section layout and first position can be set.
        final LayoutManager.LayoutParams lp = GridSLM.LayoutParams.from(itemView.getLayoutParams());
        lp.setSlm(LinearSLM.ID);
        // Every item names position 0 as its section start, so all entries fall under one section.
        lp.setFirstPosition(0);
        itemView.setLayoutParams(lp);
    }

    @Override
    public StickyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sricky_header, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticky_item, parent, false);
        }

        return new StickyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; unlike other adapters here, there is no guard.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (list.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT);
    }

    /**
     * The same test getItemViewType uses, available to callers for a given position.
     */
    public boolean isItemHeader(int position) {
        return list.get(position).isHeader();
    }

    public class StickyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public StickyViewHolder(View itemView) {
            super(itemView);
            // Both layouts are read through this same id, so each needs a TextView with it.
            title = (TextView) itemView.findViewById(butterknife.R.id.title);
        }
    }
}
