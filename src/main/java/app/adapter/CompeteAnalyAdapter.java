/*
 * Lists comparison-analysis tasks, showing each one's title, a status icon and its time span, plus
 * a detail button and a delete button. Tapping detail opens CompeteDetailActivity with the task
 * id, type and time range. Deleting runs showDeleteConfirm, then deleteAnalysis, then a server
 * request. When the server returns the success code, the item is removed from the list, the
 * adapter is refreshed, and DelCompeteAnalyEvent and AnalyChangeEvent are posted on EventBus for
 * other screens. Grid mode differs only in hiding the operate buttons.
 */
package app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.CompeteAnaly;
import com.jaltero.pojo.event.AnalyChangeEvent;
import com.jaltero.pojo.event.DelCompeteAnalyEvent;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.CompeteDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import org.greenrobot.eventbus.EventBus;
import subscriber.ResultSubscriber;

//媒体对比适配器
public class CompeteAnalyAdapter extends BaseListAdapter<CompeteAnaly> {

    private Activity activity;
    /**
     * When true, the holder hides the operate layout on every row. It is set only by the
     * constructors.
     */
    private boolean gridMode;

    /**
     * The single-argument constructor always uses list mode.
     */
    public CompeteAnalyAdapter(Activity activity) {
        this.activity = activity;
        this.gridMode=false;
    }

    public CompeteAnalyAdapter(Activity activity,boolean gridMode) {
        this.activity = activity;
        this.gridMode=gridMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnalyHolder holder;
        // Every row uses the same list_cpa layout, so any recycled view's tag is an AnalyHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_cpa, null);
            holder = new AnalyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AnalyHolder) convertView.getTag();
        }
        holder.bindView(position);
        return convertView;
    }

    /**
     * Holds the row widgets and rebinds them, including fresh click listeners, on each getView
     * call.
     */
    public final class AnalyHolder {
        private ImageView statusIcon;
        private TextView titleText;
        private TextView timeText;
        private LinearLayout operateLayout;
        private LinearLayout detailLayout;
        private LinearLayout delLayout;
        private TextView typeText;

        public AnalyHolder(View convertView) {
            statusIcon = (ImageView) convertView.findViewById(R.id.analy_status);
            titleText = (TextView) convertView.findViewById(R.id.title);
            timeText = (TextView) convertView.findViewById(R.id.analy_time);
            operateLayout = (LinearLayout) convertView.findViewById(R.id.analy_operate);
            detailLayout = (LinearLayout) convertView.findViewById(R.id.analy_detail);
            delLayout = (LinearLayout) convertView.findViewById(R.id.analy_del);
            typeText = (TextView) convertView.findViewById(R.id.analy_type);
        }

        /**
         * position and analy are final so the anonymous click listeners can capture them. Each
         * rebind replaces the listeners, so a recycled row always acts on its current item.
         */
        private void bindView(final int position) {
            if (CommonManager.isListNotEmpty(getList())) {
                final CompeteAnaly analy = getList().get(position);
                titleText.setText(analy.getTitle());

                // Nothing here sets the layout back to visible. A list-mode adapter never hides
                // it, and a grid-mode adapter hides it on every row.
                if (gridMode){
                    operateLayout.setVisibility(View.GONE);
                }

                // Status 3 shows the in-progress icon and 4 shows the failure icon. Any other
                // value, including 0 or 5, shows the success icon.
                if (analy.getAnalysisStatus() == 3) {
                    statusIcon.setBackgroundResource(R.drawable.ic_analy_going);
                } else if (analy.getAnalysisStatus() == 4) {
                    statusIcon.setBackgroundResource(R.drawable.ic_analy_fail);
                } else {
                    statusIcon.setBackgroundResource(R.drawable.ic_analy_success);
                }
                // For a start of A and an end of B, the text reads "任务时段：A ~ B".
                timeText.setText("任务时段：" + analy.getStartTime() + " ~ " + analy.getEndTime());
                detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (analy != null) {
                            Bundle bundle = new Bundle();
                            // A null pabId or type is sent as 0, so the detail screen always gets
                            // an int.
                            bundle.putInt("id", analy.getPabId() == null ? 0 : analy.getPabId());
                            bundle.putInt("type", analy.getType() == null ? 0 : analy.getType());
                            bundle.putString("time", Utils.checkEmpty(analy.getStartTime()) + " ~ " + Utils.checkEmpty(analy.getEndTime()));
                            // CommonManager.startActivityWithParams reads the target screen, the
                            // context and the extras from these keys.
                            Map<String, Object> params = new HashMap<>();
                            params.put("context", activity);
                            params.put("activityClass", CompeteDetailActivity.class);
                            params.put("intentBundle", bundle);
                            CommonManager.startActivityWithParams(params);
                        } else {
                            ToastUtils.showText(activity.getResources().getString(R.string.data_error));
                        }
                    }
                });

                delLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's position at bind time is handed to the confirm dialog.
                        // deleteAnalysis looks the item up again with it.
                        showDeleteConfirm(position);
                    }
                });

            }
        }

    }

    /**
     * Shows a confirm and cancel dialog. Only the positive button goes on to the delete request,
     * and both buttons dismiss the dialog first.
     */
    private void showDeleteConfirm(final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("context", activity);
        params.put("title", "确定删除此分析吗?");
        AlertDialog dialog = CommonManager.createAlertDialog(params);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // deleteAnalysis removes the row only after the server confirms.
                        deleteAnalysis(position);
                    }
                });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Returns early without a request when there is no network, showing a toast, or when the
     * device and connectivity check fails.
     */
    private void deleteAnalysis(int position) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // The item object is captured now, and onNext removes it by identity rather than by index.
        // Rows that shift while the request is in flight therefore do not cause the wrong item to
        // be removed.
        final CompeteAnaly analy = getList().get(position);
        // Each inner array is a key and value pair. A pabId of 15 becomes {"pabId", "15"}.
        String[][] params = {{"pabId", analy.getPabId() + ""}};
        Map<String, String> httpParams = UrlSigner.getInstance().buildUnsignedParamMap(params);

        // The result arrives in the subscriber's onNext. onCompleted and onError do nothing, so
        // only onNext changes the list.
        ApiClient.getDefaultInstance().deleteCompeteAnaly(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonResult result) {
                // A null result is ignored. A success code removes the row, shows a toast and
                // posts the events; any other code goes to the common response handler.
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        // List.remove(Object) drops the first element equal to analy. setList and
                        // notifyDataSetChanged then redraw the remaining rows.
                        List<CompeteAnaly> list = getList();
                        list.remove(analy);
                        setList(list);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new DelCompeteAnalyEvent());
                        CommonManager.showShortToast("删除成功");
                        // The "del" action tells listeners that an analysis was removed. The two
                        // zero arguments carry no item data.
                        EventBus.getDefault().post(new AnalyChangeEvent("del", 0, 0));
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, httpParams);
    }
}
