/*
 * Collects the fields of one monitored news item, seeded from the launch extras, and submits it
 * either as a plain add or as a report that is sent for review. Each editable row opens a child
 * screen with its own request code, and onActivityResult writes the returned value into both the
 * view and the matching field. Both submit paths validate first, send the fields as URL-encoded
 * JSON, and keep the returned work id in newsId. If attachments are listed, images are compressed
 * and then posted together with documents and existing-file metadata against that id. The flags
 * isAdd and isReport make a later tap on the same button only upload the files. The type and level
 * options come from lists cached in YqtApplication, or from the network when that cache is empty.
 */
package com.jaltero.yq.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.AddWorkbenchNewsJson;
import com.jaltero.bean.FileUploadItem;
import com.jaltero.bean.NewsCategory;
import com.jaltero.bean.NewsLevel;
import com.jaltero.bean.PureIdName;
import com.jaltero.bean.UserRelationBean;
import com.jaltero.bean.WorkNewsCategoryBean;
import com.jaltero.bean.WorkNewsLevelBean;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.workspace.EditInputActivity;
import com.jaltero.yq.workspace.SingleSelectItemActivity;
import com.jaltero.yq.workspace.UploadFileActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bumptech.glide.Glide;

import app.config.AppConstants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.dialog2.CollectDialog;
import app.dialog2.NormalDialog;

import app.util.Logger2;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import rx.Subscriber;

/**
 * Fields and helpers used here but not declared in this class, such as intentBundle, context,
 * toolbar, initCenterToolbar and the progress-dialog methods, come from PrivateActivity or its
 * parents.
 */
public class AddWorkbenchesActivity extends PrivateActivity {

//   参数变量
    private String plateId;
    /**
     * Holds the title with every stray % already rewritten to %25, while tvSentiTitle shows the
     * text without that rewrite.
     */
    private String title;
    private String content;
    private String videoUrl;
    private String captureWebsiteName;
    private String publishTime;
    private String sentiType;
    private String sentiLevel;
    /**
     * An empty string means no first-level auditor is chosen. Case 11 of onActivityResult fills it
     * from the "ids" extra, tapping the row again clears it, and checkInput(1) refuses to report
     * while it is empty.
     */
    private String firstVerifyUserIds = "";
    private String secondVerifyUserIds = "";
    private String thirdVerifyUserIds = "";
    /**
     * Starts as "" rather than null, so the memo editor and the payload get an empty string until
     * the user enters remarks.
     */
    private String remarks = "";
    /**
     * The bundle default makes this "" when no link was passed, and the open-link row tests for
     * exactly that value.
     */
    private String wapLink;
    /**
     * The work id returned by whichever create call succeeded last. postUploadFile sends it with
     * the files, so an upload only makes sense after addWorkbenchNews or reportWorkbenchNews has
     * returned success.
     */
    private String newsId;
    /**
     * Becomes true once addWorkbenchNews succeeds. After that, the add button skips creation and
     * goes straight to zipUploadFile, so retrying a failed upload does not create a second record.
     */
    private boolean isAdd = false;  //新增成功后再执行附件上传
    /**
     * Plays the same role for the report path and is independent of isAdd. A successful add does
     * not stop a later report from creating its own record.
     */
    private boolean isReport = false;  //上报成功后再执行附件上传

//    组件变量
    private TextView tv_center_title;
    private TextView tvSentiType;
    private TextView tvSentiLevel;
    private TextView tvSentiTitle;
    private TextView tvSentiContent;
    private TextView tvSentiOrigin;
    private TextView tvSentiTime;
    private TextView tvSentiUrl;
    private TextView tvVideoSentiUrl;
    private TextView tvSentiMemo;
    private TextView tvAuditLevel1;
    private TextView tvAuditLevel2;
    private TextView tvAuditLevel3;

    /**
     * getAllVerifyUsers hides these rows when there are too few auditors to fill the second or
     * third level.
     */
    private RelativeLayout rlAuditLevel2;
    private RelativeLayout rlAuditLevel3;

    /**
     * ivDoc1 is one shared slot for every non-image attachment, and ivImg1 to ivImg3 show the
     * first three images in list order.
     */
    private RoundedImageView ivDoc1;
    private RoundedImageView ivImg1;
    private RoundedImageView ivImg2;
    private RoundedImageView ivImg3;

    private LinearLayout lyWorkFile;
    private BLTextView btn_add;
    private BLTextView btn_save;
    private Button btn_sign;

    private LinearLayout linear_senti_url;
    private LinearLayout linear_video_url;

//    附件上传参数
    private int fileUpload = 2;  //是否有附件

//    下拉选项
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> levelList = new ArrayList<>();
    /**
     * Filled from getAllVerifyUsers. Only the size of the response decides how many auditor rows
     * stay visible.
     */
    private ArrayList<UserRelationBean> verifyUsers = new ArrayList<>(); //审核人
    /**
     * Replaced as a whole by the JSON that UploadFileActivity returns (request code 20). An entry
     * with a localPath is a new file on this device, and an entry without one refers to a file
     * already on the server.
     */
    private ArrayList<FileUploadItem> fileUploadList = new ArrayList<>();

    @Override
    public void getIntentData() {
        super.getIntentData();
        plateId = intentBundle.getString("plateId", "");
        //将未转义的%替换为%25
        title = intentBundle.getString("title", "").replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        content = intentBundle.getString("content", "").replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        captureWebsiteName = intentBundle.getString("captureWebsiteName", "");
        publishTime = intentBundle.getString("publishTime", "");
        wapLink = intentBundle.getString("wapLink", "");
        videoUrl = intentBundle.getString("videoUrl", "");
    }


    /**
     * Binds every view and wires each row to its editor. The request codes used here (1, 2, 3, 5,
     * 11, 12, 13, 20, 44, 444) must match the cases in onActivityResult, or a returned value is
     * silently dropped.
     */
    private void initView() {
        tv_center_title = findViewById(R.id.tv_center_title);

        tvSentiType = findViewById(R.id.tvSentiType);
        tvSentiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker stays inert until initData or getCondition1 has filled typeList, so
                // an empty list or a failed fetch means the tap does nothing.
                if (!CommonManager.isListNotEmpty(typeList)){
                    return;
                }
                // Preselects the entry whose text equals what is shown now. It falls back to index
                // 0 when nothing matches, for example while the label is still blank.
                int selectIndex = 0;
                for (int i = 0; i < typeList.size(); i++) {
                    if (CommonManager.isEqualNonEmpty(tvSentiType.getText().toString(),typeList.get(i))) {
                        selectIndex  = i;
                        break;
                    }
                }
                // The callback updates both the label and sentiType, and sentiType is the value
                // that goes into the payload.
                new CollectDialog.Builder(AddWorkbenchesActivity.this).setDataList(typeList).setTitle("舆情类型").setSelectIndex(selectIndex).setListener2((text, index) -> {
                    tvSentiType.setText(text);
                    sentiType = text;
                }).build().show();
            }
        });

        tvSentiLevel = findViewById(R.id.tvSentiLevel);
        tvSentiLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the type picker, waiting for levelList from initData or
                // getCondition2.
                if (!CommonManager.isListNotEmpty(levelList)){
                    return;
                }
                int selectIndex = 0;
                for (int i = 0; i < levelList.size(); i++) {
                    if (CommonManager.isEqualNonEmpty(tvSentiLevel.getText().toString(),levelList.get(i))) {
                        selectIndex  = i;
                        break;
                    }
                }
                // Writes sentiLevel, which is sent as the news level name.
                new CollectDialog.Builder(AddWorkbenchesActivity.this).setDataList(levelList).setTitle("舆情等级").setSelectIndex(selectIndex).setListener2((text, index) -> {
                    tvSentiLevel.setText(text);
                    sentiLevel = text;
                }).build().show();
            }
        });

        tvSentiTitle = findViewById(R.id.tvSentiTitle);
        tvSentiTitle.setText(title);
        tvSentiTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 returns in case 1 of onActivityResult. The editor receives the
                // escaped title, not the displayed text.
                EditInputActivity.Companion.start(AddWorkbenchesActivity.this,1,title);
            }
        });

        tvSentiContent = findViewById(R.id.tvSentiContent);
        tvSentiContent.setText(content);
        tvSentiContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2 returns in case 2, which re-applies the % escaping to the edited
                // content.
                EditInputActivity.Companion.start(AddWorkbenchesActivity.this,2,content);
            }
        });

        tvSentiOrigin = findViewById(R.id.tvSentiOrigin);
        tvSentiOrigin.setText(captureWebsiteName);
        tvSentiOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3 returns in case 3, which stores the source without any escaping.
                EditInputActivity.Companion.start(AddWorkbenchesActivity.this,3,captureWebsiteName);
            }
        });

        tvSentiTime = findViewById(R.id.tvSentiTime);
        tvSentiTime.setText(publishTime);
        tvSentiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only caller of setTime, and type 1 is the value that makes the picker start
                // from publishTime and write the chosen time back.
                setTime(1);
            }
        });

        tvSentiUrl = findViewById(R.id.tvSentiUrl);
        tvSentiUrl.setText(wapLink);
        tvSentiUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 44 returns in case 44, which updates wapLink.
                EditInputActivity.Companion.start(AddWorkbenchesActivity.this,44,wapLink);
            }
        });

        linear_senti_url = findViewById(R.id.linear_senti_url);
        linear_senti_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link in SimpleWebActivity only when wapLink is not exactly "".
                // Otherwise it shows a toast.
                if (!"".equals(wapLink)) {
                    SimpleWebActivity.Companion.start(AddWorkbenchesActivity.this,"原文",Utils.checkEmpty(wapLink),true);
                } else {
                    ToastUtils.showText("原文链接为空");
                }
            }
        });

        tvVideoSentiUrl = findViewById(com.xd.publicopinion.R.id.tvVideoSentiUrl);
        tvVideoSentiUrl.setText(videoUrl);
        tvVideoSentiUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 444 returns in case 444, which updates videoUrl.
                EditInputActivity.Companion.start(AddWorkbenchesActivity.this,444,videoUrl);
            }
        });
        linear_video_url = findViewById(R.id.linear_video_url);
        linear_video_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the article link, applied to videoUrl.
                if (!"".equals(videoUrl)) {
                    SimpleWebActivity.Companion.start(AddWorkbenchesActivity.this,"原文",Utils.checkEmpty(videoUrl),true);
                } else {
                    ToastUtils.showText("视频链接为空");
                }
            }
        });

        // Assigns the toolbar field from the parent class before initCenterToolbar centres the
        // title in tv_center_title.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initCenterToolbar(toolbar, "编辑信息", tv_center_title);

        ivDoc1 = findViewById(R.id.ivDoc1);
        ivImg1 = findViewById(R.id.ivImg1);
        ivImg2 = findViewById(R.id.ivImg2);
        ivImg3 = findViewById(R.id.ivImg3);
        lyWorkFile = findViewById(R.id.lyWorkFile);
        lyWorkFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger2.debug("file","传过来的数据A "+Utils.beanToJson(fileUploadList));
                // Passes the current attachment list as JSON so the upload screen starts from it.
                // Its result comes back as request code 20.
                UploadFileActivity.Companion.start(AddWorkbenchesActivity.this,20,Utils.beanToJson(fileUploadList));
            }
        });

        tvSentiMemo = findViewById(R.id.tvSentiMemo);
        tvSentiMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 5 returns in case 5, which stores remarks.
                EditInputActivity.Companion.start(AddWorkbenchesActivity.this,5,remarks);
            }
        });

        rlAuditLevel2 = findViewById(R.id.rlAuditLevel2);
        rlAuditLevel3 = findViewById(R.id.rlAuditLevel3);
        tvAuditLevel1 = findViewById(R.id.tvAuditLevel1);
        tvAuditLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle. With no id it opens the auditor picker (code 11). With an id
                // set, one tap clears the id, the name and the clear icon that case 11 added.
                if (!CommonManager.isNotEmpty(firstVerifyUserIds)) {
                    SingleSelectItemActivity.Companion.start(AddWorkbenchesActivity.this,11,firstVerifyUserIds);
                } else {
                    firstVerifyUserIds = "";
                    tvAuditLevel1.setText("");
                    tvAuditLevel1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }
            }
        });
        tvAuditLevel2 = findViewById(R.id.tvAuditLevel2);
        tvAuditLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the second level, with request code 12.
                if (!CommonManager.isNotEmpty(secondVerifyUserIds)) {
                    SingleSelectItemActivity.Companion.start(AddWorkbenchesActivity.this,12,secondVerifyUserIds);
                } else {
                    secondVerifyUserIds = "";
                    tvAuditLevel2.setText("");
                    tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }
            }
        });
        tvAuditLevel3 = findViewById(R.id.tvAuditLevel3);
        tvAuditLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the third level, with request code 13.
                if (!CommonManager.isNotEmpty(thirdVerifyUserIds)) {
                    SingleSelectItemActivity.Companion.start(AddWorkbenchesActivity.this,13,thirdVerifyUserIds);
                } else {
                    thirdVerifyUserIds = "";
                    tvAuditLevel3.setText("");
                    tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }
            }
        });

        btn_add = findViewById(com.xd.publicopinion.R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add path: checkInput(0) leaves the first auditor optional, unlike the report
                // path.
                if (checkInput(0)) {
                    // On the first successful pass addWorkBenches creates the record, and its
                    // callback starts the upload. Once isAdd is true, only the upload runs.
                    if (!isAdd) { //未新增时先新增，已新增只上传附件
                        //添加新的图片
                        if (CommonManager.isListNotEmpty(fileUploadList)) {
                            // picList receives only local images (fileType 0). postUploadFile
                            // attaches local documents, and server-side files are referred to by
                            // id.
                            picList.clear();
                            if (CommonManager.isListNotEmpty(fileUploadList)) {
                                for (FileUploadItem fileItem : fileUploadList) {
                                    if (CommonManager.isNotEmpty(fileItem.getLocalPath()) && fileItem.getFileType() == 0) {
                                        picList.add(fileItem.getLocalPath());
                                    }
                                }
                                // Set before addWorkBenches reads it, so the create payload's
                                // uploadStatus reports that attachments follow.
                                fileUpload = 1;
                            }
                        }

                        addWorkBenches();
                    } else {   //新增成功之后，直接上传附件
                        //添加新的图片
                        picList.clear();
                        if (CommonManager.isListNotEmpty(fileUploadList)) {
                            picList.clear();
                            if (CommonManager.isListNotEmpty(fileUploadList)) {
                                for (FileUploadItem fileItem : fileUploadList) {
                                    if (CommonManager.isNotEmpty(fileItem.getLocalPath()) && fileItem.getFileType() == 0) {
                                        picList.add(fileItem.getLocalPath());
                                    }
                                }
                                fileUpload = 1;
                            }
                        }

                        //有附件需要上传
                        zipUploadFile();
                    }
                }
            }
        });

        btn_save = findViewById(com.xd.publicopinion.R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report path: checkInput(1) also requires a first-level auditor. The report
                // itself waits for the similarity check.
                if (checkInput(1)) {
                    //先进行相似信息查询
                    getSimilarNews();
                }
            }
        });

        btn_sign = findViewById(com.xd.publicopinion.R.id.btn_sign);
        btn_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivityWithParams reads the keys "context", "activityClass" and
                // "intentBundle" from this map. The current, unvalidated field values are
                // forwarded to SignWorkbenchesActivity, including the attachment list as a
                // Serializable.
                Map<String,Object> map = new HashMap<>();
                map.put("context",context);
                Bundle bundle = new Bundle();
                map.put("activityClass",SignWorkbenchesActivity.class);
                bundle.putString("plateId",plateId);
                bundle.putString("title",title);
                bundle.putString("content",content);
                bundle.putString("remarks",remarks);
                bundle.putString("sentiType",sentiType);
                bundle.putString("sentiLevel",sentiLevel);
                bundle.putString("captureWebsiteName",captureWebsiteName);
                bundle.putString("publishTime",publishTime);
                bundle.putString("wapLink",wapLink);
                bundle.putString("videoUrl",videoUrl);
                bundle.putSerializable("fileUploadList", fileUploadList);
                map.put("intentBundle",bundle);
                CommonManager.startActivityWithParams(map);
            }
        });
    }

    //    检查输入值
    private boolean checkInput(int type) {
        // Stops at the first missing field with a toast and returns false. The check order is
        // title, source, content, time, then the first auditor. For example, when both title and
        // time are empty, only "标题不能为空" appears.
        if (type == 1) {  //上报时还需检测是否有选择一级审核人
            if (!CommonManager.isNotEmpty(title)) {
                CommonManager.showShortToast("标题不能为空");
                return false;
            }

            if (!CommonManager.isNotEmpty(captureWebsiteName)) {
                CommonManager.showShortToast("来源不能为空");
                return false;
            }

            if (!CommonManager.isNotEmpty(content)) {
                CommonManager.showShortToast("正文不能为空");
                return false;
            }
            if (!CommonManager.isNotEmpty(publishTime)) {
                CommonManager.showShortToast("时间不能为空");
                return false;
            }
            if (type == 1 &&!CommonManager.isNotEmpty(firstVerifyUserIds)) {
                CommonManager.showShortToast("一级审核人不能为空");
                return false;
            }
        } else {
            // Add path (type 0): the same four fields are required, but no auditor.
            if (!CommonManager.isNotEmpty(title)) {
                CommonManager.showShortToast("标题不能为空");
                return false;
            }

            if (!CommonManager.isNotEmpty(captureWebsiteName)) {
                CommonManager.showShortToast("来源不能为空");
                return false;
            }

            if (!CommonManager.isNotEmpty(content)) {
                CommonManager.showShortToast("正文不能为空");
                return false;
            }
            if (!CommonManager.isNotEmpty(publishTime)) {
                CommonManager.showShortToast("时间不能为空");
                return false;
            }

        }

        return true;
    }

    /**
     * Rebuilds the attachment preview from scratch by first hiding all four slots, so slots for
     * files that were removed disappear.
     */
    private void updateFileUi() {
        ivDoc1.setVisibility(View.GONE);
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        if (CommonManager.isListNotEmpty(fileUploadList)) {
            int imgIndex = 0;
            for(FileUploadItem fileItem : fileUploadList) {
                // Only items whose dataStatus is 1 are previewed. Items with any other status are
                // skipped.
                if (fileItem.getDataStatus() == 1) {
                    //文件类型：0图片 1文档 2pdf 3表格
                    switch (fileItem.getFileType()) {
                        case 0:
                            // imgIndex counts previewed images. A fourth or later image still
                            // increments it but has no slot, so with four images only ivImg1 to
                            // ivImg3 show the first three.
                            switch (imgIndex) {
                                case 0:
                                    // Prefers the local path for files picked on this device and
                                    // falls back to the server URL for existing ones.
                                    Glide.with(AddWorkbenchesActivity.this).load(CommonManager.isNotEmpty(fileItem.getLocalPath())? fileItem.getLocalPath() : fileItem.getFileUrl()).centerCrop().into(ivImg1);
                                    ivImg1.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    Glide.with(AddWorkbenchesActivity.this).load(CommonManager.isNotEmpty(fileItem.getLocalPath())? fileItem.getLocalPath() : fileItem.getFileUrl()).centerCrop().into(ivImg2);
                                    ivImg2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    Glide.with(AddWorkbenchesActivity.this).load(CommonManager.isNotEmpty(fileItem.getLocalPath()) ? fileItem.getLocalPath() : fileItem.getFileUrl()).centerCrop().into(ivImg3);
                                    ivImg3.setVisibility(View.VISIBLE);
                                    break;
                            }
                            imgIndex += 1;
                            break;
                        // All document types share ivDoc1, so the last such item in the list
                        // decides the icon. For example, a doc followed by a pdf shows the pdf
                        // icon.
                        case 1:
                            ivDoc1.setImageResource(com.xd.publicopinion.R.mipmap.ic_file_doc);
                            ivDoc1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            ivDoc1.setImageResource(com.xd.publicopinion.R.mipmap.ic_file_pdf);
                            ivDoc1.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            ivDoc1.setImageResource(com.xd.publicopinion.R.mipmap.ic_file_excel);
                            ivDoc1.setVisibility(View.VISIBLE);
                            break;
                    }
                }

            }
        }
    }

    private void initContent() {

    }

    /**
     * Fetches news categories and rebuilds the app-wide YqtApplication.categoryList, which
     * includes "全部", so a later initData can skip the request. typeList gets every name except
     * "全部".
     */
    private void getCondition1() {
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).getNewsCategoryLists(ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<WorkNewsCategoryBean>() {
            @Override
            public void onNext(WorkNewsCategoryBean bean) {
                if (bean != null && CommonManager.isListNotEmpty(bean.getData())) {

                    YqtApplication.categoryList.clear();
                    for (NewsCategory news : bean.getData()) {
                        YqtApplication.categoryList.add(new PureIdName(news.getId(),news.getCategoryName(),"",false));
                        if (!CommonManager.isEqualNonEmpty(news.getCategoryName(),"全部")) {
                            typeList.add(news.getCategoryName());
                        }
                    }

                    // Defaults the selection to the first category so that a type is set even if
                    // the user never opens the picker.
                    tvSentiType.setText(typeList.get(0));
                    sentiType = typeList.get(0);
                }
            }

            // Errors are ignored, which leaves typeList empty and the type picker inert.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void getCondition2() {
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).getNewsLevelLists(ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<WorkNewsLevelBean>() {
            @Override
            public void onNext(WorkNewsLevelBean bean) {
                if (bean != null && CommonManager.isListNotEmpty(bean.getData())) {

                    // Same pattern as getCondition1, for levels and YqtApplication.levelList.
                    YqtApplication.levelList.clear();
                    for (NewsLevel news : bean.getData()) {
                        YqtApplication.levelList.add(new PureIdName(news.getId(),news.getLevelName(),"",false));
                        if (!CommonManager.isEqualNonEmpty(news.getLevelName(),"全部")) {
                            levelList.add(news.getLevelName());
                        }
                        }

                    // Defaults sentiLevel to the first non-"全部" level.
                    tvSentiLevel.setText(levelList.get(0));
                    sentiLevel = levelList.get(0);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }

        });
    }

    //获取审核人
    private void getAllVerifyUsers() {
        // Fetches the auditor list and hides rows that cannot be filled.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).getAllVerifyUsers(ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onNext(CommonResponse commonResponse) {
                if (commonResponse != null) {
                    if (CommonManager.isListNotEmpty(commonResponse.getUserRelations())) {
                        verifyUsers.clear();
                        verifyUsers.addAll(commonResponse.getUserRelations());
                        // With 2 users only the third row is hidden, and with 1 user both the
                        // second and third rows are hidden. An empty list or an error leaves all
                        // three rows visible.
                        if (commonResponse.getUserRelations().size() < 3) {
                            rlAuditLevel3.setVisibility(View.GONE);
                        }

                        if (commonResponse.getUserRelations().size() < 2) {
                            rlAuditLevel2.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Subscribe
    public void updateMsg(EventMsg eventMsg) {
    }

    /**
     * Opens a date-and-time wheel picker. Only type 1 is handled, and for it the picker starts at
     * publishTime and writes the chosen time back.
     */
    private void setTime(final int type) {
        //控制时间范围
        long currentStartTime = new Date().getTime();
        if (type == 1) {
            if (CommonManager.isNotEmpty(publishTime)) {
                currentStartTime =  CommonManager.getTimeMillisFromString(publishTime);
            } else {
                currentStartTime = CommonManager.getStartOfDaysAgo(0);
            }
        }
        // Lower bound for selectable times, taken from getMillisMonthsAgo(13).
        long minTime = CommonManager.getMillisMonthsAgo(13);

        TimePickerDialog.Builder mDialogAll = new TimePickerDialog.Builder();
        // Cyclic wheels wrap around at their ends, and Type.ALL shows every date and time column.
        mDialogAll.setCyclic(true);
        mDialogAll.setType(Type.ALL);
        mDialogAll.setThemeColor(context.getResources().getColor(com.xd.publicopinion.R.color.color_main));
        mDialogAll.setCurrentMillseconds(currentStartTime);
        mDialogAll.setMinMillseconds(minTime);
        mDialogAll.setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog selectTime, long millseconds) {
                if (type == 1) {
                    // Stores the formatted string, which getTimeMillisFromString parses back the
                    // next time the picker opens.
                    publishTime = CommonManager.formatDateTime(millseconds);
                    tvSentiTime.setText(publishTime);
                }
            }
        });

        // The string is only the fragment tag under which the dialog is shown.
        mDialogAll.build().show(getSupportFragmentManager(), "month_day_hour_minute");
    }

    /**
     * Creates the record without review. On success it stores the work id, marks isAdd, and then
     * uploads attachments or closes the screen.
     */
    private void addWorkBenches() {
        AddWorkbenchNewsJson addWorkbenchNewsJson = new AddWorkbenchNewsJson();
        // Titles of 200 characters or more are cut to their first 199 characters before HTML is
        // stripped. For example, lengths 250 and 200 both become 199, while a 199-character title
        // passes whole.
        if (CommonManager.isNotEmpty(title) && title.length() >= 200) {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title.substring(0,199)));
        } else {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title));
        }

        // Content is cut by the same 199-character rule.
        if (CommonManager.isNotEmpty(content) && content.length() >= 200) {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content.substring(0,199)));
        } else {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content));
        }

        // Category and level are sent by name, as chosen in the pickers, not by id.
        addWorkbenchNewsJson.setNewsCategoryName(sentiType);
        addWorkbenchNewsJson.setNewsLevelName(sentiLevel);
        addWorkbenchNewsJson.setUploadStatus(fileUpload);
        addWorkbenchNewsJson.setNewsFrom(captureWebsiteName);
        addWorkbenchNewsJson.setPublishTime(publishTime);
        addWorkbenchNewsJson.setNewsWebsiteUrl(wapLink);
        addWorkbenchNewsJson.setVideoUrl(videoUrl);
        addWorkbenchNewsJson.setFirstVerifyUserIds(firstVerifyUserIds);
        addWorkbenchNewsJson.setSecondVerifyUserIds(secondVerifyUserIds);
        addWorkbenchNewsJson.setThirdVerifyUserIds(thirdVerifyUserIds);
        addWorkbenchNewsJson.setRemarks(remarks);
        // The whole object is serialised to JSON and URL-encoded into a single parameter alongside
        // the token.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).addWorkbenchNews(URLEncoder.encode(Utils.beanToJson(addWorkbenchNewsJson)), ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<CommonResponse>(){
            @Override
            public void onNext(CommonResponse commonResponse) {
                // Success is decided by comparing the response code with AppConstants.successCode.
                // getWorkId supplies the id that postUploadFile needs.
                if (CommonManager.isEqualNonEmpty(commonResponse.getCode(),AppConstants.successCode)) {
                    newsId = commonResponse.getWorkId();
                    isAdd = true;
                    ToastUtils.showText(commonResponse.getMessage());
                    // With attachments, the screen stays open until postUploadFile succeeds. If
                    // that upload fails, isAdd routes the next tap straight to the upload.
                    if (CommonManager.isListNotEmpty(fileUploadList)) {
                        //有附件需要上传
                        zipUploadFile();
                    } else {
                        finish();
                    }
                } else {
                    // On a non-success code, isAdd stays false, so the next tap tries to create
                    // the record again.
                    ToastUtils.showText(commonResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showText(e.getMessage());
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Fills the pickers from the app-wide cache when it is non-empty, and otherwise fetches each
     * list. The auditor list is always fetched.
     */
    private void initData() {
        if (CommonManager.isListNotEmpty(YqtApplication.categoryList)) {
            for (PureIdName news : YqtApplication.categoryList) {
                // Leaves out the "全部" entry, as getCondition1 does, so both sources give the same
                // picker options.
                if (!CommonManager.isEqualNonEmpty("全部",news.getName())) {
                    typeList.add(news.getName());
                }
            }
            tvSentiType.setText(typeList.get(0));
            sentiType = typeList.get(0);
        } else {
            getCondition1();
        }

        if (CommonManager.isListNotEmpty(YqtApplication.levelList)) {
            for (PureIdName news : YqtApplication.levelList) {
                if (!CommonManager.isEqualNonEmpty("全部",news.getName())) {
                    levelList.add(news.getName());
                }
            }
            tvSentiLevel.setText(levelList.get(0));
            sentiLevel = levelList.get(0);
        } else {
            getCondition2();
        }

        getAllVerifyUsers();
    }

    /**
     * setContentView must come before initView's findViewById calls, and initView before initData,
     * because initData writes into tvSentiType and tvSentiLevel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xd.publicopinion.R.layout.activity_add_workbenches);
        initView();
        initData();
        initContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the screen returns to the foreground. EventBus throws when
        // a subscriber is registered twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only on destroy, so the subscription stays active while the activity is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens report success with result code 1, so RESULT_OK (-1) and RESULT_CANCELED
        // (0) are both ignored here. Within this branch, data is dereferenced without a null
        // check.
        if (resultCode == 1) {
            // All possible extras are read up front, and each case uses only the ones its child
            // screen sets.
            String inputText = data.getStringExtra("inputText");
            String id = data.getStringExtra("ids");
            String name = data.getStringExtra("name");
            String fileInfo = data.getStringExtra("fileInfo");
            switch (requestCode) {
                case 1:
                    tvSentiTitle.setText(inputText);
                    // Applies the same % escaping as getIntentData, so title keeps that form
                    // whichever way it was set.
                    title = inputText.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    break;
                case 2:
                    tvSentiContent.setText(inputText);
                    content = inputText.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    break;
                case 3:
                    tvSentiOrigin.setText(inputText);
                    captureWebsiteName = inputText;
                    break;
                case 5:
                    tvSentiMemo.setText(inputText);
                    remarks = inputText;
                    // Padding is applied once text is present, using dp values converted by
                    // dipToPx.
                    tvSentiMemo.setPadding(CommonManager.dipToPx(16),CommonManager.dipToPx(50),CommonManager.dipToPx(12),CommonManager.dipToPx(12));
                    break;
                case 44:
                    tvSentiUrl.setText(inputText);
                    wapLink = inputText;
                    tvSentiUrl.setPadding(CommonManager.dipToPx(16),CommonManager.dipToPx(50),CommonManager.dipToPx(12),CommonManager.dipToPx(12));
                    break;
                case 444:
                    tvVideoSentiUrl.setText(inputText);
                    videoUrl = inputText;
                    tvVideoSentiUrl.setPadding(CommonManager.dipToPx(16),CommonManager.dipToPx(50),CommonManager.dipToPx(12),CommonManager.dipToPx(12));
                    break;
                // An empty or missing fileInfo clears the list, and either way the preview is
                // rebuilt.
                case 20:
                    Logger2.debug("file","确定的信息 "+fileInfo);
                    if (CommonManager.isNotEmpty(fileInfo)) {
                        // The TypeToken keeps the generic element type. Without it, Gson would
                        // produce maps instead of FileUploadItem objects.
                        java.lang.reflect.Type type = new TypeToken<ArrayList<FileUploadItem>>(){}.getType();
                        ArrayList<FileUploadItem> uploadFiles = (ArrayList<FileUploadItem>) new Gson().fromJson(fileInfo, type);
                        // Replaces the list instead of merging, so attachments removed in the
                        // upload screen disappear here too.
                        fileUploadList.clear();
                        if (uploadFiles != null && CommonManager.isListNotEmpty(uploadFiles)) {
                            fileUploadList.addAll(uploadFiles);
                        }
                        updateFileUi();
                    } else {
                       fileUploadList.clear();
                       updateFileUi();
                    }
                    break;

                // Stores the auditor id from "ids" and shows the clear icon. The next tap on the
                // row then takes the clearing branch.
                case 11:
                    tvAuditLevel1.setText(name);
                    firstVerifyUserIds = id;
                    tvAuditLevel1.setCompoundDrawablesWithIntrinsicBounds(0,0, com.xd.publicopinion.R.mipmap.ic_work_clear,0);
                    break;
                case 12:
                    tvAuditLevel2.setText(name);
                    secondVerifyUserIds = id;
                    tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0,0,com.xd.publicopinion.R.mipmap.ic_work_clear,0);
                    break;
                case 13:
                    tvAuditLevel3.setText(name);
                    thirdVerifyUserIds = id;
                    tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0,0,com.xd.publicopinion.R.mipmap.ic_work_clear,0);
                    break;
            }
        }
    }

    //待压缩图片地址
    public ArrayList<String> picList = new ArrayList<>();
    /**
     * Compresses the local images in picList and hands the resulting multipart parts to
     * postUploadFile. With no images it calls postUploadFile directly.
     */
    private void zipUploadFile() {
        //无图片直接上传其他
        if (CommonManager.isListNotEmpty(picList)) {
            showProgressDialog("图片压缩中...");

            // Compression callbacks append to this list, and the upload starts only when every
            // image has produced a part.
            ArrayList<MultipartBody.Part> list = new ArrayList<>();
            //压缩图片
            Luban.with(context).load(picList)//传入要压缩的图片列表
                    .ignoreBy(1000)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Every compressed file is labelled image/jpeg and sent under the form
                            // field "files".
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

                            MultipartBody.Part item = null;
                            try {
                                // The file name is URL-encoded as UTF-8 before going into the part
                                // header.
                                item = MultipartBody.Part.createFormData("files",URLEncoder.encode(file.getName(),"UTF-8"),requestFile);
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }
                            list.add(item);
                            // With three paths in picList, the third onSuccess triggers the
                            // upload. If any image fails, the count is never reached and nothing
                            // is posted.
                            if (list.size() == picList.size()) {
                                dismissProgressDialog();
                                ToastUtils.showText("图片压缩完成");
                                postUploadFile(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Closes the progress dialog and shows a toast. No upload happens, so
                            // the user must tap again to retry.
                            dismissProgressDialog();
                            e.printStackTrace();
                            ToastUtils.showText("压缩图片出错，请重试");
                        }
                    }).launch();

        } else {
            ArrayList<MultipartBody.Part> list = new ArrayList<>();
            // Without images, one part with an empty name and empty value is sent, so the request
            // still carries a part.
            list.add(MultipartBody.Part.createFormData("",""));
            postUploadFile(list);
        }
    }

    /**
     * Builds the fileInfo JSON describing every listed attachment, adds raw parts for local
     * documents, and posts everything with newsId.
     */
    public void postUploadFile(ArrayList<MultipartBody.Part> imgList) {
        String fileInfo = "";
        // fileInfo stays "" when no attachments are listed.
        if (fileUploadList != null && CommonManager.isListNotEmpty(fileUploadList)) {
            showProgressDialog("附件上传中...");

            JsonArray jsonArray = new JsonArray();
                for (FileUploadItem fileItem : fileUploadList) {
                    JsonObject jsonObject = new JsonObject();
                    // A local item sends its encoded name, its size and uploadChannel 1.
                    if (CommonManager.isNotEmpty(fileItem.getLocalPath())) {  //本地上传的附件
                        jsonObject.addProperty("fileName", URLEncoder.encode(fileItem.getFileName()));
                        jsonObject.addProperty("fileSize",fileItem.getFileSize());
                        jsonObject.addProperty("uploadChannel", 1);
                        // Local images are skipped here because zipUploadFile has already added
                        // their compressed parts.
                        if (fileItem.getFileType() != 0) {
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse(Utils.getFileFormat(fileItem.getLocalPath()) + "/*")
                                            , new File(fileItem.getLocalPath()));
                            MultipartBody.Part item = null;
                            try {
                                item = MultipartBody.Part.createFormData("files", URLEncoder.encode(fileItem.getFileName(),"UTF-8"), requestFile);
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }
                            // Each document is inserted at the front, so documents come out in
                            // reverse list order ahead of the images. For example, docA then docB
                            // gives [docB, docA, images…].
                            imgList.add(0, item);
                            Logger2.debug("file","新上传了一个文档 "+fileItem.getFileName());
                        }

                    } else {    //编辑已存在附件
                        // An existing item is described by its id, encoded name, URL and current
                        // dataStatus, and no file bytes are sent for it.
                        jsonObject.addProperty("id", fileItem.getId());
                        jsonObject.addProperty("fileName", URLEncoder.encode(fileItem.getFileName()));
                        jsonObject.addProperty("fileUrl", fileItem.getFileUrl());
                        jsonObject.addProperty("dataStatus", fileItem.getDataStatus());
                    }
                    jsonArray.add(jsonObject);
                }

            fileInfo = jsonArray.toString();
        }

        // Sends the work id, the fileInfo JSON, all parts and the token in one request.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).postWorkbenchFile(newsId,fileInfo,imgList,ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<CommonResponse>(){
            @Override
            public void onNext(CommonResponse commonResponse) {
                dismissProgressDialog();
                // Success closes the screen. A failure leaves it open, and isAdd or isReport makes
                // the next tap repeat only the upload.
                if (CommonManager.isEqualNonEmpty(commonResponse.getCode(),AppConstants.successCode)) {
                    ToastUtils.showText("附件上传成功");
                    finish();
                } else {
                    ToastUtils.showText(commonResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                ToastUtils.showText(e.getMessage());
            }

            @Override
            public void onCompleted() {
                // The dialog is also dismissed in onCompleted and onError, so every outcome of the
                // request hides it.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Before reporting, sends title and content to checkWorkbenchNews. A non-empty message on a
     * success code means similar items exist.
     */
    private void getSimilarNews() {
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).checkWorkbenchNews(title,content, ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<CommonResponse>(){
            @Override
            public void onNext(CommonResponse commonResponse) {
                // A non-success code ends the flow with no toast and no report.
                if (CommonManager.isEqualNonEmpty(commonResponse.getCode(),AppConstants.successCode)) {
                    if (CommonManager.isNotEmpty(commonResponse.getMessage())) {
                        showTipDialog();
                    } else {
                        report();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showText(e.getMessage());
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Asks whether to report despite the similar items. Confirming calls report, and cancelling
     * only closes the dialog.
     */
    private void showTipDialog() {
        new NormalDialog.NormalDialogBuilder(context)
                .setMessage("已有相似信息上报，是否继续上报该条信息？")
                .setPositiveTextColor(com.xd.publicopinion.R.color.color_main)
                .setPositiveButton("上报", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        report();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).create().show();
    }

    /**
     * Report counterpart of the add button. The first successful pass creates the record through
     * reportNews, and once isReport is true later calls only upload attachments.
     */
    private void report() {
        if (!isReport) {
            //添加新的图片
            if (CommonManager.isListNotEmpty(fileUploadList)) {
                // Collects the local images for compression, as the add path does.
                picList.clear();
                if (CommonManager.isListNotEmpty(fileUploadList)) {
                    for (FileUploadItem fileItem : fileUploadList) {
                        if (CommonManager.isNotEmpty(fileItem.getLocalPath()) && fileItem.getFileType() == 0) {
                            picList.add(fileItem.getLocalPath());
                        }
                    }
                    // Set before reportNews so the payload's uploadStatus marks that attachments
                    // follow.
                    fileUpload = 1;
                }
            }

            reportNews();
        } else { //上报成功后，直接上传附件
            //添加新的图片
            picList.clear();
            if (CommonManager.isListNotEmpty(fileUploadList)) {
                picList.clear();
                if (CommonManager.isListNotEmpty(fileUploadList)) {
                    for (FileUploadItem fileItem : fileUploadList) {
                        if (CommonManager.isNotEmpty(fileItem.getLocalPath()) && fileItem.getFileType() == 0) {
                            picList.add(fileItem.getLocalPath());
                        }
                    }
                    fileUpload = 1;
                }
            }

            //有附件需要上传
            zipUploadFile();
        }
    }

    /**
     * Builds the same payload as addWorkBenches, including the 199-character cut, but posts it to
     * reportWorkbenchNews.
     */
    private void reportNews() {
        AddWorkbenchNewsJson addWorkbenchNewsJson = new AddWorkbenchNewsJson();
        if (CommonManager.isNotEmpty(title) && title.length() >= 200) {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title.substring(0,199)));
        } else {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title));
        }

        if (CommonManager.isNotEmpty(content) && content.length() >= 200) {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content.substring(0,199)));
        } else {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content));
        }
        addWorkbenchNewsJson.setNewsCategoryName(sentiType);
        addWorkbenchNewsJson.setNewsLevelName(sentiLevel);
        addWorkbenchNewsJson.setUploadStatus(fileUpload);
        addWorkbenchNewsJson.setNewsFrom(captureWebsiteName);
        addWorkbenchNewsJson.setPublishTime(publishTime);
        addWorkbenchNewsJson.setNewsWebsiteUrl(wapLink);
        addWorkbenchNewsJson.setVideoUrl(videoUrl);
        addWorkbenchNewsJson.setFirstVerifyUserIds(firstVerifyUserIds);
        addWorkbenchNewsJson.setSecondVerifyUserIds(secondVerifyUserIds);
        addWorkbenchNewsJson.setThirdVerifyUserIds(thirdVerifyUserIds);
        addWorkbenchNewsJson.setRemarks(remarks);
        // As in addWorkBenches, the JSON is URL-encoded into one parameter.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class).reportWorkbenchNews(URLEncoder.encode(Utils.beanToJson(addWorkbenchNewsJson)), ApiConfig.INSTANCE.getToken()).compose(RxSchedulers.applySchedulers()).subscribe(new Subscriber<CommonResponse>(){
            @Override
            public void onNext(CommonResponse commonResponse) {
                if (CommonManager.isEqualNonEmpty(commonResponse.getCode(),AppConstants.successCode)) {
                    // Stores the returned work id for postUploadFile and marks isReport so a retry
                    // skips creation.
                    newsId = commonResponse.getWorkId();
                    isReport = true;
                    ToastUtils.showText(commonResponse.getMessage());
                    if (CommonManager.isListNotEmpty(fileUploadList)) {
                        //有附件需要上传
                        zipUploadFile();
                    } else {
                        finish();
                    }
                } else {
                    // On a non-success code, isReport stays false, so the next attempt reports
                    // again from the start.
                    ToastUtils.showText(commonResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showText(e.getMessage());
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
