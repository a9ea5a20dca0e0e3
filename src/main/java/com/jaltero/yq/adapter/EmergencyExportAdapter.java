/*
 * Lists emergency export log entries and reuses row views through a Holder kept in each view's
 * tag. getView inflates a row only when no recycled view is passed in, then the Holder fills that
 * row from the list entry at the given position. Each row shows a title, a time range, a creation
 * time and an icon glyph. Its download and delete buttons pass the entry and position to the
 * listener from setListener, if one is set. The listener is read at click time, so a listener set
 * later still receives clicks from rows that are already bound.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.EmergencyExportLog;
import com.jaltero.utils.Utils;

import app.adapter.BaseListAdapter;

public class EmergencyExportAdapter extends BaseListAdapter<EmergencyExportLog> {

    /**
     * Read on every click rather than at bind time; while it is null, button taps do nothing.
     */
    public EmergencyExportAdapter.ExportActionListener listener;
    public Activity activity;

    public EmergencyExportAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled view already carries its Holder in the tag, so the view lookups are skipped.
        // A new view is inflated with no parent and gets a fresh Holder stored in its tag.
        if(convertView != null) {
            holder = (Holder)convertView.getTag();
        }else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_emergency_export,null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        // bind simply calls bindData on the holder it is given, which here is the holder itself.
        holder.bind(holder, position);

        return convertView;
    }

    public final class Holder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.text_time_icon)
        public TextView text_time_icon;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.rl_emergency)
        public RelativeLayout rl_emergency;
        @BindView(R.id.pushTime)
        public TextView pushTime;

        @BindView(R.id.download)
        public TextView download;
        @BindView(R.id.delete)
        public TextView delete;


        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(EmergencyExportAdapter.Holder holder, int position){
            holder.bindData(position);
        }

        public final void bindData(int position) {
            // Unless CommonManager reports the list as non-empty, nothing is written, and a
            // recycled row keeps its old content.
            if (CommonManager.isListNotEmpty(getList())) {
                // Only the first row gets a 10 dp top padding. The other rows are reset to zero
                // because a recycled view may still carry that padding.
                if (position == 0) {
                    rl_emergency.setPadding(0, CommonManager.dipToPx(10.0F), 0, 0);
                } else {
                    rl_emergency.setPadding(0, 0, 0, 0);
                }

                // Final so the click listeners below capture this row's entry.
                final EmergencyExportLog emergencyExportLog = getList().get(position);
                // The range text is set only when both ends are non-empty; otherwise time is
                // cleared.
                if (CommonManager.isNotEmpty(emergencyExportLog.getStartTime()) && CommonManager.isNotEmpty(emergencyExportLog.getEndTime())) {
                    time.setText(emergencyExportLog.getStartTime() + " 至 " + emergencyExportLog.getEndTime());
                } else {
                    time.setText("");
                }
                title.setText(emergencyExportLog.getIncidentTitle());
                pushTime.setText(emergencyExportLog.getCreateTime());

                // Draws the icon glyph into text_time_icon through the adapter's Activity, using
                // color_cccccc at size 15.
                Utils.setTypefaceTwo(getActivity(EmergencyExportAdapter.this), text_time_icon, "\ue66a", R.color.color_cccccc, 15.0F);

                // Listeners are replaced on every bind, so a recycled row fires only for the entry
                // it currently shows.
                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getListener(EmergencyExportAdapter.this) != null) {
                            getListener(EmergencyExportAdapter.this).onDownload(emergencyExportLog, position);
                        }
                    }
                });

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getListener(EmergencyExportAdapter.this) != null) {
                            getListener(EmergencyExportAdapter.this).onDelete(emergencyExportLog, position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Static accessor that the Holder uses to reach the adapter's Activity.
     */
    public static Activity getActivity(EmergencyExportAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Static accessor the click listeners call at click time to fetch the current listener.
     */
    public static ExportActionListener getListener(EmergencyExportAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(ExportActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for a row's download and delete buttons. Each receives the entry and the position
     * it had when the row was bound.
     */
    public interface ExportActionListener {

        void onDownload(EmergencyExportLog info, int position);

        void onDelete(EmergencyExportLog info, int position);
    }

}
