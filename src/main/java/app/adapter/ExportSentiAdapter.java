/*
 * Lists export tasks, showing for each its status label, source type, record count, time range,
 * account and creation time, with delete and download actions. getView reuses an ExportViewHolder
 * kept in the view tag; bindData picks one of four status labels and which actions appear, maps
 * the numeric type to a display name and normalises the time range through toHalfWidth. Delete
 * goes through showDeleteDialog to deleteRecord, which removes the row after a server success
 * code. Download posts a permission-tip event when storage access is missing; downloadExport then
 * requests the permission, closes the tip, and on grant builds the download URL and hands it with
 * a name and extension to DownLoadUtil.
 */
package app.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xd.publicopinion.R;
import com.jaltero.bean.ExportSentiData;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.DownLoadUtil;
import com.jaltero.utils.ToastUtils;
import com.jaltero.widget.AutoAdjustTextView;
import com.jaltero.widget.LabelView;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.ui.widget.PermissionChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExportSentiAdapter extends BaseListAdapter<ExportSentiData> {

    public Activity activity;
    public ProgressDialog progressDialog;

    public ExportSentiAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ExportViewHolder holder = null;
        // The holder stored in the tag spares the thirteen view lookups on every recycled row.
        if (convertView != null) {
            holder = (ExportViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the list does not supply layout parameters for the
            // row root.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_export_lable_item, null);
            holder = new ExportViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.bindData(position);

        return convertView;

    }

    /**
     * Holds the views of one export row; its bindData is where the delete and download listeners
     * are attached, each capturing the row's position.
     */
    public final class ExportViewHolder {
        public AutoAdjustTextView timeText;
        public LabelView doingLabel;
        public LabelView waitLabel;
        public LabelView doneLabel;
        public LabelView errorLabel;
        public TextView countText;
        public TextView accountText;
        public TextView createTimeText;
        public TextView readText;
        public TextView deleteText;
        public TextView downloadText;
        public TextView exportNameText;
        public TextView typeText;

        public ExportViewHolder(View view) {
            timeText = view.findViewById(com.xd.publicopinion.yqt.R.id.text_time);
            doingLabel = view.findViewById(R.id.labelView_doing);
            waitLabel = view.findViewById(R.id.labelView_wait);
            doneLabel = view.findViewById(R.id.labelView_done);
            errorLabel = view.findViewById(R.id.labelView_error);
            exportNameText = view.findViewById(R.id.export_name);
            typeText = view.findViewById(R.id.text_type);
            countText = view.findViewById(R.id.text_export_numb);
            accountText = view.findViewById(R.id.text_account);
            createTimeText = view.findViewById(R.id.text_creat_time);
            deleteText = view.findViewById(R.id.tv_export_del);
            downloadText = view.findViewById(R.id.tv_export_download);
            readText = view.findViewById(R.id.tv_export_read);
        }

        public final void bindData(final int position){
            // position must be a valid index, since the item is read before any empty-list check.
            final ExportSentiData data = getList().get(position);
            // The status is turned into a string before comparing, so a null status becomes "null"
            // and, like any value other than 1, 3 or 4, falls to the last branch and shows the
            // in-progress label.
            if(CommonManager.isEqualNonEmpty(data.getAnalysisStatus()+"","1")){
                doneLabel.setVisibility(View.VISIBLE);
                doingLabel.setVisibility(View.GONE);
                waitLabel.setVisibility(View.GONE);
                errorLabel.setVisibility(View.GONE);
                deleteText.setVisibility(View.VISIBLE);
                downloadText.setVisibility(View.VISIBLE);
            }else if(CommonManager.isEqualNonEmpty(data.getAnalysisStatus()+"","3")){
                doneLabel.setVisibility(View.GONE);
                doingLabel.setVisibility(View.GONE);
                waitLabel.setVisibility(View.GONE);
                errorLabel.setVisibility(View.VISIBLE);
                deleteText.setVisibility(View.VISIBLE);
                downloadText.setVisibility(View.GONE);
            }else if(CommonManager.isEqualNonEmpty(data.getAnalysisStatus()+"","4")){
                doneLabel.setVisibility(View.GONE);
                doingLabel.setVisibility(View.GONE);
                waitLabel.setVisibility(View.VISIBLE);
                errorLabel.setVisibility(View.GONE);
                downloadText.setVisibility(View.GONE);
                deleteText.setVisibility(View.GONE);
            }else{
                doneLabel.setVisibility(View.GONE);
                doingLabel.setVisibility(View.VISIBLE);
                waitLabel.setVisibility(View.GONE);
                errorLabel.setVisibility(View.GONE);
                deleteText.setVisibility(View.GONE);
                downloadText.setVisibility(View.GONE);
            }
            exportNameText.setText(data.getKeywordName());
            // Each known type code maps to a fixed display name; an unknown code such as 7 sets an
            // empty string so a recycled row never shows the previous item's type.
            switch(data.getAnalysicType()){
                case 1:
                    typeText.setText("舆情监测");
                    break;
                case 2://视频监测
                    typeText.setText("视频监测");
                    break;
                case 3://舆情简报
                    typeText.setText("舆情简报");
                    break;
                case 4://来源监测
                    typeText.setText("来源监测");
                    break;
                case 5://视频识别
                    typeText.setText("视频识别");
                    break;
                case 6:
                    typeText.setText("智推列表");
                    break;
                case 21:
                    typeText.setText("舆情分析");
                    break;
                case 14:
                    typeText.setText("增强监测");
                    break;
                case 34://舆情预警
                    typeText.setText("舆情预警");
                    break;
                case 16://本地监测
                    typeText.setText("本地监测");
                    break;
                case 17://属地舆情
                    typeText.setText("属地舆情");
                    break;
                case 18://以图搜图
                    typeText.setText("以图搜图");
                    break;
                case 19://超级查询
                    typeText.setText("超级查询");
                    break;
                case 20://账号监测
                    typeText.setText("账号监测");
                    break;
                case 22://全文检索
                    typeText.setText("全文检索");
                    break;
                default:
                    typeText.setText("");
                    break;
            }
            // A null count clears the field, which otherwise would read "null条" through string
            // concatenation.
            if(data.getExportCount() != null){
                countText.setText(data.getExportCount()+"条");
            }else{
                countText.setText("");
            }
            String startTime = CommonManager.formatDate(data.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            String endTime = CommonManager.formatDate(data.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            // The two formatted times are joined with an em dash, then toHalfWidth turns any
            // full-width characters in the result into their ASCII forms.
            timeText.setText(toHalfWidth(startTime + " \u2014 " + endTime));
            accountText.setText(data.getAccount());
            createTimeText.setText(CommonManager.formatDate(data.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));

            // Delete goes through a confirmation dialog first; the request is sent only from its
            // confirm button.
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteDialog(position);
                }
            });

            downloadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing storage permission only posts the tip event; downloadExport still
                    // runs and asks for the permission, and it posts the matching close event
                    // whatever the answer.
                    PermissionChecker permissionChecker = new PermissionChecker(activity);
                    //判断是否拥有存储权限
                    if (permissionChecker.hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("monitor_show_qx_tip"));
                    }
                    downloadExport(position,data);
                }
            });
        }
    }


    /**
     * Maps full-width forms to ASCII: the ideographic space U+3000 becomes a plain space, and each
     * character from U+FF01 to U+FF5E drops by 65248 (0xFEE0), so U+FF21 becomes U+0041 'A' and
     * U+FF10 becomes '0'. Both ends of that range are excluded and all other characters are copied
     * unchanged, so the result has the same length as the input.
     */
    public String toHalfWidth(String str){
        char c[] = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if(c[i] == '\u3000'){
                c[i] = ' ';
            }else if(c[i] > '\uFF00'&& c[i] < '\uFF5F'){
                c[i] =(char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * No request is sent when either check fails: no network shows the configured toast, and a
     * failed device check returns without a message.
     */
    public final void deleteRecord(final int position){
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The item is read by position when the user confirms, and its id is put in the parameters
        // as it is.
        final ExportSentiData record = getList().get(position);
        String[][] params = new String[][]{
                {"id", record.getId()}
        };
        Map<String,String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().deleteExport(new rx.Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            // Errors show nothing here: the row stays in the list and no toast appears.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                if(commonResponse != null){
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode,commonResponse.getCode())) {
                        List<ExportSentiData> data = getList();
                        // Removed by object, so the item read before the request is the one
                        // dropped even if positions changed meanwhile.
                        data.remove(record);
                        setList(data);
                        notifyDataSetChanged();
                        CommonManager.showShortToast("删除成功");
                    }else{
                        CommonManager.handleResponseCode(commonResponse.getCode() ,commonResponse.getMessage(),true);
                    }
                }
            }
        },map);
    }

    /**
     * Confirm is BUTTON_POSITIVE on this dialog, which createAlertDialog builds from a map holding
     * only the context and the title.
     */
    public final void showDeleteDialog(int positon) {

        // Copied to a final local so the anonymous confirm listener can capture it.
        final int position = positon;
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("context",activity);
        hashMap.put("title","确定删除此任务吗?");
        AlertDialog alertDialog = CommonManager.createAlertDialog(hashMap);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // deleteRecord removes the row only after the server confirms.
                deleteRecord(position);
            }

        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * 下载文件
     */
    public final void downloadExport(int position , ExportSentiData data){
        // The cast needs activity to be a FragmentActivity; any other Activity throws
        // ClassCastException before the permission request starts.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions((FragmentActivity) activity);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Posted before the result is checked, so the tip shown on click is closed
                        // on both grant and denial.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("monitor_close_qx_tip"));
                        if (granted) {
                            String[][] params = new String[][]{
                                    {"id", data.getId()},
                                    {"updateHudon",  data.getUpdateHudon() + ""},
                                    {"exportPath", data.getExportPath()}
                            };
                            // The id, updateHudon and exportPath pairs are added to the
                            // exportDownload endpoint under AppConstants.apiUrl.
                            String url = UrlSigner.getInstance().buildUrl(AppConstants.apiUrl+ "v2/yqtCommon/exportDownload.xhtml?", params, true);
                            //获取后缀名
                            String path = data.getExportPath();
                            // The extension defaults to .xlsx: for "out/report.csv" lastIndexOf
                            // finds the last dot and substring gives ".csv"; a path with no dot
                            // gives -1, substring throws, and the default is kept.
                            String suffix = ".xlsx";
                            int index = path.lastIndexOf(".");
                            try {
                                suffix = path.substring(index);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            //开启下载任务
                            DownLoadUtil downLoadUtil = new DownLoadUtil();
                            // The keyword name is passed as the file name with the extension kept
                            // separate, and the download starts only once the permission is
                            // granted.
                            downLoadUtil.downloadFile(activity,url,data.getKeywordName(),suffix);
                        }else{
                            ToastUtils.showText("没有文件存取权限");
                        }
                    }
                });
    }

    /**
     * Clearing the field after dismissing makes a repeat call do nothing.
     */
    public final void dismissProgress(){
        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
