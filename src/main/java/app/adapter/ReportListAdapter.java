/*
 * Renders analysis tasks in item_analy_list rows with title, keyword, creation time and status.
 * Each row's views are looked up once in TaskHolder and kept in the view tag. bindStatus is static
 * and package-visible so AnalysisListAdapter can share it. It turns the task's schedule into a
 * percentage and shows the status text and progress only for statuses 1 to 4.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.AnalysisTask;
import com.jaltero.utils.Utils;

/**
 * Adapter for the analysis task list (one content type). Each row shows the title, the keyword,
 * the creation time and, while the task runs, its progress. Statuses 1 to 4 are the stages of a
 * running task (the list polls their progress); 5 is finished and shows no status text.
 */
public class ReportListAdapter extends BaseListAdapter<AnalysisTask> {

    public Activity activity;
    public Integer analyType;

    public ReportListAdapter(Activity activity, Integer analyType) {
        this.activity = activity;
        this.analyType = analyType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskHolder holder;
        if (convertView != null) {
            holder = (TaskHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_analy_list, null);
            holder = new TaskHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bindData(position);
        return convertView;
    }

    private final class TaskHolder {
        private final TextView titleText;
        private final TextView keywordText;
        private final TextView timeText;
        private final TextView statusText;
        private final LinearLayout progressLayout;
        private final ProgressBar progressBar;
        private final TextView progressPercent;

        TaskHolder(View view) {
            titleText = view.findViewById(R.id.title);
            keywordText = view.findViewById(R.id.tv_keyword);
            timeText = view.findViewById(R.id.analy_time);
            statusText = view.findViewById(R.id.tv_analy_status);
            progressLayout = view.findViewById(R.id.analy_progress);
            progressBar = view.findViewById(R.id.progress_bar);
            progressPercent = view.findViewById(R.id.progress_percent);
        }

        void bindData(int position) {
            AnalysisTask task = getList().get(position);
            titleText.setText(task.getIncidentTitle());
            Utils.setTextBold(titleText);
            // checkEmpty is applied to the keyword and the time, but the title is set as given.
            keywordText.setText(Utils.checkEmpty(task.getKeyword()));
            timeText.setText("生成时间：" + Utils.checkEmpty(task.getStrCreateTime()));
            bindStatus(activity, task, statusText, progressLayout, progressBar, progressPercent);
        }
    }

    /**
     * Status text and progress shared with AnalysisListAdapter. The schedule is a fraction, so
     * 0.456 shows as 45%.
     */
    static void bindStatus(Activity activity, AnalysisTask task, TextView statusText, View progressLayout,
                           ProgressBar progressBar, TextView progressPercent) {
        // The cast truncates rather than rounds, so 0.999 gives 99 and 1.0 gives 100. The value is
        // computed for every status but used only for 1 to 4.
        int percent = (int) (task.getSchedule() * 100);
        switch (task.getAnalysisStatus()) {
            case 1:
            case 2:
            case 3:
            case 4:
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("分析中");
                statusText.setTextColor(activity.getResources().getColor(R.color.color_main));
                progressLayout.setVisibility(View.VISIBLE);
                // The bar and the label share one value: a schedule of 0.3 sets progress 30 and
                // the text 30%.
                progressBar.setProgress(percent);
                progressPercent.setText(percent + "%");
                break;
            // Visibility is set in both branches, so a recycled row from a running task hides its
            // bar once its new task shows another status.
            default:
                statusText.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                break;
        }
    }
}
