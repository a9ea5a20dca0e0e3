/*
 * Lists OriginItem entries as single-text rows inflated from item_blogger, formatting each title
 * according to the type given at construction. getView reuses or inflates a row, and the Holder
 * stored in its tag fills it from getList() at that position.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.OriginItem;

import app.adapter.BaseListAdapter;

public class OriginAddAdapter extends BaseListAdapter<OriginItem>
{
    public Activity activity;
    /**
     * Selects the text format: 1 or 4 join title and info with a colon, and any other value shows
     * the title alone.
     */
    public int type;

    public OriginAddAdapter(Activity activity,int type)
    {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;
        View row = convertView;
        if (row != null)
        {
            holder = (Holder) row.getTag();
        }
        else
        {
            row = LayoutInflater.from(activity).inflate(R.layout.item_blogger, null);
            holder = new Holder(row);
            row.setTag(holder);
        }
        // Called for both new and recycled rows, so the title text is replaced on every pass.
        holder.bind(holder, position);
        return row;
    }

    public final class Holder
    {
        @BindView(butterknife.R.id.title)
        public TextView title;

        public Holder(View view)
        {
            ButterKnife.bind(this, view);
        }

        public final void bindData(int position)
        {
            // With an empty list nothing is set, so a recycled row keeps its earlier text.
            if (CommonManager.isListNotEmpty(getList()))
            {
                OriginItem originItem = getList().get(position);
                if(type==1 || type==4){
                	// Example: title "Weibo" and info "12" produce "Weibo:12".
                	title.setText(originItem.getTitle() + ":" + originItem.getInfo());
				}else {
					title.setText(originItem.getTitle());
				}
            }
        }

        /**
         * Forwards to the given holder's bindData.
         */
        public void bind(Holder holder, int position)
        {
            holder.bindData(position);
        }




    }

}
