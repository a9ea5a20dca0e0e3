/*
 * Renders OriginTypeCount entries as rows of item_warn_progress, each showing the origin name, its
 * ratio text and a progress bar filled from that ratio. getView reuses or inflates a row that has
 * its Holder in the tag. bindData also builds a popup anchored to the bar that shows the count and
 * ratio, and the popup opens when the bar is tapped.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.MyWarnAttachPopup;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.OriginTypeCount;

import app.adapter.BaseListAdapter;

import com.lxj.xpopup.XPopup;

public class ProgressBarAdapter extends BaseListAdapter<OriginTypeCount> {
    public Context context;


    public ProgressBarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View row = convertView;
        if (row != null) {
            holder = (Holder) row.getTag();
        } else {
            row = LayoutInflater.from(context).inflate(R.layout.item_warn_progress, null);
            holder = new Holder(row);
            row.setTag(holder);
        }
        // Runs for new and recycled rows, so text, progress, popup and listener are all set again
        // here.
        holder.bind(holder, position);
        return row;
    }

    public final class Holder {
        @BindView(R.id.text_media_level)
        public TextView text_media_level;

        @BindView(R.id.progress_media)
        public ProgressBar progress_media;

        @BindView(R.id.text_tips)
        public TextView text_tips;


        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        public final void bindData(int position) {
            // With an empty list the row is left as it was, including any click listener from an
            // earlier item.
            if (CommonManager.isListNotEmpty(getList())) {

                OriginTypeCount originTypeCount = getList().get(position);
                text_media_level.setText(originTypeCount.originName + "媒体");

                text_tips.setText(originTypeCount.ratio);
                // Stays 0 when the ratio cannot be parsed, such as a null ratio or text that is
                // not a number followed by a percent sign.
                int progress = 0;
              try {
                    // Example: "37.8%" becomes 37.8 after the percent sign is removed, then 37
                    // after the cast, since the fraction is dropped rather than rounded.
                    progress = (int) Double.parseDouble(originTypeCount.ratio.replace("%", ""));
                }catch (Exception e){
                  e.printStackTrace();
              }
                progress_media.setProgress(progress);

                // A new popup is built on every bind, so the click listener below always refers to
                // the current item's data.
                final MyWarnAttachPopup popup = (MyWarnAttachPopup) new XPopup.Builder(context).atView(progress_media).hasShadowBg(false).asCustom(new MyWarnAttachPopup(context));
                popup.setData(originTypeCount.originName, "数量：" + originTypeCount.count, "占比：" + originTypeCount.ratio);
                // Replaces any listener left over from the row's previous item.
                progress_media.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.show();
                    }
                });
            }
        }

        public void bind(Holder holder, int position) {
            holder.bindData(position);
        }
    }
}
