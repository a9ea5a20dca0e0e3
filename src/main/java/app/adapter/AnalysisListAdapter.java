/*
 * Renders analysis tasks in list_analy rows and reuses each row's TaskHolder through the view tag.
 * Binding fills in the title and creation time, hands status and progress to
 * ReportListAdapter.bindStatus, and shows the delete control only when showDelete is set. A delete
 * click opens a confirm dialog. deleteRemote then checks the network and sends the task's ticket
 * through ApiClient, and on a success code it removes the task, refreshes and posts an
 * AnalyChangeEvent on EventBus.
 */
package app.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisTask;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.event.AnalyChangeEvent;
import com.jaltero.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.dialog2.NormalDialog;

/**
 * Adapter for analysis task rows (list_analy). With showDelete each row offers a delete action,
 * which asks the server to delete the task by its ticket and then removes the row locally.
 */
public class AnalysisListAdapter extends BaseListAdapter<AnalysisTask> {

    public Activity activity;
    public boolean showDelete;

    public AnalysisListAdapter(Activity activity, boolean showDelete) {
        this.activity = activity;
        this.showDelete = showDelete;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskHolder holder;
        if (convertView != null) {
            holder = (TaskHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_analy, null);
            holder = new TaskHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bindData(position);
        return convertView;
    }

    private final class TaskHolder {
        private final TextView titleText;
        private final TextView timeText;
        private final LinearLayout progressLayout;
        private final ProgressBar progressBar;
        private final TextView progressPercent;
        private final View deleteLayout;
        private final TextView statusText;

        TaskHolder(View view) {
            titleText = view.findViewById(R.id.title);
            timeText = view.findViewById(R.id.analy_time);
            progressLayout = view.findViewById(R.id.analy_progress);
            progressBar = view.findViewById(R.id.progress_bar);
            progressPercent = view.findViewById(R.id.progress_percent);
            deleteLayout = view.findViewById(R.id.analy_del);
            // Not taken from the row layout; bindStatus still needs a TextView to write the status
            // into.
            statusText = new TextView(view.getContext());
        }

        void bindData(final int position) {
            // getList() is BaseListAdapter's dataList, so the position must be valid in it when
            // the row is bound.
            AnalysisTask task = getList().get(position);
            titleText.setText(task.getIncidentTitle());
            Utils.setTextBold(titleText);
            timeText.setText("生成时间：" + Utils.checkEmpty(task.getStrCreateTime()));
            ReportListAdapter.bindStatus(activity, task, statusText, progressLayout, progressBar, progressPercent);
            deleteLayout.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            // The position is captured when the row is bound, and the listener is replaced on each
            // bind, so it matches the row's current item.
            deleteLayout.setOnClickListener(v -> showDeleteConfirm(position));
        }
    }

    /**
     * The positive slot carries "取消" and only dismisses; the delete runs from the negative slot,
     * labelled "确定", as in the other task lists.
     */
    public final void showDeleteConfirm(final int position) {
        new NormalDialog.NormalDialogBuilder(activity)
                .setMessage("确定删除此任务吗?")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The row is removed once the server confirms the delete.
                        deleteRemote(position);
                    }
                })
                .create().show();
    }

    private void deleteRemote(int position) {
        // Without a connection only the network-status toast shows; no request is made and the row
        // stays.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        // Captured as an object now, so the success callback removes this task even if the rows
        // have moved by then.
        final AnalysisTask task = getList().get(position);
        String[][] params = new String[][]{
                {"ticket", getList().get(position).getTaskTicket() + ""}
        };
        // The key/value pairs, here only the ticket, become the parameter map sent with
        // deleteAnaly.
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().deleteAnaly(new rx.Subscriber<CommonResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Transport failures only show a toast; the list is not touched.
                CommonManager.showShortToast(AppConstants.networkErrorMessage);
            }

            @Override
            public void onNext(CommonResult commonResult) {
                // A null body ends the call quietly, with no toast and no change to the list.
                if (commonResult == null) {
                    return;
                }
                if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                    List<AnalysisTask> data = getList();
                    // remove(Object) drops the first equal element. If the task is already gone,
                    // the list is unchanged, but the refresh, toast and event still happen.
                    data.remove(task);
                    notifyDataSetChanged();
                    CommonManager.showShortToast("删除成功");
                    EventBus.getDefault().post(new AnalyChangeEvent("del", 0, 0));
                } else {
                    // Any other code goes to CommonManager.handleResponseCode with the server's
                    // message, and the row stays.
                    CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                }
            }
        }, map);
    }
}
