/*
 * Shows EmergencyEvent items as rows inflated from list_emergency_event, each with the task name,
 * three counts, an analysis time range and export, delete and edit buttons. getView keeps a Holder
 * in each new row's tag and reuses it when the row comes back as convertView, then bindItem fills
 * the row for the given position. Button presses are forwarded to the ItemActionListener together
 * with the row's event and position.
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
import com.jaltero.pojo.EmergencyEvent;

import app.adapter.BaseListAdapter;

public class EmergencyEventAdapter extends BaseListAdapter<EmergencyEvent> {

    public Activity activity;
    /**
     * Read when a button is pressed, not when the row is bound, so a listener set after binding
     * still receives clicks; while it is null, presses do nothing.
     */
    public ItemActionListener listener;


    public EmergencyEventAdapter(Activity activity) {
        this.activity=activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView != null) {
            holder= (Holder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.list_emergency_event, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        holder.bind(holder, position);
        return convertView;
    }

    public final class Holder{

        @BindView(butterknife.R.id.title)
        public TextView title;
        @BindView(R.id.rl_emergency)
        public RelativeLayout rl_emergency;
        @BindView(R.id.dataTotal)
        public TextView dataTotal;
        @BindView(R.id.forwardTotal)
        public TextView forwardTotal;
        @BindView(R.id.hourTotal)
        public TextView hourTotal;
        @BindView(R.id.analysis_time)
        public TextView analysis_time;
        @BindView(R.id.tv_export)
        public TextView tv_export;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_delete)
        public TextView tv_delete;
        @BindView(R.id.tv_edit)
        public TextView tv_edit;

        public Holder(View view) {
            ButterKnife.bind(this,view);
        }

        public final void bindItem(int position) {
            // With an empty list the row is left as it was last bound.
            if(CommonManager.isListNotEmpty(getList()))
            {
                // The first row gets 10dp of top padding, converted with CommonManager.dipToPx.
                // Every other row is set back to zero, because rows are reused and one may still
                // carry the first row's padding.
                if (position==0){
                    rl_emergency.setPadding(0,CommonManager.dipToPx(10.0F),0,0);
                }else {
                    rl_emergency.setPadding(0,0,0,0);
                }
               final EmergencyEvent event=getList().get(position);
                dataTotal.setText(""+event.getDataTotal());
                forwardTotal.setText(""+event.getPlDataTotal());
                hourTotal.setText(""+event.getHourDataTotal());
                title.setText(event.getTaskName());
                // The range is shown only when both times are present, as "start — end". Otherwise
                // the text is cleared.
                if (CommonManager.isNotEmpty(event.getStartTime())
                && CommonManager.isNotEmpty(event.getEndTime())){
                    analysis_time.setText(event.getStartTime()+" \u2014 "+event.getEndTime());
                }else {
                    analysis_time.setText("");
                }
                // Click listeners are set again on every bind so that they capture this row's
                // event and position, not those of the item the reused row showed before.
                tv_export.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onExport(event,position);
                        }
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onDelete(event,position);
                        }
                    }
                });
                tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onEdit(event,position);
                        }
                    }
                });
            }
        }

        /**
         * Delegates to bindItem on the given holder; getView passes the holder itself.
         */
        public void bind(Holder holder, int position){
            holder.bindItem(position);
        }

    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three row buttons. p is the position the row was bound at, captured when
     * bindItem ran.
     */
    public interface ItemActionListener{
        void onExport(EmergencyEvent event,int p);

        void onDelete(EmergencyEvent event,int p);

        void onEdit(EmergencyEvent event,int p);

    }
}
