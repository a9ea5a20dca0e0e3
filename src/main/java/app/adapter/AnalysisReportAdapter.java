/*
 * Shows a list of analysis reports, one row per AnalysisReport, and lets the user delete a report
 * on the server. getView reuses recycled row views through a ReportViewHolder kept in each view's
 * tag, and the holder's bindData fills the row from getList(). Tapping the delete text opens a
 * confirmation dialog. Confirming calls deleteRemote, which checks connectivity, sends the
 * report's task ticket, and drops the row from the list and redraws only when the server returns
 * the success code.
 */
package app.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.AnalysisReport;
import com.jaltero.pojo.CommonResult;
import com.jaltero.utils.Utils;

import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.dialog2.NormalDialog;

public class AnalysisReportAdapter extends BaseListAdapter<AnalysisReport> {

    /**
     * Used to inflate rows, build the confirmation dialog and set the icon font, so it has to be a
     * live activity whenever rows are bound or deleted.
     */
    public Activity activity;

    public AnalysisReportAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportViewHolder holder = null;
        // A recycled row already carries its holder in the tag, so the findViewById lookups run
        // only once per inflated view, not once per bind.
        if (convertView != null) {
            holder = (ReportViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the list; the holder is attached before the first bind.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_analy_report, null);
            holder = new ReportViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.bindData(position);
        return convertView;

    }

    /**
     * Caches the child views of one row; bindData reads the outer adapter's list and calls back
     * into showDeleteConfirm, so the holder is tied to its adapter instance.
     */
    public final class ReportViewHolder {
        public TextView timeText;
        public TextView titleText;
        public TextView deleteText;
        public RelativeLayout rootLayout;
        public TextView iconText;

        public ReportViewHolder(View view) {
            rootLayout = view.findViewById(R.id.rl_analy_report);
            titleText = view.findViewById(butterknife.R.id.title);
            timeText = view.findViewById(R.id.report_time);
            deleteText = view.findViewById(R.id.report_del);
            iconText = view.findViewById(R.id.report_time_icon);
        }

        /**
         * There is no empty-list check here, so position must be a valid index into getList().
         * The first row gets a 10dp top gap. Other rows clear it because views are recycled.
         */
        public final void bindData(final int position){
            if (position == 0) {
                rootLayout.setPadding(0, CommonManager.dipToPx(10f), 0, 0);
            }else{
                rootLayout.setPadding(0, 0,0, 0);
            }
            final AnalysisReport report = getList().get(position);
            titleText.setText(report.getIncidentTitle());
            Utils.setTextBold(titleText);
            timeText.setText("生成时间："+ report.getStrCreateTime());
            // Sets the time icon from an icon-font character, drawn in the grey color at size 14,
            // on every bind.
            Utils.setTypefaceTwo(activity, iconText,"\ue66a",R.color.color_cccccc,14);

            // A fresh listener is attached on every bind so the captured position matches the
            // row's current item, not the item a recycled view showed before.
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteConfirm(position);
                }
            });
        }
    }

    /**
     * The button labelled 取消 is wired as the positive button and only closes; the one labelled 确定
     * is the negative button, which closes and then starts the deletion.
     */
    public final void showDeleteConfirm(final int positon) {
        new NormalDialog.NormalDialogBuilder(activity)
                .setMessage("确定删除此报告吗?")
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
                        dialogInterface.dismiss();
                        // deleteRemote removes the row only after the server confirms.
                        deleteRemote(positon);
                    }
                })
                .create().show();
    }

    /**
     * Both checks return before any request is built: with no network a toast shows the configured
     * message, and a failed device check returns without a message.
     */
    public final void deleteRemote(final int position) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // The item is looked up when deletion is confirmed, and the ticket is turned into a string
        // by concatenation, so a null ticket is sent as the text "null".
        final AnalysisReport report = (AnalysisReport) getList().get(position);
        String[][] params = new String[][]{
                {"ticket", report.getTaskTicket()+""}
        };
        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().deleteReport(new rx.Subscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                CommonManager.showShortToast("删除失败");
            }

            @Override
            public void onNext(CommonResult commonResult) {
                // Null results and completion are ignored; errors show a toast. A success code removes
                // the row and shows a toast; it triggers no event.
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        List<AnalysisReport> data = getList();
                        // Removes by object rather than by index, so the row that goes is the one
                        // read before the request, even if positions shifted while it was pending.
                        data.remove(report);
                        setList(data);
                        notifyDataSetChanged();
                        CommonManager.showShortToast("删除成功");
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, map);
    }
}
