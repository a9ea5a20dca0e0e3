/*
 * Shows the news detail of one workflow item and lets the user close it or mark it as dealt with.
 * onCreate binds the views, wires the click handlers in initContent, then initNetData requests the
 * detail. A successful response goes to processNetResult, which inflates a list header, decides
 * which action buttons show, and fills a FileAdapter with attachments that checkSDMemory has
 * marked. Any failure ends in notGotNetData, which shows a tap-to-retry panel. Close and deal each
 * ask for confirmation in a dimming popup before sending their request, and success sets
 * isDoCloseOrDeal, which back() reports as result code 1.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.FileInfo;
import com.jaltero.pojo.NewContent;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.adapter.FileAdapter;

import app.config.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.database.UserSession;

import subscriber.ResultSubscriber;

public class WorkNewsDetailActivity extends SwipeBackActivity {

    /**
     * Adapter for the attachment list; a fresh instance replaces it on each successful load.
     */
    private FileAdapter adapter;
    /**
     * Workflow id read from the intent extras; all three requests send it as workflowId, and it is
     * passed on to the repeat and reply screens.
     */
    private String id;
    /**
     * Server error text from the last failed detail load, cleared to empty when handleResponseCode
     * reports that it handled the code itself; notGotNetData uses a generic text when this is
     * empty.
     */
    private String message;
    /**
     * Status from the intent, default 0; it becomes 2 after a successful close, and 2 keeps the
     * close button hidden.
     */
    private int workflowStatus;
    /**
     * Only the value 1 lets the deal button show for an unfinished item; the intent default is 0.
     */
    private int canDeal;
    /**
     * Set once a close or deal request succeeds, so back() finishes with a result instead of the
     * animated exit.
     */
    private boolean isDoCloseOrDeal = false;

    @BindView(R.id.btn_back)
    public TextView btnBack;
    @BindView(R.id.btn_close)
    public TextView btnClose;
    @BindView(R.id.list)
    public ListView listView;
    @BindView(R.id.tv_repeat)
    public TextView tvRepeat;
    @BindView(R.id.tv_deal)
    public TextView tvDeal;
    @BindView(R.id.tv_reply)
    public TextView tvReply;

    /**
     * The retry panel, spinner and message view are looked up in initContent rather than bound by
     * ButterKnife.
     */
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;

    /**
     * Marks which attachments are already present locally and returns the same list, changed in
     * place; a null or empty list comes back untouched. Type 0 entries are always marked
     * downloaded. Every other entry is matched by exact file name against the app's own cache
     * folder under serverTag/files, and a match also stores its absolute path. For example, an
     * entry named report.pdf with a cached report.pdf becomes downloaded with that path, but a
     * cached report.PDF would not match.
     */
    private List<FileInfo> checkSDMemory(List<FileInfo> fileUpload) {
        File cacheDir = StorageUtils.getOwnCacheDirectory(this, AppConstants.serverTag + "/files");
        if (CommonManager.isListNotEmpty(fileUpload)) {
            for (int i = 0; i < fileUpload.size(); i++) {
                FileInfo fileInfo = fileUpload.get(i);
                if (fileInfo.getType() == 0) {
                    fileInfo.setDownload(true);
                } else {
                    // The folder is listed again for each entry whose type is not 0; a null
                    // listing, for a missing or unreadable folder, leaves the entry unchanged.
                    File[] listFiles = cacheDir.listFiles();
                    if (listFiles != null) {
                        // a file with the same name in the cache directory counts as downloaded
                        for (File file : listFiles) {
                            if (fileInfo.getFileName().equals(file.getName())) {
                                fileInfo.setDownload(true);
                                fileInfo.setFileLocation(file.getAbsolutePath());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return fileUpload;
    }

    /**
     * Asks the server to close the workflow. The no-network case shows a toast, a failed device
     * check returns without one here, and in both cases no request is sent.
     */
    private void initCloseNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        String[][] params = new String[][]{
                {"workflowId", id}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchWorkflowClose(new ResultSubscriber<CommonResult>() {

            @Override
            public void onNext(CommonResult result) {
                if (result != null) {
                    // On success the status becomes 2, the value processNetResult treats as
                    // closed, and the close button is removed; other codes go to
                    // handleResponseCode with its third argument true.
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        workflowStatus = 2;
                        isDoCloseOrDeal = true;
                        CommonManager.showShortToast("关闭成功");
                        btnClose.setVisibility(View.GONE);
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A transport error only shows a toast; the status and flags stay unchanged, so
                // the user can try again.
                CommonManager.showShortToast("关闭失败，请稍后再试");
            }
        }, paramMap);
    }

    /**
     * Same flow as initCloseNetData, but it reports the workflow as finished by sending
     * isFinishDeal=1.
     */
    private void initDealNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        String[][] params = new String[][]{
                {"workflowId", id},
                {"isFinishDeal", "1"}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchWorkflowDeal(new ResultSubscriber<CommonResult>() {

            @Override
            public void onNext(CommonResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        // A successful deal leaves workflowStatus untouched and only hides the
                        // deal button.
                        isDoCloseOrDeal = true;
                        CommonManager.showShortToast("处置成功");
                        tvDeal.setVisibility(View.GONE);
                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("处置失败，请稍后再试");
            }
        }, paramMap);
    }

    /**
     * Loads the detail. If either precheck fails, the retry panel shows directly; otherwise the
     * response goes to processNetResult, where null stands for any failure and brings up the retry
     * panel.
     */
    private void initNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            notGotNetData();
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            notGotNetData();
            return;
        }

        String[][] params = new String[][]{
                {"workflowId", id}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);

        ApiClient.getDefaultInstance().fetchWorkflowDetail(new ResultSubscriber<CommonResult>() {

            @Override
            public void onNext(CommonResult result) {
                List<NewContent> newsList = new ArrayList<NewContent>();
                if (result != null) {
                    // On success the reply button shows the total record count before the content
                    // is rendered.
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        tvReply.setText("共" + result.getTotalCount() + "条记录");
                        processNetResult(result.getNewContent());
                    } else {
                        // The server message is kept for the retry panel unless handleResponseCode
                        // says it dealt with the code; in that case message is emptied and the
                        // generic failure text shows instead.
                        message = result.getMessage();
                        boolean handleResponseCode = CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false);
                        if (handleResponseCode) {
                            message = "";
                        }
                        processNetResult(null);
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                processNetResult(null);
            }
        }, paramMap);
    }

    /**
     * Shows the retry panel and hides the spinner; the panel is re-enabled so a tap can start
     * initNetData again.
     */
    private void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    /**
     * Renders a loaded item, or shows the retry panel when newContent is null.
     */
    private void processNetResult(final NewContent newContent) {
        if (newContent != null) {// 能够获取网络数据
            loading.setVisibility(View.GONE);
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.GONE);
            // isType 2 selects the weibo-style header, with an author avatar and the author name
            // as title; any other value uses the article header, with a title and an origin line.
            int isType = newContent.getIsType();
            View headerView = null;
            if(isType == 2){
                headerView = LayoutInflater.from(context).inflate(R.layout.layout_work_news_detail_weibo_header, null);
            }else{
                headerView = LayoutInflater.from(context).inflate(R.layout.layout_work_news_detail_header, null);
            }
            TextView title = (TextView)headerView.findViewById(butterknife.R.id.title);
            TextView publishTime = (TextView)headerView.findViewById(R.id.tv_publish_time);
            TextView origin = null;
            TextView content = (TextView)headerView.findViewById(R.id.content);
            LinearLayout llytFilesHeader = (LinearLayout)headerView.findViewById(R.id.llyt_files_header);

            if(isType == 2){
                RoundedImageView authorLogo = (RoundedImageView)headerView.findViewById(R.id.author_logo);
                // The avatar shows the same drawable while loading, for an empty URL and on
                // failure, and the image is cached in memory and on disk.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .showImageOnLoading(R.drawable.wb_logo)
                        .showImageForEmptyUri(R.drawable.wb_logo)
                        .showImageOnFail(R.drawable.wb_logo)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                ImageLoader.getInstance().displayImage(newContent.getProfileImageUrl(), authorLogo, options);
                title.setText(newContent.getAuthor());
            }else{
                // origin stays null for type 2, so the origin block below is skipped for that
                // layout.
                origin = (TextView)headerView.findViewById(R.id.tv_origin);
                title.setText(newContent.getTitle());
            }
            final TextView originUrl = (TextView)headerView.findViewById(R.id.tv_origin_url);
            // The original-link label shows only when a website URL is present; a click opens that
            // URL, passed through Utils.checkEmpty, in SimpleWebActivity.
            if(CommonManager.isNotEmpty(newContent.getNewsWebsiteUrl())){
                originUrl.setVisibility(View.VISIBLE);
            }else{
                originUrl.setVisibility(View.GONE);
            }
            originUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SimpleWebActivity.Companion.start(WorkNewsDetailActivity.this,"原文", Utils.checkEmpty(newContent.getNewsWebsiteUrl()),true);
                }
            });
            content.setText(newContent.getContent());
            if(origin != null){
                if(CommonManager.isNotEmpty(newContent.getOrigin())){
                    origin.setVisibility(View.VISIBLE);
                    origin.setText("来源：" + newContent.getOrigin());
                }else{
                    origin.setVisibility(View.GONE);
                }
            }
            publishTime.setText(newContent.getPublishTime());
            // The header is added before setAdapter below, so it sits above the attachment rows.
            listView.addHeaderView(headerView);

            // The deal button shows only for an unfinished item that the intent allowed dealing
            // with: isFinishDeal 0 with canDeal 1 shows it, while canDeal 0 or isFinishDeal 1
            // hides it.
            if(newContent.getIsFinishDeal() == 0 && canDeal == 1){
                tvDeal.setVisibility(View.VISIBLE);
            }else{
                tvDeal.setVisibility(View.GONE);
            }

            // Close is made INVISIBLE, keeping its space, when the item is already closed (status
            // 2) or the session's workflow flag is not exactly "1"; for example, status 1 with
            // flag "1" shows it.
            if(workflowStatus == 2 || !CommonManager.isEqualNonEmpty("1", UserSession.getWorkflowFenfa())){
                btnClose.setVisibility(View.INVISIBLE);
            }else{
                btnClose.setVisibility(View.VISIBLE);
            }

            // Attachments are checked against the cache first, so the adapter receives download
            // flags and local paths.
            List<FileInfo> fileUpload = checkSDMemory(newContent.getFileUpload());
            if (CommonManager.isListNotEmpty(fileUpload)) {
                llytFilesHeader.setVisibility(View.VISIBLE);
                adapter = new FileAdapter(this);
                adapter.setList(fileUpload);
                listView.setAdapter(adapter);
            } else {
                // With no attachments an empty adapter is still set, so the list shows only the
                // header, and the files caption is hidden.
                adapter = new FileAdapter(this);
                adapter.setList(null);
                listView.setAdapter(adapter);
                llytFilesHeader.setVisibility(View.GONE);
            }
        } else {
            notGotNetData();
        }
    }

    /**
     * Confirms a close in a focusable popup centred on the decor view, with the window behind
     * dimmed to half alpha; confirm dismisses the popup and then sends the close request, while
     * cancel only dismisses it.
     */
    private void showClosePopupWindows() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_close, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        Button close = (Button)contentView.findViewById(R.id.btn_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                initCloseNetData();
            }
        });
        ImageView cancel = (ImageView)contentView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        // Confirm, cancel and an outside touch all dismiss the popup and so run this listener,
        // which restores full window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // A background drawable is set together with outside touch, so touching outside the popup
        // can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        View rootview = this.getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Works like showClosePopupWindows but uses the deal layout; its confirm button, also
     * R.id.btn_close in that layout, calls initDealNetData.
     */
    private void showDealPopupWindows() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_news_deal, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        Button close = (Button)contentView.findViewById(R.id.btn_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                initDealNetData();
            }
        });
        ImageView cancel = (ImageView)contentView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        View rootview = this.getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * After a successful close or deal, finishes with result code 1; otherwise exits through
     * CommonManager's animated finish, given this context.
     */
    @Override
    public void back() {
        if(isDoCloseOrDeal){
            setResult(1);
            finish();
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("context", this.context);
            CommonManager.finishActivityWithAnim(params);
        }
    }

    /**
     * Reads id, workflowStatus and canDeal from the intent bundle; the two ints default to 0 when
     * absent.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        this.id = intentBundle.getString("id");
        this.workflowStatus = intentBundle.getInt("workflowStatus", 0);
        this.canDeal = intentBundle.getInt("canDeal", 0);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views; it looks up the retry
     * views and wires every click handler.
     */
    public void initContent() {
        Utils.setBackTextView(this, btnBack);
        llytRefresh = (RelativeLayout)findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar)findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView)findViewById(butterknife.R.id.info);
        // Tapping the retry panel disables it and shows the spinner, so it takes no further taps
        // until notGotNetData re-enables it.
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                initNetData();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        Utils.setTypefaceTwo(this, btnClose, "\ue69c", R.color.color_333333, 22);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClosePopupWindows();
            }
        });
        // Opens WorkRepeatActivity with only the workflow id.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                Intent intent = new Intent(WorkNewsDetailActivity.this.context, WorkRepeatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDealPopupWindows();
            }
        });
        // Opens WorkDetailActivity with the id and the current status, which includes a close done
        // on this screen.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putInt("workflowStatus", workflowStatus);
                Intent intent = new Intent(WorkNewsDetailActivity.this.context, WorkDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Order matters: the layout is set before binding, binding comes before initContent uses the
     * views, and the load starts last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_news_detail);
        ButterKnife.bind(this);
        initContent();
        initNetData();
    }

}
