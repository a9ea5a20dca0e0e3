/*
 * Shows a list of GuanCha entries as rows, each with a date, a title, a Qishu stage, memo text,
 * and an icon and background that depend on the entry's type. getView either reuses the row it is
 * given, whose Holder is stored as the row's tag, or inflates item_observe and attaches a new
 * Holder. In both cases it then calls bind, which fills the row from getList() at that position.
 * The Holder reads the adapter's activity and list, so it only exists as an inner instance of one
 * adapter.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.GuanCha;
import com.jaltero.utils.Utils;

import app.adapter.BaseListAdapter;

/**
 * 1.观察页面
 * 
 */
public class ObserveAdapter extends BaseListAdapter<GuanCha>
{
    /**
     * Used to inflate rows and passed to Utils.setTypefaceTwo; set once in the constructor.
     */
    public Activity activity;

    public ObserveAdapter(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;
        View row = convertView;
        // A recycled row carries the Holder that the else branch stored as its tag, so the cast
        // holds for rows this adapter created.
        if (row != null)
        {
            holder = (Holder) row.getTag();
        }
        else
        {
            row = LayoutInflater.from(activity).inflate(R.layout.item_observe, null);
            holder = new Holder(row);
            row.setTag(holder);
        }
        // Runs for fresh and recycled rows alike, so every view must be reset in bindData;
        // anything left unset would still show the row's earlier item.
        holder.bind(holder, position);
        return row;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor; bindData reads the
     * enclosing adapter's list and activity.
     */
    public final class Holder
    {
        @BindView(com.xd.publicopinion.yqt.R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_observe_title)
        public TextView tv_observe_title;
        @BindView(R.id.tv_stage)
        public TextView tv_stage;
        @BindView(R.id.tv_htmlContent)
        public TextView tv_htmlContent;
        @BindView(R.id.rl_observe_item)
        public RelativeLayout rl_observe_item;
        @BindView(R.id.iv_observer_type)
        public ImageView iv_observer_type;
        @BindView(R.id.tv_title_right_icon)
        public TextView tv_title_right_icon;

        public Holder(View view)
        {
            ButterKnife.bind((this), view);
        }

        public final void bindData(int position)
        {
            // For an empty or absent list nothing is set, and the row keeps whatever it showed
            // before.
            if (CommonManager.isListNotEmpty(getList()))
            {
                // The icon glyph, white color and size 16 are applied again on every bind, not
                // only when the row is created.
                Utils.setTypefaceTwo(activity, tv_title_right_icon, "\ue66c", R.color.color_ffffff, 16);
                Utils.setTextBold(tv_stage);
                Utils.setTextBold(tv_observe_title);

                GuanCha guanCha = getList().get(position);

                tv_date.setText(guanCha.getSpublishTime());
                tv_observe_title.setText(guanCha.getNewsTitle());
                tv_stage.setText(guanCha.getQishu());
                tv_htmlContent.setText(guanCha.getMemo());
                
                // Type 1 gets the month icon and month background; any other value, including 0,
                // gets the day variants. Both branches set both views, so a recycled row never
                // keeps the other type's look.
                if (guanCha.getType()==1) {
					iv_observer_type.setImageResource(R.drawable.icon_observer_month);
					rl_observe_item.setBackgroundResource(R.drawable.rect_10_observe_item_month);
				}else {
					iv_observer_type.setImageResource(R.drawable.icon_observer_day);
					rl_observe_item.setBackgroundResource(R.drawable.rect_10_observe_item);
				}
            }
        }

        /**
         * Forwards to the given holder's bindData; getView passes the same holder it calls this
         * on.
         */
        public void bind(Holder holder, int position)
        {
            holder.bindData(position);
		}

    }

}
