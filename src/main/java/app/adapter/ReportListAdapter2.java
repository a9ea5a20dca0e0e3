/*
 * Lists warning reports by title and opens a report's web page when its title is tapped, sizing
 * the title from a four-level font setting. getView reuses or inflates an item_warn_report row
 * that holds a ReportHolder in its tag. It sets the title and click handler from the ReportList at
 * that position, then applies the text size for textSizeLevel. The adapter also tells
 * PinnedSectionListView which view type is pinned.
 */
package app.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.ReportList;
import com.jaltero.pojo.RvItem;
import com.jaltero.yq.activity.WarnWebViewActivity;

import java.util.ArrayList;

/**
 * 预警报告列表适配器
 */
public class ReportListAdapter2 extends BaseListAdapter<ReportList> implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Font level from 0 to 3, read from CommonManager.getTextSizeProcess at construction;
     * Integer.parseInt throws NumberFormatException when the stored value is not a decimal
     * integer.
     */
    private int textSizeLevel;
    private ArrayList<RvItem> items = new ArrayList<RvItem>();
    private Activity activity;

    private boolean showContent = false;


    public ReportListAdapter2(Activity activity) {
        textSizeLevel = Integer.parseInt(CommonManager.getTextSizeProcess());
        this.activity = activity;
    }

    public ReportListAdapter2(Activity activity,boolean showContent) {
        textSizeLevel = Integer.parseInt(CommonManager.getTextSizeProcess());
        this.activity = activity;
        this.showContent = showContent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportHolder holder;
        if (convertView != null) {
            holder = (ReportHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_warn_report, null);
            holder = new ReportHolder(convertView);
            convertView.setTag(holder);
        }
        // Title and click handler are set only when CommonManager.isListNotEmpty accepts the list.
        if(CommonManager.isListNotEmpty(getList())){
            final ReportList report = getList().get(position);
            holder.titleView.setText(report.getReportName());
            // A new listener is set on every bind, so a recycled row always opens the report it
            // currently shows.
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the report's name, URL, start time and end time, plus a final true
                    // flag, to the web view screen.
                    WarnWebViewActivity.Companion.start(activity, report.getReportName(),
                            report.getReportUrl(), report.getStartTime(), report.getEndTime(),true);
                }
            });
        }

        // Levels map to the dimensions 0 small forward content, 1 small title, 2 normal title and
        // 3 big title. Any other value leaves the size that a recycled row already had.
        switch (textSizeLevel) {
            case 0:
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        activity.getResources().getDimension(R.dimen.list_small_forward_content));
                break;
            case 1:
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        activity.getResources().getDimension(R.dimen.list_small_title));
                break;
            case 2:
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        activity.getResources().getDimension(R.dimen.list_normal_title));
                break;
            case 3:
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        activity.getResources().getDimension(R.dimen.list_big_title));
                break;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so isItemViewTypePinned below returns false for every row of
        // this adapter.
        return  0;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    /**
     * 设置列表字体大小
     */
    public void setTextSizeLevel(int textSizeLevel) {
        // The new level applies as rows are next bound; this method does not itself call
        // notifyDataSetChanged.
        this.textSizeLevel = textSizeLevel;
    }

    private final class ReportHolder {
        View itemView;
        TextView titleView;

        public ReportHolder(View view) {
            itemView = view;
            titleView = (TextView) view.findViewById(com.xd.publicopinion.yqt.R.id.text_title);
        }
    }
}
