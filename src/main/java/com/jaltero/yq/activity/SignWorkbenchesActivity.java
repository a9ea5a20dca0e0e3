/*
 * Collects the fields of an opinion item, submits it for issuing (签发), then uploads its
 * attachments. getIntentData fills the fields, and onCreate runs initView before initData. That
 * order lets getDetail, in edit mode, replace the tomorrow deadline that initView sets; getDetail
 * then chains into getNewsUserInfo to turn the stored user ids into names. Most rows open a child
 * screen under their own request code, and onActivityResult writes each returned value into both
 * the field and its TextView. The sign button runs checkInput and then signWorkBenches, which on
 * success sets isSign and newsId and hands off to zipUploadFile and postUploadFile; once isSign is
 * set, later presses only retry the upload.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import api.workbench.WorkbenchApi;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.xd.publicopinion.yqt.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.FileUploadItem;
import com.jaltero.bean.NewsCategory;
import com.jaltero.bean.NewsLevel;
import com.jaltero.bean.PureIdName;
import com.jaltero.bean.UserRelationBean;
import com.jaltero.bean.WorkNewsCategoryBean;
import com.jaltero.bean.WorkNewsJson;
import com.jaltero.bean.WorkNewsLevelBean;
import com.jaltero.bean.WorkUserBean;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.workspace.EditInputActivity;
import com.jaltero.yq.workspace.MultiGroupSelectActivity;
import com.jaltero.yq.workspace.MultiSelectItemActivity;
import com.jaltero.yq.workspace.UploadFileActivity;

import app.config.AppConstants;

import app.dialog2.CollectDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util.Logger2;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import subscriber.ResultSubscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Uses intentBundle, context, toolbar, initCenterToolbar and the progress dialog helpers inherited
 * through PrivateActivity. initView reads the fields that getIntentData fills, so those values
 * must already be set when onCreate reaches it.
 */
public class SignWorkbenchesActivity extends PrivateActivity {
    private LinearLayout lyWorkFile;
    private TextView tvAuditUser, tvMsgReceiver, tvCopyUser, tvSentiAdvice, tvDeadLine;
    private RoundedImageView ivDoc1, ivImg1, ivImg2, ivImg3;
    /**
     * True when editing an existing item. It decides whether getDetail loads server data, whether
     * the intent's file list is used, and whether signWorkBenches sends an id and posts a refresh
     * event.
     */
    private boolean isFromEditMoudle = false;
    /**
     * newsId holds the intent's item id when editing. After a successful sign it is replaced by
     * the server's work id, which postUploadFile sends along with the attachments.
     */
    private String newsId, plateId;
    private String remarks;
    private String sentiType;

    private TextView tvSentiType, tvSentiLevel, tvSentiTitle, tvSentiContent, tvSentiOrigin, tv_center_title, tvSentiTime, tvSentiUrl;
    private TextView tvVideoSentiUrl,tvSentiMemo;
    private String sentiLevel;
    private String title;
    private String content;
    private String captureWebsiteName;
    private String publishTime = "";
    private String wapLink;
    private String videoUrl;
    private Button btn_sign;
    /**
     * Set once the server accepts the sign request. From then on the sign button skips
     * signWorkBenches and only re-runs compression and upload, so a failed upload can be retried
     * without issuing the item a second time.
     */
    private boolean isSign = false;
    /**
     * Upload status sent in WorkNewsJson. It stays 2 unless the file list is non-empty when the
     * button is pressed; then it becomes 1 and is never reset.
     */
    private int fileUpload = 2;
    /**
     * Selectable category and level names, without the 全部 entry. They are filled once, either from
     * the application cache in initData or by getCondition1/getCondition2 when that cache is
     * empty.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> levelList = new ArrayList<>();
    private ArrayList<UserRelationBean> verifyUsers = new ArrayList<>();
    /**
     * Current attachments: local picks carry a local path, server-side files carry a URL.
     * updateFileUi, the upload screen and postUploadFile all read this one list.
     */
    private ArrayList<FileUploadItem> fileUploadList = new ArrayList<>();
    /**
     * Rebuilt on each sign press from the items of file type 0 that have a local path;
     * zipUploadFile compresses exactly these paths.
     */
    public ArrayList<String> picList = new ArrayList<>();//带上传或压缩的图片
    private String dealUserIds = "";//处置人
    private String dealUserNames = "";//处置人名字
    /**
     * Comma-separated user ids. getNewsUserInfo splits them to look up names, and signWorkBenches
     * sends them unchanged.
     */
    private String ccUserIds = "";
    private String smsUserIds = "";
    private String reviewComments = "";//审核意见
    /**
     * Deadline text in CommonManager.formatDateTime form. initView presets it to tomorrow;
     * getDetail or the time picker can replace it.
     */
    private String validEndTime = "";
    /**
     * Group ids paired with ccUserIds and smsUserIds. Both are passed to the group picker, and
     * smsGroupId also limits which group getNewsUserInfo searches for SMS names.
     */
    private int ccGroupId, smsGroupId;

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, so only one
     * toast appears. With both title and deadline empty, for example, the user sees only the title
     * message. Type, level, links, copy users and SMS users are not checked here.
     */
    private boolean checkInput() {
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
        if (!CommonManager.isNotEmpty(dealUserIds)) {
            CommonManager.showShortToast("处置人不能为空");
            return false;
        }
        if (!CommonManager.isNotEmpty(validEndTime)) {
            CommonManager.showShortToast("截止时间不能为空");
            return false;
        }
        return true;
    }

    /**
     * 获取舆情类型
     */
    private void getCondition1() {
        // Only called when the application's category cache is empty. It rebuilds that cache with
        // every entry, 全部 included, so other screens can reuse it, while typeList receives only
        // the selectable names.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .getNewsCategoryLists(ApiConfig.INSTANCE.params())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultSubscriber<WorkNewsCategoryBean>() {
                    // Failures are dropped and typeList stays empty; the type row's click handler
                    // then returns without opening a dialog.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WorkNewsCategoryBean data) {
                        if (data != null && CommonManager.isListNotEmpty(data.getData())) {
                            YqtApplication.categoryList.clear();
                            for (NewsCategory item : data.getData()) {
                                YqtApplication.categoryList.add(new PureIdName(item.getId(), item.getCategoryName(), "", false));
                                if (!CommonManager.isEqualNonEmpty(item.getCategoryName(), "全部")) {
                                    typeList.add(item.getCategoryName());
                                }
                            }
                            // As in the cached path in initData, a type passed in the intent is
                            // kept; the first entry is only a default.
                            if (!CommonManager.isNotEmpty(sentiType)) {
                                tvSentiType.setText(typeList.get(0));
                                sentiType = typeList.get(0);
                            }
                        }
                    }
                });
    }

    /**
     * 获取舆情等级
     */
    private void getCondition2() {
        // Same flow as getCondition1, for levels: the application level cache is rebuilt in full,
        // and levelList gets every name except 全部.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .getNewsLevelLists(ApiConfig.INSTANCE.params())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultSubscriber<WorkNewsLevelBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WorkNewsLevelBean data) {
                        if (data != null && CommonManager.isListNotEmpty(data.getData())) {
                            YqtApplication.levelList.clear();
                            for (NewsLevel item : data.getData()) {
                                YqtApplication.levelList.add(new PureIdName(item.getId(), item.getLevelName(), "", false));
                                if (!CommonManager.isEqualNonEmpty(item.getLevelName(), "全部")) {
                                    levelList.add(item.getLevelName());
                                }
                            }
                            // As with types, the first remaining level becomes the selection here
                            // only when none was set before.
                            if (!CommonManager.isNotEmpty(sentiLevel)) {
                                tvSentiLevel.setText(levelList.get(0));
                                sentiLevel = levelList.get(0);
                            }
                        }
                    }
                });
    }

    /**
     * 根据editId获取详情信息
     *
     * @param editId
     */
    private void getDetail(String editId) {
        // editId must parse as an int, or Integer.parseInt throws before any request is made.
        // initData calls this only in edit mode with a non-empty newsId.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .getAuditContentDetail(Integer.parseInt(editId), ApiConfig.INSTANCE.params())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultSubscriber<CommonResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showText(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonResponse data) {
                        // Each server value replaces the local one only when it is non-empty, so
                        // intent values and the tomorrow deadline from initView survive blank
                        // server fields. The two group ids are copied unconditionally.
                        if (CommonManager.isEqualNonEmpty(data.getCode(), AppConstants.successCode)) {
                            if (data.getWorkbenchNews() != null) {
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getDealUserIds()))
                                    dealUserIds = data.getWorkbenchNews().getDealUserIds();
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getDealUserNames()))
                                    dealUserNames = data.getWorkbenchNews().getDealUserNames();
                                // The handler row is labelled only when both ids and names are
                                // known. A response with ids but no names sets dealUserIds yet
                                // leaves the label unchanged.
                                if (CommonManager.isNotEmpty(dealUserIds) && CommonManager.isNotEmpty(dealUserNames)) {
                                    tvAuditUser.setText(dealUserNames);
                                    // The same 16/50/12/12 dp padding is applied wherever a row
                                    // receives a value, both here and in onActivityResult.
                                    tvAuditUser.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                                }

                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getCcUserIds()))
                                    ccUserIds = data.getWorkbenchNews().getCcUserIds();
                                ccGroupId = data.getWorkbenchNews().getCcGroupId();
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getSmsUserIds()))
                                    smsUserIds = data.getWorkbenchNews().getSmsUserIds();
                                smsGroupId = data.getWorkbenchNews().getSmsGroupId();
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getValidEndTime())) {
                                    validEndTime = data.getWorkbenchNews().getValidEndTime();
                                    tvDeadLine.setText(validEndTime);
                                }
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getNewsWebsiteUrl())) {
                                    wapLink = data.getWorkbenchNews().getNewsWebsiteUrl();
                                    tvSentiUrl.setText(wapLink);
                                }
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getVideoUrl())) {
                                    videoUrl = data.getWorkbenchNews().getVideoUrl();
                                    tvVideoSentiUrl.setText(videoUrl);
                                }
                                if (CommonManager.isNotEmpty(data.getWorkbenchNews().getReviewComments())) {
                                    reviewComments = data.getWorkbenchNews().getReviewComments();
                                    tvSentiAdvice.setText(reviewComments);
                                    tvSentiAdvice.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                                }
                            }
                            // An empty server list leaves fileUploadList as it is; in edit mode
                            // that is the initial empty list, because getIntentData skips the
                            // intent's files.
                            if (CommonManager.isListNotEmpty(data.getFileUploadList())) {
                                fileUploadList.clear();
                                fileUploadList.addAll(data.getFileUploadList());
                                updateFileUi();
                            }
                            // The name lookup runs only after the ids above are stored, since
                            // getNewsUserInfo reads ccUserIds, smsUserIds and smsGroupId. It is
                            // skipped when the response code is not the success code.
                            getNewsUserInfo();
                        }
                    }
                });
    }

    /**
     * 根据已拥有的uid显示用户名
     */
    private void getNewsUserInfo() {
        // Sends two independent requests: the first labels the copy row, the second the SMS row.
        // Each writes only its own view, so their order of arrival does not matter.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .getAllCopyUsers(ApiConfig.INSTANCE.params())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultSubscriber<CommonResponse>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonResponse resp) {
                        // Only the first company's user list is searched, and names come out in
                        // that list's order rather than the order of ccUserIds. For example, ids
                        // "7,3" with users listed 3 then 7 give "name3,name7". An id that appears
                        // twice in ccUserIds adds its name twice.
                        if (resp != null && CommonManager.isListNotEmpty(resp.getCompanyFieldsList())) {
                            StringBuilder sb = new StringBuilder();
                            if (CommonManager.isNotEmpty(ccUserIds)) {
                                String[] ids = ccUserIds.split(",");
                                if (CommonManager.isListNotEmpty(resp.getCompanyFieldsList().get(0).getUserFieldsList())) {
                                    for (WorkUserBean bean : resp.getCompanyFieldsList().get(0).getUserFieldsList()) {
                                        for (String id : ids) {
                                            if (CommonManager.isEqualNonEmpty(id, bean.getUserId() + "")) {
                                                if (sb.length() > 0)
                                                    sb.append(",");
                                                sb.append(bean.getName());
                                            }
                                        }
                                    }
                                }
                            }
                            // With no match, the row keeps its existing text and padding.
                            if (sb.length() > 0) {
                                tvCopyUser.setText(sb.toString());
                                tvCopyUser.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                            }
                        }
                    }
                });
        // Fetches SMS groups with the argument 2; only the group whose id equals smsGroupId is
        // searched.
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .getSmsSendGroupUsers(2,ApiConfig.INSTANCE.params())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultSubscriber<CommonResponse>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonResponse resp) {
                        // Here names follow the order of smsUserIds within the matching group,
                        // because the id loop sits outside the user loop. An id with no user in
                        // that group adds nothing.
                        if (resp != null && !resp.getUserRelations().isEmpty()) {
                            StringBuilder sb = new StringBuilder();
                            if (!TextUtils.isEmpty(smsUserIds)) {
                                String[] ids = smsUserIds.split(",");
                                for (UserRelationBean bean : resp.getUserRelations()) {
                                    if (CommonManager.isEqualNonEmpty(bean.getGroupId() + "", smsGroupId + "")) {
                                        for (String id : ids) {
                                            for (WorkUserBean user : bean.getListUsers()) {
                                                if (id.equals(String.valueOf(user.getUserId()))) {
                                                    if (sb.length() > 0) {
                                                        sb.append(",");
                                                    }
                                                    sb.append(user.getName());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (sb.length() > 0) {
                                tvMsgReceiver.setText(sb.toString());
                                tvMsgReceiver.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                            }
                        }
                    }
                });
    }

    /**
     * Returns the current moment plus one calendar day, formatted by CommonManager.formatDateTime.
     * A call at 10:30 on the last day of a month yields 10:30 on the 1st of the next month. On any
     * exception it returns an empty string, which checkInput then reports as a missing deadline.
     */
    private String getTomorrow() {
        String tomorrowTime = "";
        try {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 1);
            tomorrowTime = CommonManager.formatDateTime(c.getTime().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tomorrowTime;
    }

    /**
     * Runs after initView, so tvSentiType and tvSentiLevel already exist when the cached path
     * writes defaults into them. A type or level passed in the intent is kept; only an empty one
     * falls back to the first selectable entry.
     */
    private void initData() {
        if (CommonManager.isListNotEmpty(YqtApplication.categoryList)) {
            for (PureIdName item : YqtApplication.categoryList) {
                if (!CommonManager.isEqualNonEmpty("全部", item.getName())) {
                    typeList.add(item.getName());
                }
            }
            if (!CommonManager.isNotEmpty(sentiType)) {
                tvSentiType.setText(typeList.get(0));
                sentiType = typeList.get(0);
            }
        } else {
            // Without a cache, the network result fills typeList later; until it arrives, the type
            // row ignores clicks.
            getCondition1();
        }

        if (CommonManager.isListNotEmpty(YqtApplication.levelList)) {
            for (PureIdName item : YqtApplication.levelList) {
                if (!CommonManager.isEqualNonEmpty("全部", item.getName())) {
                    levelList.add(item.getName());
                }
            }
            if (!CommonManager.isNotEmpty(sentiLevel)) {
                tvSentiLevel.setText(levelList.get(0));
                sentiLevel = levelList.get(0);
            }
        } else {
            getCondition2();
        }
        // Detail loading needs both edit mode and an id, so a new item never calls getDetail.
        if (CommonManager.isNotEmpty(newsId) && isFromEditMoudle) {
            getDetail(newsId);
        }
    }

    private void initView() {
        tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        tvSentiType = (TextView) findViewById(R.id.tvSentiType);
        // Shows the intent value at once; initData may replace it with a default when it is empty.
        tvSentiType.setText(sentiType);
        tvSentiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonManager.isListNotEmpty(typeList)) {
                    return;
                }
                // The dialog opens on the entry matching the current label, or on the first entry
                // when none matches.
                int index = 0;
                for (int i = 0; i < typeList.size(); i++) {
                    if (CommonManager.isEqualNonEmpty(tvSentiType.getText().toString(), typeList.get(i))) {
                        index = i;
                        break;
                    }
                }
                new CollectDialog.Builder(SignWorkbenchesActivity.this)
                        .setDataList(typeList)
                        .setTitle("舆情类型")
                        .setSelectIndex(index)
                        .setListener2((selected, position) -> {
                            // The chosen name is stored in sentiType, which signWorkBenches sends
                            // as the category name.
                            tvSentiType.setText(selected);
                            sentiType = selected;
                        })
                        .build()
                        .show();
            }
        });

        tvSentiLevel = (TextView) findViewById(R.id.tvSentiLevel);
        tvSentiLevel.setText(sentiLevel);
        // Mirrors the type row: it opens on the current level, or on the first when none matches,
        // and stores the chosen name in sentiLevel.
        tvSentiLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonManager.isListNotEmpty(levelList)) {
                    return;
                }
                int index = 0;
                for (int i = 0; i < levelList.size(); i++) {
                    if (CommonManager.isEqualNonEmpty(tvSentiLevel.getText().toString(), levelList.get(i))) {
                        index = i;
                        break;
                    }
                }
                new CollectDialog.Builder(SignWorkbenchesActivity.this)
                        .setDataList(levelList)
                        .setTitle("舆情等级")
                        .setSelectIndex(index)
                        .setListener2((selected, position) -> {
                            tvSentiLevel.setText(selected);
                            sentiLevel = selected;
                        })
                        .build()
                        .show();
            }
        });
        tvSentiTitle = (TextView) findViewById(R.id.tvSentiTitle);
        tvSentiTitle.setText(title);
        tvSentiTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 routes the result back to the title in onActivityResult. The
                // content, source, memo, advice, page link and video link rows use 2, 3, 5, 6, 44
                // and 444 in the same way.
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 1, title);
            }
        });

        tvSentiContent = (TextView) findViewById(R.id.tvSentiContent);
        tvSentiContent.setText(content);
        tvSentiContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 2, content);
            }
        });
        tvSentiOrigin = (TextView) findViewById(R.id.tvSentiOrigin);
        tvSentiOrigin.setText(captureWebsiteName);
        tvSentiOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 3, captureWebsiteName);
            }
        });
        tvSentiTime = (TextView) findViewById(R.id.tvSentiTime);
        tvSentiTime.setText(publishTime);
        tvSentiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setTime(1) edits publishTime; setTime(2), used by the deadline row, edits
                // validEndTime.
                setTime(1);
            }
        });
        tvSentiUrl = (TextView) findViewById(R.id.tvSentiUrl);
        tvSentiUrl.setText(wapLink); //图文连接
        tvSentiUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 44, wapLink);
            }
        });

        // The video link row's id and the sign button's id come from com.xd.publicopinion.R, not
        // from the imported R.
        tvVideoSentiUrl = (TextView) findViewById(com.xd.publicopinion.R.id.tvVideoSentiUrl);
        tvVideoSentiUrl.setText(videoUrl); //视频链接
        tvVideoSentiUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 444, videoUrl);
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initCenterToolbar(toolbar, "签发信息", tv_center_title);

        ivDoc1 = (RoundedImageView) findViewById(R.id.ivDoc1);
        ivImg1 = (RoundedImageView) findViewById(R.id.ivImg1);
        ivImg2 = (RoundedImageView) findViewById(R.id.ivImg2);
        ivImg3 = (RoundedImageView) findViewById(R.id.ivImg3);
        lyWorkFile = (LinearLayout) findViewById(R.id.lyWorkFile);
        // The upload screen receives the current list as JSON and returns the edited list as JSON
        // under request code 20; onActivityResult then replaces fileUploadList wholesale.
        lyWorkFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger2.log("file", "传过来的数据A " + Utils.beanToJson(fileUploadList));
                UploadFileActivity.Companion.start(SignWorkbenchesActivity.this, 20, Utils.beanToJson(fileUploadList));
            }
        });
        tvSentiMemo = (TextView) findViewById(R.id.tvSentiMemo);
        // An intent memo is shown with the value padding; an empty one leaves the row in its
        // default look.
        if (CommonManager.isNotEmpty(remarks)) {
            tvSentiMemo.setText(remarks);
            tvSentiMemo.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
        }
        tvSentiMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 5, remarks);
            }
        });
        tvAuditUser = (TextView) findViewById(R.id.tvAuditUser);
        tvAuditUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler picker starts from the current ids and returns both ids and names
                // under request code 7.
                MultiSelectItemActivity.Companion.start(SignWorkbenchesActivity.this, 7, dealUserIds, "处置人");
            }
        });

        tvCopyUser = (TextView) findViewById(R.id.tvCopyUser);
        tvCopyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy and SMS pickers each receive the ids and the group id and return both,
                // under request codes 8 and 9.
                MultiGroupSelectActivity.Companion.start(SignWorkbenchesActivity.this, 8, ccUserIds, ccGroupId);
            }
        });
        tvMsgReceiver = (TextView) findViewById(R.id.tvMsgReceiver);
        tvMsgReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiGroupSelectActivity.Companion.start(SignWorkbenchesActivity.this, 9, smsUserIds, smsGroupId);
            }
        });
        tvSentiAdvice = (TextView) findViewById(R.id.tvSentiAdvice);
        tvSentiAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(SignWorkbenchesActivity.this, 6, !CommonManager.isNotEmpty(reviewComments) ? "" : reviewComments);
            }
        });
        tvDeadLine = (TextView) findViewById(R.id.tvDeadLine);
        // Presets the deadline to tomorrow. In edit mode getDetail may overwrite it with the
        // server deadline, because initData runs after this.
        validEndTime = getTomorrow();
        tvDeadLine.setText(validEndTime);
        tvDeadLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTime(2);
            }
        });
        btn_sign = findViewById(com.xd.publicopinion.R.id.btn_sign);
        btn_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches rebuild picList from local images and set fileUpload to 1 whenever
                // attachments exist. The first press signs the item; presses after a successful
                // sign only compress and upload again.
                if (checkInput()) {
                    if (!isSign) {
                        if (CommonManager.isListNotEmpty(fileUploadList)) {
                            picList.clear();
                            if (CommonManager.isListNotEmpty(fileUploadList)) {
                                for (FileUploadItem item : fileUploadList) {
                                    if (CommonManager.isNotEmpty(item.getLocalPath())) {
                                        if (item.getFileType() == 0) {
                                            picList.add(item.getLocalPath());
                                        }
                                    }
                                }
                                fileUpload = 1;
                            }
                        }
                        // signWorkBenches starts the upload itself on success, so picList must be
                        // ready before this call.
                        signWorkBenches();
                    } else {
                        picList.clear();
                        if (CommonManager.isListNotEmpty(fileUploadList)) {
                            if (CommonManager.isListNotEmpty(fileUploadList)) {
                                for (FileUploadItem item : fileUploadList) {
                                    if (CommonManager.isNotEmpty(item.getLocalPath())) {
                                        if (item.getFileType() == 0) {
                                            picList.add(item.getLocalPath());
                                        }
                                    }
                                }
                                fileUpload = 1;
                            }
                        }
                        // Retry path: the item already exists under newsId, so only the files are
                        // sent.
                        zipUploadFile();
                    }
                }
            }
        });
        // In the new-item flow, the intent's attachments are already in fileUploadList here, so
        // their previews appear before any network call.
        if (CommonManager.isListNotEmpty(fileUploadList)) {
            updateFileUi();
        }
    }

    /**
     * A type of 1 picks the publish time; any other value picks the deadline. The picker opens on
     * the stored value parsed back to millis, or on CommonManager.getStartOfDaysAgo(0) when the
     * field is empty. Its lower bound comes from CommonManager.getMillisMonthsAgo(13).
     */
    private void setTime(int type) {
        long customizeTime = new Date().getTime();
        if (type == 1) {
            customizeTime = CommonManager.isNotEmpty(publishTime) ? CommonManager.getTimeMillisFromString(publishTime) : CommonManager.getStartOfDaysAgo(0);
        } else {
            customizeTime = CommonManager.isNotEmpty(validEndTime) ? CommonManager.getTimeMillisFromString(validEndTime) : CommonManager.getStartOfDaysAgo(0);
        }
        long minTime = CommonManager.getMillisMonthsAgo(13);
        TimePickerDialog.Builder pickerBuilder = new TimePickerDialog.Builder();
        pickerBuilder.setCyclic(true);
        pickerBuilder.setType(Type.ALL);//显示日期时间
        pickerBuilder.setThemeColor(context.getResources().getColor(com.xd.publicopinion.R.color.color_main));
        pickerBuilder.setCurrentMillseconds(customizeTime);
        pickerBuilder.setMinMillseconds(minTime);
        pickerBuilder.setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // The callback captures type, so one dialog setup serves either field. The chosen
                // millis are formatted with the same formatter that getTomorrow uses.
                if (type == 1) {
                    publishTime = CommonManager.formatDateTime(millseconds);
                    tvSentiTime.setText(publishTime);
                } else {
                    validEndTime = CommonManager.formatDateTime(millseconds);
                    tvDeadLine.setText(validEndTime);
                }
            }
        });
        pickerBuilder.build().show(getSupportFragmentManager(), "month_day_hour_minute");
    }

    /**
     * 签发工作舆情
     */
    private void signWorkBenches() {

        WorkNewsJson workNews = new WorkNewsJson();
        // Title and content longer than 199 characters are cut to their first 199 before HTML
        // stripping. A 250-character title sends characters 0 to 198, while a 199-character title
        // passes whole. The cut is made on the raw text, so markup can leave the stripped result
        // shorter than 199 characters.
        if (CommonManager.isNotEmpty(title) && title.length() >= 200) {
            workNews.setTitle(CommonManager.htmlToText(title.substring(0, 199)));
        } else {
            workNews.setTitle(CommonManager.htmlToText(title));
        }
        if (CommonManager.isNotEmpty(content) && content.length() >= 200) {
            workNews.setContent(CommonManager.htmlToText(content.substring(0, 199)));
        } else {
            workNews.setContent(CommonManager.htmlToText(content));
        }

        workNews.setNewsCategoryName(sentiType);
        workNews.setNewsLevelName(sentiLevel);
        workNews.setCcGroupId(ccGroupId);
        workNews.setCcUserIds(ccUserIds);
        workNews.setDealUserIds(dealUserIds);
        workNews.setDealUserNames(dealUserNames);
        // The three verify-user id fields are sent empty, and the deadline type is fixed at -1.
        workNews.setFirstVerifyUserIds("");
        workNews.setNewsCategoryName(sentiType);
        workNews.setNewsFrom(captureWebsiteName);
        workNews.setNewsLevelName(sentiLevel);
        workNews.setNewsWebsiteUrl(wapLink);
        workNews.setVideoUrl(videoUrl);

        workNews.setPublishTime(publishTime);
        workNews.setRemarks(remarks);
        workNews.setReviewComments(reviewComments);
        workNews.setSmsGroupId(smsGroupId);
        workNews.setSmsUserIds(smsUserIds);
        workNews.setSecondVerifyUserIds("");
        workNews.setThirdVerifyUserIds("");
        // fileUpload is 1 only when the button press saw attachments; otherwise the default 2 is
        // sent.
        workNews.setUploadStatus(fileUpload);
        workNews.setValidEndTime(validEndTime);
        workNews.setValidEndTimeType(-1);
        // Both branches send the same JSON, URL-encoded with the single-argument
        // URLEncoder.encode, which uses the platform default charset. Edit mode also sets the item
        // id and, on success, posts the work_news_refresh event.
        if (isFromEditMoudle) {
            // Integer.parseInt throws here if newsId is not numeric.
            workNews.setId(Integer.parseInt(newsId));
            ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                    .signWorkbenchNews(URLEncoder.encode(Utils.beanToJson(workNews)), ApiConfig.INSTANCE.params())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<CommonResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showText(e.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(CommonResponse data) {
                            if (CommonManager.isEqualNonEmpty(data.getCode(), AppConstants.successCode)) {
                                // isSign and newsId are set before the upload starts, so a failed
                                // upload leaves the button in retry mode with the new id.
                                isSign = true;
                                newsId = data.getWorkId();
                                ToastUtils.showText(data.getMessage());
                                EventBus.getDefault().post(new EventMsg("work_news_refresh"));
                                // Without attachments the item is complete: this screen finishes,
                                // and CommonManager.finishActivitiesByClassName is given
                                // AddWorkbenchesActivity's class name.
                                if (CommonManager.isListNotEmpty(fileUploadList)) {//上传附件和图片
                                    zipUploadFile();
                                } else {
                                    finish();
                                    CommonManager.finishActivitiesByClassName(AddWorkbenchesActivity.class.getName());
                                }
                            } else {
                                // A non-success code leaves isSign false, so the next press signs
                                // again.
                                ToastUtils.showText(data.getMessage());
                            }
                        }
                    });
        } else {
            ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                    .signWorkbenchNews(URLEncoder.encode(Utils.beanToJson(workNews)), ApiConfig.INSTANCE.params())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<CommonResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showText(e.getMessage());
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(CommonResponse data) {
                            // Same success handling as the edit branch, minus the refresh event.
                            if (CommonManager.isEqualNonEmpty(data.getCode(), AppConstants.successCode)) {
                                newsId = data.getWorkId();
                                isSign = true;
                                ToastUtils.showText(data.getMessage());
                                if (CommonManager.isListNotEmpty(fileUploadList)) {//上传附件和图片
                                    zipUploadFile();
                                } else {
                                    finish();
                                    CommonManager.finishActivitiesByClassName(AddWorkbenchesActivity.class.getName());
                                }
                            } else {
                                ToastUtils.showText(data.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * All four previews are hidden first, so removed files disappear. Only items with dataStatus 1
     * are shown. The first three images fill ivImg1 to ivImg3 in list order and any further image
     * is skipped. Every document type shares ivDoc1, so with a Word file followed by a PDF, the
     * PDF icon is the one left showing.
     */
    private void updateFileUi() {
        ivDoc1.setVisibility(View.GONE);
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        if (CommonManager.isListNotEmpty(fileUploadList)) {
            int imgShow = 0;
            for (FileUploadItem item : fileUploadList) {
                if (item.getDataStatus() == 1) {
                    switch (item.getFileType()) {
                        case 0://图片
                            switch (imgShow) {
                                case 0:
                                    // A local path is preferred over the server URL, so newly
                                    // picked images preview from disk.
                                    Glide.with(this).load(CommonManager.isNotEmpty(item.getLocalPath()) ? item.getLocalPath() : item.getFileUrl())
                                            .centerCrop().into(ivImg1);
                                    imgShow++;
                                    ivImg1.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    Glide.with(this).load(CommonManager.isNotEmpty(item.getLocalPath()) ? item.getLocalPath() : item.getFileUrl())
                                            .centerCrop().into(ivImg2);
                                    imgShow++;
                                    ivImg2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    Glide.with(this).load(CommonManager.isNotEmpty(item.getLocalPath()) ? item.getLocalPath() : item.getFileUrl())
                                            .centerCrop().into(ivImg3);
                                    imgShow++;
                                    ivImg3.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        case 1://word
                            ivDoc1.setImageResource(com.xd.publicopinion.R.mipmap.ic_file_doc);
                            ivDoc1.setVisibility(View.VISIBLE);
                            break;
                        case 2://pdf
                            ivDoc1.setImageResource(com.xd.publicopinion.R.mipmap.ic_file_pdf);
                            ivDoc1.setVisibility(View.VISIBLE);
                            break;
                        case 3://excel
                            ivDoc1.setImageResource(com.xd.publicopinion.R.mipmap.ic_file_excel);
                            ivDoc1.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 压缩图片后上传附件
     */
    private void zipUploadFile() {
        // With local images, each is compressed by Luban and added to parts as it finishes. The
        // upload starts only when parts holds one entry per picList path, that is, after the last
        // success callback.
        if (CommonManager.isListNotEmpty(picList)) {
            showProgressDialog("图片压缩中...");
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            // ignoreBy(1000) lets Luban skip compressing images below that size; those still
            // arrive through onSuccess.
            Luban.with(context).load(picList).ignoreBy(1000).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // Every compressed file is sent as image/jpeg under the part name files, with
                    // its file name URL-encoded in UTF-8.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part part = null;
                    try {
                        part = MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always supported, so this wrap only satisfies the checked
                        // exception.
                        throw new RuntimeException(e);
                    }
                    parts.add(part);
                    // With three images, the third success triggers the upload. If one fails,
                    // onError fires and the count never reaches picList.size(), so nothing is
                    // posted.
                    if (parts.size() == picList.size()) {
                        dismissProgressDialog();
                        ToastUtils.showText("图片压缩完成");
                        postUploadFile(parts);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The user can press the button again; since isSign is already true, the retry
                    // only repeats compression and upload.
                    dismissProgressDialog();
                    e.printStackTrace();
                    ToastUtils.showText("压缩图片出错，请重试");
                }
            }).launch();
        } else {
            // With no local images, a single empty form part is sent so the request still carries
            // a multipart list; postUploadFile may add documents in front of it.
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            parts.add(MultipartBody.Part.createFormData("", ""));
            postUploadFile(parts);
        }
    }

    /**
     * Every string field falls back to an empty string when its extra is absent. In edit mode the
     * intent's file list is ignored, and getDetail supplies the server list instead.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        isFromEditMoudle = intentBundle.getBoolean("isFromEditMoudle", false);
        newsId = intentBundle.getString("newsId", "");
        plateId = intentBundle.getString("plateId", "");
        remarks = intentBundle.getString("remarks", "");
        sentiType = intentBundle.getString("sentiType", "");
        sentiLevel = intentBundle.getString("sentiLevel", "");
        title = intentBundle.getString("title", "");
        content = intentBundle.getString("content", "");
        captureWebsiteName = intentBundle.getString("captureWebsiteName", "");
        publishTime = intentBundle.getString("publishTime", "");
        wapLink = intentBundle.getString("wapLink", "");
        videoUrl = intentBundle.getString("videoUrl", "");
        if (!isFromEditMoudle) {
            // The extra must hold an ArrayList of FileUploadItem; the cast is unchecked.
            fileUploadList = (ArrayList<FileUploadItem>) intentBundle.getSerializable("fileUploadList");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, which the child screens use to return a value. Any other
        // code, such as a cancelled screen, leaves the form unchanged.
        if (resultCode == 1) {
            // All extras are read up front; each request code then uses only the ones its child
            // screen returns.
            String inputText = data.getStringExtra("inputText");
            String ids = data.getStringExtra("ids");
            String name = data.getStringExtra("name");
            String fileInfo = data.getStringExtra("fileInfo");
            int groupid = 0;
            switch (requestCode) {
                case 1:
                    tvSentiTitle.setText(inputText);
                    title = inputText;
                    break;
                case 2:
                    tvSentiContent.setText(inputText);
                    content = inputText;
                    break;
                case 3:
                    tvSentiOrigin.setText(inputText);
                    captureWebsiteName = inputText;
                    break;
                case 5:
                    tvSentiMemo.setText(inputText);
                    remarks = inputText;
                    tvSentiMemo.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                    break;
                case 6:
                    tvSentiAdvice.setText(inputText);
                    reviewComments = inputText;
                    tvSentiAdvice.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                    break;
                case 7:
                    tvAuditUser.setText(name);
                    dealUserIds = ids;
                    dealUserNames = name;
                    tvAuditUser.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                    break;
                case 8:
                    // The picker's group id defaults to 0 when absent, and it replaces the stored
                    // group along with the ids.
                    groupid = data.getIntExtra("groupId", 0);
                    tvCopyUser.setText(name);
                    ccUserIds = ids;
                    ccGroupId = groupid;
                    tvCopyUser.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));

                    break;
                case 9:
                    groupid = data.getIntExtra("groupId", 0);
                    tvMsgReceiver.setText(name);
                    smsUserIds = ids;
                    smsGroupId = groupid;
                    tvMsgReceiver.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                    break;
                // The upload screen's JSON replaces the list wholesale; an empty or missing
                // fileInfo clears all attachments.
                case 20:
                    Logger2.log("file", "确定的信息 " + fileInfo);
                    if (CommonManager.isNotEmpty(fileInfo)) {
                        // A TypeToken keeps the element type, so Gson builds FileUploadItem
                        // objects rather than maps.
                        java.lang.reflect.Type type = new TypeToken<ArrayList<FileUploadItem>>() {
                        }.getType();
                        ArrayList<FileUploadItem> fileList = new Gson().fromJson(fileInfo, type);
                        fileUploadList.clear();
                        if (CommonManager.isListNotEmpty(fileList))
                            fileUploadList.addAll(fileList);
                        updateFileUi();
                    } else {
                        fileUploadList.clear();
                        updateFileUi();
                    }
                    break;
                case 44:
                    tvSentiUrl.setText(inputText); //网页链接
                    wapLink = inputText;
                    tvSentiUrl.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                    break;
                case 444:
                    tvVideoSentiUrl.setText(inputText); //视频链接
                    videoUrl = inputText;
                    tvVideoSentiUrl.setPadding(CommonManager.dipToPx(16), CommonManager.dipToPx(50), CommonManager.dipToPx(12), CommonManager.dipToPx(12));
                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, which writes the default type and level into the
        // views and may start getDetail.
        super.onCreate(savedInstanceState);
        setContentView(com.xd.publicopinion.R.layout.activity_sign_workbenches);
        initView();
        initData();
        initContent();
    }

    private void initContent() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, so the check avoids registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void updateMsg(EventMsg msg) {

    }
    /**
     * 上传文件
     */
    public void postUploadFile(ArrayList<MultipartBody.Part> parts) {
        // Sends newsId, a JSON description of every attachment, and the file parts in one request.
        // For local files the JSON holds the URL-encoded name, the size and uploadChannel 1; for
        // server files it holds id, name, URL and dataStatus, so the two kinds stay distinct.
        // Images are already in parts from zipUploadFile, so only local non-image files are added
        // here.
        String fileInfo = "";
        // With an empty list, fileInfo stays empty and no progress dialog is shown, but the
        // request is still sent.
        if (fileUploadList != null && CommonManager.isListNotEmpty(fileUploadList)) {
            showProgressDialog("附件上传中...");
            JsonArray fileArray = new JsonArray();
            JsonObject fileObject;
            for (FileUploadItem item : fileUploadList) {
                fileObject = new JsonObject();
                if (CommonManager.isNotEmpty(item.getLocalPath())) {
                    fileObject.addProperty("fileName", URLEncoder.encode(item.getFileName()));
                    fileObject.addProperty("fileSize", item.getFileSize());
                    fileObject.addProperty("uploadChannel", 1);

                    if (item.getFileType() != 0) {
                        // The media type is built from Utils.getFileFormat of the path plus a
                        // wildcard subtype.
                        RequestBody requestBody = RequestBody.create(MediaType.parse(Utils.getFileFormat(item.getLocalPath()) + "/*"), new File(item.getLocalPath()));
                        MultipartBody.Part part = null;
                        try {
                            part = MultipartBody.Part.createFormData("files", URLEncoder.encode(item.getFileName(), "UTF-8"), requestBody);
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        // Inserting at index 0 puts documents ahead of images. One local image,
                        // one local PDF and one server file give parts [PDF, image] and a
                        // three-object fileInfo.
                        parts.add(0, part);
                        Logger2.log("file", "新上传了一个文档 " + item.getFileName());
                    }
                } else {
                    fileObject.addProperty("id", item.getId());
                    fileObject.addProperty("fileName", URLEncoder.encode(item.getFileName()));
                    fileObject.addProperty("fileUrl", item.getFileUrl());
                    fileObject.addProperty("dataStatus", item.getDataStatus());
                }
                fileArray.add(fileObject);
            }
            fileInfo = fileArray.toString();
        }
        ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                .postWorkbenchFile(newsId,
                        fileInfo,
                        parts,
                        ApiConfig.INSTANCE.params())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultSubscriber<CommonResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtils.showText(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonResponse data) {
                        // Success closes this screen and any AddWorkbenchesActivity, the same end
                        // as signing without attachments.
                        dismissProgressDialog();
                        if (CommonManager.isEqualNonEmpty(data.getCode(), AppConstants.successCode)) {
                            ToastUtils.showText("附件上传成功");
                            finish();
                            CommonManager.finishActivitiesByClassName(AddWorkbenchesActivity.class.getName());
                        } else {
                            ToastUtils.showText(data.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is also dismissed on completion, which covers a stream that
                        // ends without onNext.
                        dismissProgressDialog();
                    }
                });
    }

}
