/*
 * Lists emergency push log entries and reuses row views through a Holder kept in each view's tag.
 * getView inflates a row only when no recycled view is passed in, then the Holder fills it from
 * the list entry at the given position. Each row shows the task name, a time range, the send time,
 * the increment and total counts, and an icon glyph.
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
import com.jaltero.pojo.EmergencyPushLog;
import com.jaltero.utils.Utils;

import app.adapter.BaseListAdapter;

public class EmergencyPushLogAdapter extends BaseListAdapter<EmergencyPushLog> {

    public Activity activity;

    public EmergencyPushLogAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled view brings its Holder in the tag. Otherwise a row is inflated with no parent
        // and a new Holder is stored on it.
        if(convertView != null) {
            holder = (Holder)convertView.getTag();
        }else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_emergency_push_log,null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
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

        @BindView(R.id.text_incrementNum)
        public TextView text_incrementNum;
        @BindView(R.id.text_total)
        public TextView text_total;


        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(EmergencyPushLogAdapter.Holder holder, int position){
            holder.bindData(position);
        }

        public final void bindData(int position) {
            // When the list is not reported as non-empty, the row is left untouched.
            if (CommonManager.isListNotEmpty(getList())) {
                // The first row gets a 10 dp top padding. Every other row is reset to zero,
                // because a recycled first row would otherwise keep its padding.
                if (position == 0) {
                    rl_emergency.setPadding(0, CommonManager.dipToPx(10.0F), 0, 0);
                } else {
                    rl_emergency.setPadding(0, 0, 0, 0);
                }

                EmergencyPushLog emergencyPushLog = getList().get(position);
                // The range is written only when both start and end are non-empty; otherwise time
                // is cleared.
                if (CommonManager.isNotEmpty(emergencyPushLog.getStartTime()) && CommonManager.isNotEmpty(emergencyPushLog.getEndTime())) {
                    time.setText(emergencyPushLog.getStartTime() + " 至 " + emergencyPushLog.getEndTime());
                } else {
                    time.setText("");
                }
                title.setText(emergencyPushLog.getTaskName());
                pushTime.setText(emergencyPushLog.getSendTime());
                // Concatenating with an empty string turns the counts into text, for example 12
                // becomes "12".
                text_incrementNum.setText(""+emergencyPushLog.getIncrementNum());
                text_total.setText(""+emergencyPushLog.getTotalCount());

                // Draws the icon glyph through the adapter's Activity in color_cccccc at size 15.
                Utils.setTypefaceTwo(getActivity(EmergencyPushLogAdapter.this), text_time_icon, "\ue66a", R.color.color_cccccc, 15.0F);
            }
        }
    }

    /**
     * Static accessor the Holder uses to reach the Activity.
     */
    public static Activity getActivity(EmergencyPushLogAdapter adapter) {
        return adapter.activity;
    }

}
