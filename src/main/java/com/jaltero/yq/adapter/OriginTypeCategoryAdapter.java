/*
 * Feeds a RecyclerView with OriginType entries and picks one of two row layouts from each entry's
 * level. getItemViewType returns the level. onCreateViewHolder maps level 2 to TypeTwoHolder and
 * level 3 to TypeThreeHolder. onBindViewHolder then hands the entry to the holder's bindHolder
 * through a TypeAbstartViewHolder cast. The adapter keeps its own list, which setNewList refills.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.OriginType;

import java.util.ArrayList;
import java.util.List;

public class OriginTypeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;


    private List<OriginType> mList = new ArrayList<OriginType>();


    public OriginTypeCategoryAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only levels 2 and 3 produce a holder; any other level falls through and returns null.
        switch (viewType) {
            case 2:
                return new TypeTwoHolder(this, mContext, mLayoutInflater.inflate(R.layout.item_origin_two_type, parent, false));
            case 3:
                return new TypeThreeHolder(this, mContext, mLayoutInflater.inflate(R.layout.item_origin_three_type, parent, false));
            default:

                break;

        }
        return null;
    }

    /**
     * 设置新的数据源
     *
     * @param list
     */
    public void setNewList(List<OriginType> list) {
        // Copies into the existing list instead of keeping the caller's, so later changes to the
        // passed list do not reach the adapter; a null argument just empties it.
        if (mList != null){
            mList.clear();
            if (list!=null){
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setNewList, this appends without notifying; the RecyclerView learns of the new rows
     * only on a later notify call.
     */
    public void addList(List<OriginType> list) {
        mList.addAll(list);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the name, so two entries with the same name get the same id.
        return mList.get(position).getName().hashCode();
    }


    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLevel();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast needs every holder created in onCreateViewHolder to be a TypeAbstartViewHolder.
        TypeAbstartViewHolder vh = (TypeAbstartViewHolder) holder;
        vh.bindHolder(mList.get(position));
    }

    public List<OriginType> getmList() {
        return mList;
    }

    /**
     * Replaces the list reference itself, unlike setNewList, and does not notify.
     */
    public void setmList(List<OriginType> mList) {
        this.mList = mList;
    }
}
