/*
 * Lists competitive-analysis tasks, drawing each row according to its analysis status and offering
 * detail and delete actions. getView reuses holders kept in view tags; CompeteViewHolder.bindData
 * picks which parts of the row show for status 3, 4, 1 or 5, shows progress as a percentage and
 * wires both buttons. The detail button opens CompeteDetailActivity with the task's id, type and
 * time range in a bundle. Delete goes through showDeleteConfirm to deleteRemote, which after a
 * server success code removes the row and posts DelCompeteAnalyEvent and AnalyChangeEvent on the
 * default EventBus so other screens can react.
 */
package app.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import app.dialog2.NormalDialog;

public class CompeteAnalyAdapter2 extends BaseListAdapter<CompeteAnaly> {

    public Activity activity;

    public boolean enabled;

    /**
     * The one-argument form leaves enabled false; the two-argument form sets it from the caller.
     */
    public CompeteAnalyAdapter2(Activity activity){
        this.activity = activity;
        this.enabled = false;
    }
    public CompeteAnalyAdapter2(Activity activity,boolean enabled){
        this.activity = activity;
        this.enabled = enabled;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompeteViewHolder holder = null;
        // Reusing the holder from the tag avoids repeating the twelve view lookups; a new view is
        // inflated and tagged only when the list offers none to recycle.
        if (convertView != null) {
            holder = (CompeteViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the row's root layout parameters are not taken from
            // the list view.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_compet_analy, null);
            holder = new CompeteViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bindData(position);

        return convertView;
    }

    /**
     * Caches every view one row touches; bindData toggles their visibility per status and sets the
     * listeners that call back into the adapter.
     */
    public final class CompeteViewHolder {
        public TextView createTimeText;
        public TextView titleText;
        public TextView detailText;
        public TextView deleteText;
        public ProgressBar progressBar;
        public TextView createTimeIcon;
        public ImageView statusIcon;
        public LinearLayout progressLayout;
        public LinearLayout contentLayout;
        public TextView progressPercent;
        public TextView statusText;
        public RelativeLayout rootLayout;

        public CompeteViewHolder(View view) {
            rootLayout = view.findViewById(R.id.rl_compet);
            statusIcon = view.findViewById(R.id.iv_analying);
            progressLayout = view.findViewById(R.id.ll_progress);
            statusText = view.findViewById(R.id.tv_analy_status);
            titleText = view.findViewById(butterknife.R.id.title);
            detailText = view.findViewById(R.id.analy_detail);
            deleteText = view.findViewById(R.id.analy_del);
            progressBar = view.findViewById(R.id.progress_bar);
            createTimeIcon = view.findViewById(R.id.tv_createTime_icon);
            contentLayout = view.findViewById(com.xd.publicopinion.yqt.R.id.ll_content);
            createTimeText = view.findViewById(R.id.tv_createTime);
            progressPercent = view.findViewById(R.id.progress_percent);
        }

        public final void bindData(int position){
            // When the list is empty by isListNotEmpty, nothing in the row is bound or wired, so a
            // recycled view keeps whatever it showed before.
            if (CommonManager.isListNotEmpty(getList())) {
                // The first row gets a 10dp top gap and every other row sets it back to zero,
                // because a recycled first-row view may be reused lower down.
                if (position == 0) {
                    rootLayout.setPadding(0, CommonManager.dipToPx(10f), 0, 0);
                }else{
                    rootLayout.setPadding(0, 0,0, 0);
                }
                final CompeteAnaly analy = getList().get(position);

                titleText.setText(analy.getTitle());
                Utils.setTextBold(titleText);
                Utils.setTypefaceTwo(activity, createTimeIcon, "\ue66a", R.color.color_cccccc, 14);
                createTimeText.setText("生成时间: "+ analy.getCreateTime());
                // Each status branch sets the visibility of each view it uses, since a recycled
                // row may still show another status's layout; a status other than 3, 4, 1 or 5
                // changes no visibility and leaves the old layout in place.
                if (analy.getAnalysisStatus() == 3) {
                    //正在分析
                    detailText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.VISIBLE);
                    // The in-progress state plays an animated GIF loaded through Glide, with
                    // DiskCacheStrategy.DATA keeping the source data in the disk cache.
                    com.bumptech.glide.Glide.with(activity)
                            .asGif()
                            .load(R.drawable.icon_analying)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(statusIcon);

                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("分析中");
                    statusText.setTextColor(activity.getResources().getColor(R.color.color_main));

                    progressLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    // getPercent is read as a fraction: 0.375 times 100 is 37.5, cast to 37, so
                    // the bar is set to 37 and the label reads "37%"; the cast truncates rather
                    // than rounds.
                    progressBar.setProgress((int) (analy.getPercent() * 100));
                    progressPercent.setText((int) (analy.getPercent() * 100) + "%");
                } else if (analy.getAnalysisStatus() == 4) {
                    //分析失败
                    detailText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.VISIBLE);
                    // Failure replaces the icon with a static image; a later bind of the same view
                    // as status 3 loads the GIF into it again through Glide.
                    statusIcon.setImageResource(R.drawable.icon_analy_fail);
                    progressLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    statusText.setText("分析失败");
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setTextColor(activity.getResources().getColor(R.color.color_f57676));
                } else if (analy.getAnalysisStatus() == 1) {
                    // Status 1 is the only state that shows both the detail and delete actions,
                    // with the icon, progress and status text all hidden.
                    detailText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                } else if(analy.getAnalysisStatus() == 5){
                    //等待分析
                    detailText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("等待分析");
                    statusText.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    // Waiting resets the bar and label to zero so a recycled in-progress row does
                    // not keep its old percentage.
                    progressBar.setProgress(0);
                    progressPercent.setText("0%");
                }
                // Re-attached on every bind so the click uses this row's item, captured as the
                // final local analy.
                detailText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The launch runs only for a non-null item; otherwise a data-error string
                        // from resources is shown as a toast.
                        if (analy != null) {
                            Bundle bundle = new Bundle();
                            // A null pabId or type is sent as 0, and both times pass through
                            // checkEmpty, so the detail screen always receives all four keys.
                            bundle.putInt("id", analy.getPabId() == null ? 0 : analy.getPabId());
                            bundle.putInt("type", analy.getType() == null ? 0 : analy.getType());
                            bundle.putString("startTime", Utils.checkEmpty(analy.getStartTime()));
                            bundle.putString("endTime", Utils.checkEmpty(analy.getEndTime()));
                            // The launch is described by a map keyed context, activityClass and
                            // intentBundle rather than by an Intent built here.
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("context", activity);
                            params.put("activityClass", CompeteDetailActivity.class);
                            params.put("intentBundle", bundle);
                            CommonManager.startActivityWithParams(params);
                        }else{
                            ToastUtils.showText(activity.getResources().getString(R.string.data_error));
                        }
                    }
                });
                deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the position is captured; deleteRemote looks the item up again
                        // after the user confirms.
                        showDeleteConfirm(position);
                    }
                });
            }
        }

    }

    /**
     * 取消 is wired as the positive button and only closes the dialog; 确定 is the negative button,
     * which closes it and then calls deleteRemote with the same position.
     */
    public final void showDeleteConfirm(int positon) {
        new NormalDialog.NormalDialogBuilder(activity)
                .setMessage("确定删除此任务吗?")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        // deleteRemote removes the row only after the server confirms.
                        deleteRemote(positon);
                    }
                })
                .create().show();
    }

    /**
     * No request is sent when either check fails: missing network shows the configured toast, and
     * a failed device check returns with no message.
     */
    public final void deleteRemote(final int position) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // pabId is joined to an empty string, so a null id is sent as the text "null".
        final CompeteAnaly analy = (CompeteAnaly) getList().get(position);
        String[][] params = new String[][]{
                {"pabId", analy.getPabId() +""}
        };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().deleteCompeteAnaly(new rx.Subscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure of the request ends here with a fixed toast and leaves the list
                // unchanged.
                CommonManager.showShortToast("删除失败");
            }

            // Only a non-null result is handled; completion does nothing and an error shows a
            // toast. The "del"
            // AnalyChangeEvent is created only when the code equals AppConstants.successCode.
            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        List<CompeteAnaly> data = getList();
                        // Removed by object, so the item read before the request is the one
                        // dropped, whatever its position is now.
                        data.remove(analy);
                        setList(data);
                        notifyDataSetChanged();
                        // Two events follow a success: DelCompeteAnalyEvent before the toast, then
                        // an AnalyChangeEvent tagged "del" with both numbers 0 after it.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DelCompeteAnalyEvent());
                        CommonManager.showShortToast("删除成功");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyChangeEvent("del",0 ,0));
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, map);
    }
}
