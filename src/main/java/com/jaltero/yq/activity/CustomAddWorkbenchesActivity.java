/*
 * Collects the fields of one news entry (title, body, source, time, links, category, level,
 * remarks, up to three verifier levels and attachments) and either saves it to the workbench or
 * reports it. The fields start from intent extras. In edit mode, the stored detail and the
 * verifier groups then fill in the links, verifier ids, verifier names and files. Text is edited
 * in EditInputActivity, verifiers in SingleSelectItemActivity and files in UploadFileActivity, and
 * each returns through onActivityResult keyed by request code. A successful add or report stores
 * the returned work id in newsId, then zipUploadFile compresses local images and postUploadFile
 * sends every attachment, closing the screen on success; the isAdd and isReport flags make a later
 * tap only retry that upload.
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

import androidx.fragment.app.Fragment;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.Subscribe;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.AddWorkbenchNewsJson;
import com.jaltero.bean.FileUploadItem;
import com.jaltero.bean.NewsCategory;
import com.jaltero.bean.NewsLevel;
import com.jaltero.bean.PureIdName;
import com.jaltero.bean.UserRelationBean;
import com.jaltero.bean.WorkNewsCategoryBean;
import com.jaltero.bean.WorkNewsLevelBean;
import com.jaltero.bean.WorkUserBean;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.workspace.EditInputActivity;
import com.jaltero.yq.workspace.SingleSelectItemActivity;
import com.jaltero.yq.workspace.UploadFileActivity;

import app.dialog2.CollectDialog;
import app.dialog2.NormalDialog;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.bumptech.glide.Glide;

import app.config.AppConstants;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.util.Logger2;

import top.zibin.luban.OnCompressListener;

import rx.Subscriber;

/**
 * Form values are kept in fields rather than read back from the views. The request bodies in
 * addWorkBenches and reportNews are built only from these fields, so any code that changes a view
 * must also update its field.
 */
public class CustomAddWorkbenchesActivity extends PrivateActivity {
    private String title = "";
    /**
     * Empty for a new entry and set from the intent in edit mode. It is overwritten with the work
     * id returned by a successful add or report, and postUploadFile sends that id with the
     * attachments.
     */
    private String newsId = "";
    private String content = "";
    private String captureWebsiteName = "";
    private String publishTime = "";
    private String wapLink = "";
    private String videoUrl = "";
    /**
     * One verifier id string per audit level. An empty string means none is chosen. The audit
     * views treat a non-empty value as a choice to clear on the next tap.
     */
    private String firstVerifyUserIds = "";
    private String secondVerifyUserIds = "";
    private String thirdVerifyUserIds = "";
    private String remarks = "";
    /**
     * Read from the intent. When true it loads the stored detail, requires a first-level verifier
     * for both buttons, puts newsId into the request body, and posts a refresh event after a
     * successful post.
     */
    private boolean isFromEditMoudle = false;
    /**
     * Set to true after addWorkBenches succeeds. From then on the save button skips the add call
     * and only re-sends attachments, when there are any.
     */
    private boolean isAdd = false;
    /**
     * Set to true after reportNews succeeds. From then on report() skips the report call and only
     * re-sends attachments, when there are any.
     */
    private boolean isReport = false;
    /**
     * Sent as the upload status in both request bodies. It starts at 2 and is set to 1 whenever
     * save or report runs with a non-empty attachment list. No code here sets it back to 2.
     */
    private int fileUpload = 2;

    private TextView tv_center_title;
    private TextView tvSentiUrl;
    private TextView tvVideoSentiUrl;
    private TextView tvSentiType;
    /**
     * The chosen category name, which is what the server receives. In edit mode it may come from
     * the intent; otherwise it defaults to the first entry of typeList.
     */
    private String sentiType;
    private TextView tvSentiLevel;
    private String sentiLevel;
    private TextView tvSentiTitle;
    private TextView tvSentiContent;
    private TextView tvSentiOrigin;
    private TextView tvSentiTime;
    private TextView tvSentiMemo;
    private RelativeLayout rlAuditLevel2;
    private RelativeLayout rlAuditLevel3;
    private TextView tvAuditLevel1;
    private TextView tvAuditLevel2;
    private TextView tvAuditLevel3;
    private Button btnSave;
    private Button btnReport;
    /**
     * Display names for the category and level pickers. They are filled from the shared
     * application cache or from the network, and both paths leave out the "全部" entry.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> levelList = new ArrayList<>();
    /**
     * Copy of the verifier groups from getAllVerifyUsers. Only its size is used, to choose which
     * audit rows stay visible.
     */
    private ArrayList<UserRelationBean> verifyUsers = new ArrayList<>();
    private RoundedImageView ivDoc1;
    private RoundedImageView ivImg1;
    private RoundedImageView ivImg2;
    private RoundedImageView ivImg3;
    private LinearLayout lyWorkFile;
    private LinearLayout linear_senti_url;
    private LinearLayout linear_video_url;
    /**
     * The current attachments: items already stored on the server, which carry a file URL, and
     * newly picked ones, which carry a local path. The list is replaced from the detail response
     * or from the UploadFileActivity result.
     */
    private ArrayList<FileUploadItem> fileUploadList = new ArrayList<>();
    /**
     * Local paths of image attachments (file type 0), rebuilt just before each add, report or
     * retry. zipUploadFile compresses exactly these paths and compares its finished count against
     * this list's size.
     */
    public ArrayList<String> picList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_add_workbenches);
        // initView must run first, because initData writes into tvSentiType and tvSentiLevel,
        // which are only bound there.
        initView();
        initData();
        initContent();
    }

    private void initContent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so the activity stops receiving events once it
        // is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the foreground. EventBus throws when a
        // subscriber that is already registered registers again, so this check lets later onStart
        // calls pass.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void updateMsg(EventMsg msg) {
    }

    /**
     * Fills the category and level pickers from the application-wide lists when they are cached,
     * and fetches them otherwise. It then requests the verifier groups and, in edit mode with a
     * newsId, the stored detail.
     */
    private void initData() {
        if (CommonManager.isListNotEmpty(YqtApplication.getInstance.categoryList)) {
            for (PureIdName idName : YqtApplication.getInstance.categoryList) {
                // The "全部" entry is skipped and the others keep cache order, so typeList.get(0) is
                // the first real category.
                if (!CommonManager.isEqualNonEmpty("全部", idName.getName())) {
                    typeList.add(idName.getName());
                }
            }
            // Edit mode keeps the category passed in the intent. Otherwise the first entry is both
            // shown and stored, so a save with no picker tap still sends a category.
            if (isFromEditMoudle && CommonManager.isNotEmpty(sentiType)) {
                tvSentiType.setText(sentiType);
            } else {
                tvSentiType.setText(typeList.get(0));
                sentiType = typeList.get(0);
            }
        } else {
            // With an empty cache the list is fetched instead. getCondition1 fills typeList and
            // sets the default only when its response arrives, so until then sentiType keeps the
            // intent value.
            getCondition1();
        }
        if (CommonManager.isListNotEmpty(YqtApplication.getInstance.levelList)) {
            for (PureIdName idName : YqtApplication.getInstance.levelList) {
                if (!CommonManager.isEqualNonEmpty("全部", idName.getName())) {
                    levelList.add(idName.getName());
                }
            }
            // Same rule for the level: an intent value in edit mode wins, otherwise the first
            // level is shown and stored.
            if (isFromEditMoudle && CommonManager.isNotEmpty(sentiLevel)) {
                tvSentiLevel.setText(sentiLevel);
            } else {
                tvSentiLevel.setText(levelList.get(0));
                sentiLevel = levelList.get(0);
            }
        } else {
            getCondition2();
        }
        // Called in every mode, so the audit rows are shown or hidden to match how many verifier
        // groups the server has.
        getAllVerifyUsers();
        // The detail request only fills links, verifier ids and files. Title, body, source, time
        // and remarks stay as the intent set them.
        if (CommonManager.isNotEmpty(newsId) && isFromEditMoudle) {
            getDetail(newsId);
        }
    }

    /**
     * Binds each view, copies the current field values into them and wires their clicks. Since the
     * field values are copied here, they must already hold the intent extras before this runs.
     */
    private void initView() {
        tv_center_title = findViewById(com.xd.publicopinion.yqt.R.id.tv_center_title);
        tvSentiType = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiType);
        tvSentiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonManager.isListNotEmpty(typeList)) {
                    return;
                }
                // The picker opens on the entry that matches the shown text. If the shown text is
                // not in the list, for example an intent value the server no longer lists, index 0
                // is preselected.
                int defaultIndex = 0;
                for (int i = 0; i < typeList.size(); i++) {
                    if (CommonManager.isEqualNonEmpty(tvSentiType.getText().toString(), typeList.get(i))) {
                        defaultIndex = i;
                        break;
                    }
                }
                new CollectDialog.Builder(CustomAddWorkbenchesActivity.this)
                        .setDataList(typeList)
                        .setTitle("舆情类型")
                        .setSelectIndex(defaultIndex)
                        .setListener2((s, i) -> {
                            // The picked name, not its index, is stored in sentiType. That name is
                            // what addWorkBenches and reportNews send.
                            tvSentiType.setText(s);
                            sentiType = s;
                        })
                        .build()
                        .show();
            }
        });

        tvSentiLevel = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiLevel);
        tvSentiLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonManager.isListNotEmpty(levelList)) {
                    return;
                }
                int defaultIndex = 0;
                for (int i = 0; i < levelList.size(); i++) {
                    if (CommonManager.isEqualNonEmpty(tvSentiLevel.getText().toString(), levelList.get(i))) {
                        defaultIndex = i;
                        break;
                    }
                }
                // Same preselection rule as the category picker, applied to levelList and the
                // shown level text.
                new CollectDialog.Builder(CustomAddWorkbenchesActivity.this)
                        .setDataList(levelList)
                        .setTitle("舆情等级")
                        .setSelectIndex(defaultIndex)
                        .setListener2((s, i) -> {
                            tvSentiLevel.setText(s);
                            sentiLevel = s;
                        })
                        .build()
                        .show();
            }
        });

        tvSentiTitle = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiTitle);
        tvSentiTitle.setText(title);
        tvSentiTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 sends the edited text back to title in onActivityResult. Codes 2,
                // 3, 5, 44 and 444 do the same for content, source, remarks, link and video link.
                EditInputActivity.Companion.start(CustomAddWorkbenchesActivity.this, 1, title);
            }
        });
        tvSentiContent = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiContent);
        tvSentiContent.setText(content);
        tvSentiContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(CustomAddWorkbenchesActivity.this, 2, content);
            }
        });
        tvSentiOrigin = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiOrigin);
        tvSentiOrigin.setText(captureWebsiteName);
        tvSentiOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(CustomAddWorkbenchesActivity.this, 3, captureWebsiteName);
            }
        });
        tvSentiTime = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiTime);
        tvSentiTime.setText(publishTime);
        tvSentiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 1 is the only value setTime writes back, into publishTime.
                setTime(1);
            }
        });
        tvSentiUrl = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiUrl);
        tvSentiUrl.setText(wapLink);
        tvSentiUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(CustomAddWorkbenchesActivity.this, 44, wapLink);
            }
        });
        linear_senti_url = findViewById(com.xd.publicopinion.yqt.R.id.linear_senti_url);
        linear_senti_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty link opens in the in-app web screen; an empty one only shows a
                // toast.
                if (!"".equals(wapLink)) {
                    SimpleWebActivity.Companion.start(CustomAddWorkbenchesActivity.this,"原文", Utils.checkEmpty(wapLink),true);
                } else {
                    ToastUtils.showText("原文链接为空");
                }
            }
        });

        tvVideoSentiUrl = findViewById(R.id.tvVideoSentiUrl);
        tvVideoSentiUrl.setText(videoUrl);
        tvVideoSentiUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(CustomAddWorkbenchesActivity.this, 444, videoUrl);
            }
        });
        linear_video_url = findViewById(com.xd.publicopinion.yqt.R.id.linear_video_url);
        linear_video_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule for the video link: a non-empty value opens in the web screen and an
                // empty one shows a toast.
                if (!"".equals(videoUrl)) {
                    SimpleWebActivity.Companion.start(CustomAddWorkbenchesActivity.this,"原文", Utils.checkEmpty(videoUrl),true);
                } else {
                    ToastUtils.showText("视频链接为空");
                }
            }
        });

        toolbar = findViewById(com.xd.publicopinion.yqt.R.id.toolbar);
        initCenterToolbar(toolbar, "编辑信息", tv_center_title);
        ivDoc1 = findViewById(com.xd.publicopinion.yqt.R.id.ivDoc1);
        ivImg1 = findViewById(com.xd.publicopinion.yqt.R.id.ivImg1);
        ivImg2 = findViewById(com.xd.publicopinion.yqt.R.id.ivImg2);
        ivImg3 = findViewById(com.xd.publicopinion.yqt.R.id.ivImg3);
        lyWorkFile = findViewById(com.xd.publicopinion.yqt.R.id.lyWorkFile);
        lyWorkFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current list is passed to UploadFileActivity as JSON, so that screen starts
                // from it. Its answer comes back under request code 20.
                Logger2.debug("file", "传过来的数据A " + Utils.beanToJson(fileUploadList));
                UploadFileActivity.Companion.start(CustomAddWorkbenchesActivity.this, 20, Utils.beanToJson(fileUploadList));
            }
        });
        tvSentiMemo = findViewById(com.xd.publicopinion.yqt.R.id.tvSentiMemo);
        // The extra top padding (50 dp) is applied only once a memo exists, here and again in
        // onActivityResult case 5. An empty memo keeps the padding set in the layout.
        if (CommonManager.isNotEmpty(remarks)) {
            tvSentiMemo.setText(remarks);
            tvSentiMemo.setPadding(CommonManager.dipToPx(16.0F), CommonManager.dipToPx(50.0F), CommonManager.dipToPx(12.0F), CommonManager.dipToPx(12.0F));
        }
        tvSentiMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditInputActivity.Companion.start(CustomAddWorkbenchesActivity.this, 5, remarks);
            }
        });
        rlAuditLevel2 = findViewById(com.xd.publicopinion.yqt.R.id.rlAuditLevel2);
        rlAuditLevel3 = findViewById(com.xd.publicopinion.yqt.R.id.rlAuditLevel3);
        tvAuditLevel1 = findViewById(com.xd.publicopinion.yqt.R.id.tvAuditLevel1);
        tvAuditLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each audit view toggles. With no verifier chosen it opens the picker under
                // request 11 (12 and 13 for the other levels). With one chosen, a tap instead
                // clears the id, the shown name and the clear icon.
                if (!CommonManager.isNotEmpty(firstVerifyUserIds)) {
                    SingleSelectItemActivity.Companion.start(CustomAddWorkbenchesActivity.this, 11, firstVerifyUserIds);
                } else {
                    firstVerifyUserIds = "";
                    tvAuditLevel1.setText("");
                    tvAuditLevel1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
        tvAuditLevel2 = findViewById(com.xd.publicopinion.yqt.R.id.tvAuditLevel2);
        tvAuditLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonManager.isNotEmpty(secondVerifyUserIds)) {
                    SingleSelectItemActivity.Companion.start(CustomAddWorkbenchesActivity.this, 12, secondVerifyUserIds);
                } else {
                    secondVerifyUserIds = "";
                    tvAuditLevel2.setText("");
                    tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
        tvAuditLevel3 = findViewById(com.xd.publicopinion.yqt.R.id.tvAuditLevel3);
        tvAuditLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonManager.isNotEmpty(thirdVerifyUserIds)) {
                    SingleSelectItemActivity.Companion.start(CustomAddWorkbenchesActivity.this, 13, thirdVerifyUserIds);
                } else {
                    thirdVerifyUserIds = "";
                    tvAuditLevel3.setText("");
                    tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(view -> {
            // checkInput(0) only demands a first-level verifier in edit mode, so a new entry can
            // be saved without one.
            if (!checkInput(0)) return;
            //如果是添加到舆情工作台
            if (!isAdd) {
                // Before the first successful add, picList is rebuilt from the local image items
                // and the entry is posted. addWorkBenches then starts the file upload from its
                // success callback.
                if (CommonManager.isListNotEmpty(fileUploadList)) {
                    picList.clear();
                    if (CommonManager.isListNotEmpty(fileUploadList)) {
                        for (FileUploadItem fileUploadItem : fileUploadList) {
                            // Only items that have a local path and file type 0 go through
                            // compression. Other local files are attached directly in
                            // postUploadFile, and items without a local path are sent as metadata
                            // only.
                            if (CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) && fileUploadItem.getFileType() == 0) {
                                picList.add(fileUploadItem.getLocalPath());
                            }
                        }
                        // Marks the request body as carrying attachments. For example, one picked
                        // image sets it to 1, while an empty list leaves the previous value.
                        fileUpload = 1;
                    }
                }
                addWorkBenches();
            } else {
                // After a successful add only the attachments are re-sent, and only when the list
                // is non-empty. With no files the tap does nothing beyond the input checks.
                if (CommonManager.isListNotEmpty(fileUploadList)) {
                    picList.clear();
                    if (CommonManager.isListNotEmpty(fileUploadList)) {
                        for (FileUploadItem fileUploadItem : fileUploadList) {
                            if (CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) && fileUploadItem.getFileType() == 0) {
                                picList.add(fileUploadItem.getLocalPath());
                            }
                        }
                        fileUpload = 1;
                    }
                    zipUploadFile();
                }
            }
        });

        btnReport = findViewById(R.id.btnReport);
        btnReport.setOnClickListener(view -> {
            // Reporting always needs a first-level verifier. It then goes through the
            // similar-entry check before anything is posted.
            if (!checkInput(1)) return;
            getSimilarNews();
        });
    }

    /**
     * Checks run in a fixed order and stop with a toast at the first empty value: title, source,
     * body, time, then the first-level verifier. The verifier is required in edit mode or when op
     * is 1 (report). For example, a new entry saved with op 0 and no verifier passes.
     */
    private boolean checkInput(int op) {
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
        if (isFromEditMoudle && !CommonManager.isNotEmpty(firstVerifyUserIds)) {
            CommonManager.showShortToast("一级审核人不能为空");
            return false;
        }
        if (op == 1 && !CommonManager.isNotEmpty(firstVerifyUserIds)) {
            CommonManager.showShortToast("一级审核人不能为空");
            return false;
        }
        return true;
    }

    /**
     * Fetches the verifier groups and hides audit rows beyond the group count. A null response, an
     * empty list or an error leaves the rows as they were.
     */
    private void getAllVerifyUsers() {
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .getAllVerifyUsers(ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {

                    @Override
                    public void onNext(CommonResponse response) {
                        if (response == null || !CommonManager.isListNotEmpty(response.getUserRelations()))
                            return;
                        // Cleared before the copy, so repeated calls do not pile up duplicate
                        // groups.
                        verifyUsers.clear();
                        verifyUsers.addAll(response.getUserRelations());
                        // Example: two groups keep rows one and two visible and hide row three;
                        // one group hides both rows two and three. Row one is never hidden here.
                        if (response.getUserRelations().size() < 3) {
                            rlAuditLevel3.setVisibility(View.GONE);
                        } else {
                            rlAuditLevel3.setVisibility(View.VISIBLE);
                        }
                        if (response.getUserRelations().size() < 2) {
                            rlAuditLevel2.setVisibility(View.GONE);
                        } else {
                            rlAuditLevel2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Network fallback for the category list, used when initData finds the application cache
     * empty. Errors are dropped, which leaves typeList empty, so a tap on the category view then
     * returns at once.
     */
    private void getCondition1() {
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .getNewsCategoryLists(ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<WorkNewsCategoryBean>() {

                    @Override
                    public void onNext(WorkNewsCategoryBean response) {
                        if (response == null || !CommonManager.isListNotEmpty(response.getData()))
                            return;
                        // The shared cache is replaced with every category, "全部" included, while
                        // typeList gets all but "全部". This path selects the first entry unless
                        // edit mode passed in a sentiType.
                        YqtApplication.getInstance.categoryList.clear();
                        for (NewsCategory newsCategory : response.getData()) {
                            YqtApplication.getInstance.categoryList.add(new PureIdName(newsCategory.getId(), newsCategory.getCategoryName(), "", false));
                            if (!CommonManager.isEqualNonEmpty(newsCategory.getCategoryName(), "全部")) {
                                typeList.add(newsCategory.getCategoryName());
                            }
                        }
                        if (isFromEditMoudle && CommonManager.isNotEmpty(sentiType)) {
                            tvSentiType.setText(sentiType);
                        } else {
                            tvSentiType.setText(typeList.get(0));
                            sentiType = typeList.get(0);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Network fallback for the level list, used when the application cache is empty. Errors are
     * dropped, which leaves levelList empty, so a tap on the level view then returns at once.
     */
    private void getCondition2() {
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .getNewsLevelLists(ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<WorkNewsLevelBean>() {

                    @Override
                    public void onNext(WorkNewsLevelBean response) {
                        if (response == null || !CommonManager.isListNotEmpty(response.getData())) return;
                        // The shared cache is replaced with every level, "全部" included, while
                        // levelList gets all but "全部". This path selects the first entry unless
                        // edit mode passed in a sentiLevel.
                        YqtApplication.getInstance.levelList.clear();
                        for (NewsLevel newsLevel : response.getData()) {
                            YqtApplication.getInstance.levelList.add(new PureIdName(newsLevel.getId(), newsLevel.getLevelName(), "", false));
                            if (!CommonManager.isEqualNonEmpty(newsLevel.getLevelName(), "全部")) {
                                levelList.add(newsLevel.getLevelName());
                            }
                        }
                        if (isFromEditMoudle && CommonManager.isNotEmpty(sentiLevel)) {
                            tvSentiLevel.setText(sentiLevel);
                        } else {
                            tvSentiLevel.setText(levelList.get(0));
                            sentiLevel = levelList.get(0);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Loads the stored entry by id. newsId is passed through Integer.parseInt, so it must be a
     * decimal integer string, or NumberFormatException is thrown. Only a response with the success
     * code is applied.
     */
    private void getDetail(String id) {
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .getAuditContentDetail(Integer.parseInt(id), ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                            if (response.getWorkbenchNews() != null) {
                                // Null verifier ids keep their current value, the empty string by
                                // default, so those audit views stay in pick mode.
                                if (response.getWorkbenchNews().getFirstVerifyUserIds()!=null){
                                    firstVerifyUserIds = response.getWorkbenchNews().getFirstVerifyUserIds();
                                }
                                if (response.getWorkbenchNews().getSecondVerifyUserIds()!=null){
                                    secondVerifyUserIds = response.getWorkbenchNews().getSecondVerifyUserIds();
                                }
                                if (response.getWorkbenchNews().getThirdVerifyUserIds()!=null){
                                    thirdVerifyUserIds = response.getWorkbenchNews().getThirdVerifyUserIds();
                                }
                                // Links are copied only when non-empty, so a blank server value
                                // does not overwrite a link that came with the intent.
                                if (CommonManager.isNotEmpty(response.getWorkbenchNews().getNewsWebsiteUrl())) {
                                    wapLink = response.getWorkbenchNews().getNewsWebsiteUrl();
                                    tvSentiUrl.setText(wapLink);
                                }
                                if (CommonManager.isNotEmpty(response.getWorkbenchNews().getVideoUrl())) {
                                    videoUrl = response.getWorkbenchNews().getVideoUrl();
                                    tvVideoSentiUrl.setText(videoUrl);
                                }
                            }
                            // The file list is replaced only when the response carries files. An
                            // empty server list leaves the current list and previews as they are.
                            if (CommonManager.isListNotEmpty(response.getFileUploadList())) {
                                fileUploadList.clear();
                                fileUploadList.addAll(response.getFileUploadList());
                                updateFileUi();
                            }
                            // Runs after the ids are stored, because the name lookup compares
                            // users against them.
                            getNewsUserInfo();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Requests the verifier groups again and shows the name of each stored verifier. Group ids 0,
     * 1 and 2 map to the first, second and third audit level. An empty stored id skips its group
     * entirely.
     */
    private void getNewsUserInfo() {
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .getAllVerifyUsers(ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {

                    @Override
                    public void onNext(CommonResponse response) {
                        if (response == null || !CommonManager.isListNotEmpty(response.getUserRelations()))
                            return;
                        for (UserRelationBean userRelationBean : response.getUserRelations()) {
                            if (userRelationBean.getGroupId() == 0 && CommonManager.isNotEmpty(firstVerifyUserIds)) {
                                for (WorkUserBean workUserBean : userRelationBean.getListUsers()) {
                                    // A user matches only when its id, turned into a string,
                                    // equals the stored id string exactly; for example, user 42
                                    // matches "42". A match also shows the clear icon, so the next
                                    // tap clears it.
                                    if (CommonManager.isEqualNonEmpty("" + workUserBean.getUserId(), firstVerifyUserIds)) {
                                        tvAuditLevel1.setText(workUserBean.getName());
                                        tvAuditLevel1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0);
                                    }
                                }
                            }
                            if (userRelationBean.getGroupId() == 1 && CommonManager.isNotEmpty(secondVerifyUserIds)) {
                                for (WorkUserBean workUserBean : userRelationBean.getListUsers()) {
                                    if (CommonManager.isEqualNonEmpty("" + workUserBean.getUserId(), secondVerifyUserIds)) {
                                        tvAuditLevel2.setText(workUserBean.getName());
                                        tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0);
                                    }
                                }
                            }
                            if (userRelationBean.getGroupId() == 2 && CommonManager.isNotEmpty(thirdVerifyUserIds)) {
                                for (WorkUserBean workUserBean : userRelationBean.getListUsers()) {
                                    if (CommonManager.isEqualNonEmpty("" + workUserBean.getUserId(), thirdVerifyUserIds)) {
                                        tvAuditLevel3.setText(workUserBean.getName());
                                        tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Asks the server whether an entry with this title and body already exists, before anything is
     * reported.
     */
    private void getSimilarNews() {
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .checkWorkbenchNews(title, content, ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {

                    @Override
                    public void onNext(CommonResponse response) {
                        // With the success code, a non-empty message means a similar entry exists
                        // and the user is asked first; an empty message goes straight to report.
                        // Any other code does nothing, and transport errors only show a toast.
                        if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                            if (CommonManager.isNotEmpty(response.getMessage())) {
                                showTipDialog();
                            } else {
                                report();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showText(throwable.getMessage());
                    }
                });
    }

    /**
     * Works like the save button for reports. Before the first successful report it rebuilds
     * picList and posts the entry. Afterwards it only re-sends attachments, and only when there
     * are any.
     */
    private void report() {
        if (!isReport) {
            if (CommonManager.isListNotEmpty(fileUploadList)) {
                picList.clear();
                if (CommonManager.isListNotEmpty(fileUploadList)) {
                    for (FileUploadItem fileUploadItem : fileUploadList) {
                        if (CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) && fileUploadItem.getFileType() == 0) {
                            picList.add(fileUploadItem.getLocalPath());
                        }
                    }
                    fileUpload = 1;
                }
            }
            reportNews();
        } else {
            //上传附件
            if (CommonManager.isListNotEmpty(fileUploadList)) {
                picList.clear();
                if (CommonManager.isListNotEmpty(fileUploadList)) {
                    for (FileUploadItem fileUploadItem : fileUploadList) {
                        if (CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) && fileUploadItem.getFileType() == 0) {
                            picList.add(fileUploadItem.getLocalPath());
                        }
                    }
                    fileUpload = 1;
                }
                zipUploadFile();
            }
        }
    }

    /**
     * Builds the request body from the form fields, serialises it to JSON and URL-encodes the
     * whole string as one parameter.
     */
    private void reportNews() {
        AddWorkbenchNewsJson addWorkbenchNewsJson = new AddWorkbenchNewsJson();
        // A title of 200 characters or more is cut to its first 199 before HTML is stripped. For
        // example, a 250-character title sends characters 0 through 198, while a 150-character
        // title is only passed through htmlToText.
        if (CommonManager.isNotEmpty(title) && title.length() >= 200) {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title.substring(0, 199)));
        } else {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title));
        }
        // The body is cut by the same rule as the title, so a body of exactly 200 characters also
        // loses its last one.
        if (CommonManager.isNotEmpty(content) && content.length() >= 200) {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content.substring(0, 199)));
        } else {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content));
        }
        // The entry id is set only in edit mode; a new entry sends no id.
        if (isFromEditMoudle) {
            addWorkbenchNewsJson.setId(newsId);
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
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .reportWorkbenchNews(URLEncoder.encode(Utils.beanToJson(addWorkbenchNewsJson)), ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                            // The returned work id becomes newsId, which postUploadFile sends.
                            // isReport then makes a repeated report tap go straight to uploading.
                            newsId = response.getWorkId();
                            isReport = true;
                            if (isFromEditMoudle) {
                                // In edit mode, the "work_news_refresh" event is posted to
                                // EventBus subscribers after a successful report.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("work_news_refresh"));
                            }
                            ToastUtils.showText(response.getMessage());
                            //上传附件
                            if (CommonManager.isListNotEmpty(fileUploadList)) {
                                // With attachments the screen stays open until postUploadFile
                                // succeeds. Without them it closes now.
                                zipUploadFile();
                            } else {
                                finish();
                            }
                        } else {
                            ToastUtils.showText(response.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showText(e.getMessage());
                    }
                });
    }

    /**
     * Builds the same request body as reportNews, including the 200-character cut on title and
     * body, but posts it through addWorkbenchNews. On success it sets isAdd instead of isReport.
     */
    private void addWorkBenches() {
        AddWorkbenchNewsJson addWorkbenchNewsJson = new AddWorkbenchNewsJson();
        if (CommonManager.isNotEmpty(title) && title.length() >= 200) {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title.substring(0, 199)));
        } else {
            addWorkbenchNewsJson.setTitle(CommonManager.htmlToText(title));
        }
        if (CommonManager.isNotEmpty(content) && content.length() >= 200) {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content.substring(0, 199)));
        } else {
            addWorkbenchNewsJson.setContent(CommonManager.htmlToText(content));
        }
        if (isFromEditMoudle) {
            addWorkbenchNewsJson.setId(newsId);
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
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .addWorkbenchNews(URLEncoder.encode(Utils.beanToJson(addWorkbenchNewsJson)), ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                            // The returned work id replaces newsId, so the attachment upload that
                            // follows is tied to the stored entry.
                            newsId = response.getWorkId();
                            isAdd = true;
                            ToastUtils.showText(response.getMessage());
                            if (isFromEditMoudle) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("work_news_refresh"));
                            }
                            //上传附件
                            if (CommonManager.isListNotEmpty(fileUploadList)) {
                                // With attachments the screen stays open until the upload
                                // finishes; an empty list closes it at once.
                                zipUploadFile();
                            } else {
                                finish();
                            }
                        } else {
                            ToastUtils.showText(response.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showText(e.getMessage());
                    }
                });
    }

    /**
     * Redraws the attachment previews from fileUploadList. All four views are hidden first, so
     * items removed from the list disappear. The first three images fill ivImg1, ivImg2 and ivImg3
     * in list order, and file types 1, 2 and 3 set a document, PDF or spreadsheet icon on ivDoc1.
     */
    private void updateFileUi() {
        ivDoc1.setVisibility(View.GONE);
        ivImg1.setVisibility(View.GONE);
        ivImg2.setVisibility(View.GONE);
        ivImg3.setVisibility(View.GONE);
        if (CommonManager.isListNotEmpty(fileUploadList)) {
            int imgCount = 0;
            for (FileUploadItem fileUploadItem : fileUploadList) {
                // Items whose data status is not 1 are skipped, so they neither show nor use up an
                // image slot.
                if (fileUploadItem.getDataStatus() != 1) continue;
                switch (fileUploadItem.getFileType()) {
                    case 0:
                        switch (imgCount) {
                            case 0:
                                Glide.with(this)
                                        .load(CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) ? fileUploadItem.getLocalPath() : fileUploadItem.getFileUrl())
                                        .centerCrop()
                                        .into(ivImg1);
                                ivImg1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                Glide.with(this)
                                        .load(CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) ? fileUploadItem.getLocalPath() : fileUploadItem.getFileUrl())
                                        .centerCrop()
                                        .into(ivImg2);
                                ivImg2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                Glide.with(this)
                                        .load(CommonManager.isNotEmpty(fileUploadItem.getLocalPath()) ? fileUploadItem.getLocalPath() : fileUploadItem.getFileUrl())
                                        .centerCrop()
                                        .into(ivImg3);
                                ivImg3.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Counted even past the third image. For example, with four images slots 0
                        // to 2 are filled and the fourth matches no case, so it is not shown.
                        imgCount++;
                        break;
                    case 1:
                        // All document types share ivDoc1, so with several documents the last one
                        // in the list decides the icon.
                        ivDoc1.setImageResource(R.mipmap.ic_file_doc);
                        ivDoc1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ivDoc1.setImageResource(R.mipmap.ic_file_pdf);
                        ivDoc1.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ivDoc1.setImageResource(R.mipmap.ic_file_excel);
                        ivDoc1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A percent sign not followed by two hex digits becomes %25, while existing escapes are
        // kept. For example, "50% up" becomes "50%25 up", but an existing "%3A" stays as it is.
        // Only title and body get this treatment, here and after each edit.
        title = intentBundle.getString("title", "").replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        content = intentBundle.getString("content", "").replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        captureWebsiteName = intentBundle.getString("captureWebsiteName", "");
        publishTime = intentBundle.getString("publishTime", "");
        wapLink = intentBundle.getString("wapLink", "");
        videoUrl = intentBundle.getString("videoUrl", "");
        newsId = intentBundle.getString("newsId", "");
        remarks = intentBundle.getString("remarks", "");
        sentiType = intentBundle.getString("sentiType", "");
        sentiLevel = intentBundle.getString("sentiLevel", "");
        isFromEditMoudle = intentBundle.getBoolean("isFromEditMoudle", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String inputContent = data.getStringExtra("inputText");
            switch (requestCode) {
                case 1:
                    tvSentiTitle.setText(inputContent);
                    // The view shows the raw text while the field keeps the %25-escaped form, so
                    // the two can differ; only the field is sent.
                    title = inputContent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    break;
                case 2:
                    tvSentiContent.setText(inputContent);
                    content = inputContent.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    break;
                case 3:
                    tvSentiOrigin.setText(inputContent);
                    captureWebsiteName = inputContent;
                    break;
                case 5:
                    tvSentiMemo.setText(inputContent);
                    remarks = inputContent;
                    // Same padding as in initView once a memo exists, so the memo looks the same
                    // however it was filled.
                    tvSentiMemo.setPadding(CommonManager.dipToPx(16.0F), CommonManager.dipToPx(50.0F), CommonManager.dipToPx(12.0F), CommonManager.dipToPx(12.0F));
                    break;
                case 11:
                    String userName = data.getStringExtra("name");
                    // The local variable shadows the field, which is why the id is stored through
                    // this.
                    String firstVerifyUserIds = data.getStringExtra("ids");
                    tvAuditLevel1.setText(userName);
                    this.firstVerifyUserIds = firstVerifyUserIds;
                    // Shows the clear icon, so the next tap on this view clears the choice instead
                    // of opening the picker.
                    tvAuditLevel1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0);
                    break;
                case 12:
                    String userName2 = data.getStringExtra("name");
                    String secondVerifyUserIds = data.getStringExtra("ids");
                    tvAuditLevel2.setText(userName2);
                    this.secondVerifyUserIds = secondVerifyUserIds;
                    tvAuditLevel2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0);
                    break;
                case 13:
                    String userName3 = data.getStringExtra("name");
                    String thirdVerifyUserIds = data.getStringExtra("ids");
                    tvAuditLevel3.setText(userName3);
                    this.thirdVerifyUserIds = thirdVerifyUserIds;
                    tvAuditLevel3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_work_clear, 0);
                    break;
                case 44:
                    tvSentiUrl.setText(inputContent);
                    wapLink = inputContent;
                    // The link views get the same extra top padding as the memo once they hold a
                    // value.
                    tvSentiUrl.setPadding(CommonManager.dipToPx(16.0F), CommonManager.dipToPx(50.0F), CommonManager.dipToPx(12.0F), CommonManager.dipToPx(12.0F));
                    break;
                case 444:
                    tvVideoSentiUrl.setText(inputContent);
                    videoUrl = inputContent;
                    tvVideoSentiUrl.setPadding(CommonManager.dipToPx(16.0F), CommonManager.dipToPx(50.0F), CommonManager.dipToPx(12.0F), CommonManager.dipToPx(12.0F));
                    break;
                case 20:
                    String fileInfo = data.getStringExtra("fileInfo");
                    Logger2.debug("file", "确定的信息 " + fileInfo);
                    if (CommonManager.isNotEmpty(fileInfo)) {
                        // Gson needs a TypeToken to keep the element type of the generic list. The
                        // JSON is the list that UploadFileActivity returns.
                        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<ArrayList<FileUploadItem>>() {
                        }.getType();
                        ArrayList<FileUploadItem> fileUploadItems = (ArrayList<FileUploadItem>) new com.google.gson.Gson().fromJson(fileInfo, type);
                        // The list is replaced rather than merged, so files removed in the upload
                        // screen are gone here too. A null or empty parse leaves the list empty.
                        fileUploadList.clear();
                        if (fileUploadItems != null && CommonManager.isListNotEmpty(fileUploadItems)) {
                            fileUploadList.addAll(fileUploadItems);
                        }
                        updateFileUi();
                    } else {
                        // An empty answer clears every attachment and hides all previews.
                        fileUploadList.clear();
                        updateFileUi();
                    }
                    break;
            }
        }
    }

    /**
     * Compresses every path in picList with Luban and, once all have arrived, hands the parts to
     * postUploadFile. With no images it passes a list holding one empty form part instead.
     */
    private void zipUploadFile() {

        if (CommonManager.isListNotEmpty(picList)) {
            showProgressDialog("图片压缩中...");
            // Shared by all compression callbacks. Each success appends one part to it.
            ArrayList<MultipartBody.Part> imageList = new ArrayList<>();
            top.zibin.luban.Luban.with(context)
                    .load(picList)
                    .ignoreBy(1000)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each compressed file is sent as image/jpeg under the "files" field,
                            // with its name URL-encoded as UTF-8.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            try {
                                imageList.add(MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "UTF-8"), requestBody));
                            } catch (UnsupportedEncodingException e) {
                                // Every Java platform must support UTF-8, so this branch is not
                                // expected to run.
                                throw new RuntimeException(e);
                            }
                            // The upload starts only when the part count reaches the number of
                            // paths. For example, with three images the third onSuccess call
                            // dismisses the dialog and calls postUploadFile.
                            if (imageList.size() == picList.size()) {
                                dismissProgressDialog();
                                ToastUtils.showText("图片压缩完成");
                                postUploadFile(imageList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            e.printStackTrace();
                            ToastUtils.showText("压缩图片出错，请重试");
                        }
                    }).launch();
        } else {
            ArrayList<MultipartBody.Part> imageList = new ArrayList<>();
            // With no images to compress, a single empty part is passed on, so postUploadFile
            // still runs with the metadata and any documents.
            imageList.add(MultipartBody.Part.createFormData("",""));
            postUploadFile(imageList);
        }
    }

    /**
     * Builds a JSON array that describes every attachment and posts it with newsId and the file
     * parts. With an empty list the metadata string stays empty and only the given parts are sent.
     * The screen closes only when the response has the success code.
     */
    public void postUploadFile(ArrayList<MultipartBody.Part> imageList) {
        String imgStr = "";
        if (fileUploadList != null && CommonManager.isListNotEmpty(fileUploadList)) {
            //显示进度条弹出窗
            showProgressDialog("附件上传中...");
            JsonArray jsonArray = new JsonArray();
            for (FileUploadItem fileUploadItem : fileUploadList) {
                JsonObject jsonObject = new JsonObject();
                // Local items send their encoded name, size and uploadChannel 1. Items without a
                // local path send their id, encoded name, file URL and data status.
                if (CommonManager.isNotEmpty(fileUploadItem.getLocalPath())) {
                    jsonObject.addProperty("fileName", URLEncoder.encode(fileUploadItem.getFileName()));
                    jsonObject.addProperty("fileSize", fileUploadItem.getFileSize());
                    jsonObject.addProperty("uploadChannel", 1);
                    // Images already arrived as compressed parts from zipUploadFile, so only
                    // non-image local files are read from disk here.
                    if (fileUploadItem.getFileType() != 0) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse(Utils.getFileFormat(fileUploadItem.getLocalPath()) + "/*"), new File(fileUploadItem.getLocalPath()));
                        try {
                            // Inserted at the front, so documents come before the compressed
                            // images in the request.
                            imageList.add(0, MultipartBody.Part.createFormData("files", URLEncoder.encode(fileUploadItem.getFileName(), "UTF-8"), requestBody));
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        Logger2.debug("file", "新上传了一个文档 " + fileUploadItem.getFileName());
                    }
                } else {
                    jsonObject.addProperty("id", fileUploadItem.getId());
                    jsonObject.addProperty("fileName", URLEncoder.encode(fileUploadItem.getFileName()));
                    jsonObject.addProperty("fileUrl", fileUploadItem.getFileUrl());
                    jsonObject.addProperty("dataStatus", fileUploadItem.getDataStatus());
                }
                jsonArray.add(jsonObject);
            }
            imgStr = jsonArray.toString();
        }
        ApiClient2.Holder.getInstance()
                .create(WorkbenchApi.class)
                .postWorkbenchFile(newsId, imgStr, imageList, ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        // The progress dialog is dismissed in onNext, onCompleted and onError, so
                        // every outcome closes it.
                        dismissProgressDialog();
                        if (CommonManager.isEqualNonEmpty(response.getCode(), AppConstants.successCode)) {
                            ToastUtils.showText("附件上传成功");
                            finish();
                        } else {
                            ToastUtils.showText(response.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtils.showText(e.getMessage());
                    }
                });
    }

    private void setTime(int position) {
        long initialTime = new Date().getTime();
        // Only position 1 (publish time) is handled. initialTime is the parsed publishTime, or
        // getStartOfDaysAgo(0) when none is set. Other positions keep the current time.
        if (position == 1) {
            if (CommonManager.isNotEmpty(publishTime)) {
                initialTime = CommonManager.getTimeMillisFromString(publishTime);
            } else {
                initialTime = CommonManager.getStartOfDaysAgo(0);
            }
        }
        // The earliest selectable time is 13 months back. No upper bound is set.
        long minTime = CommonManager.getMillisMonthsAgo(13);
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        // Cyclic wheels wrap from the last value back to the first. Type.ALL shows date and time
        // columns.
        builder.setCyclic(true);
        builder.setType(Type.ALL);
        builder.setThemeColor(context.getResources().getColor(R.color.color_main));
        builder.setCurrentMillseconds(initialTime);
        builder.setMinMillseconds(minTime);
        builder.setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog fragment, long millis) {
                if (position == 1) {
                    // The chosen millis are stored as formatted text. checkInput and both request
                    // bodies use that text, and the next picker opening parses it back as its
                    // start value.
                    publishTime = CommonManager.formatDateTime(millis);
                    tvSentiTime.setText(publishTime);
                }
            }
        });
        // Shown as a fragment on the support fragment manager under a fixed tag.
        builder.build().show(getSupportFragmentManager(), "month_day_hour_minute");
    }

    /**
     * Asks whether to continue after a similar entry was found. The negative button, labelled
     * "上报", dismisses the dialog and calls report. The positive button only dismisses it, so
     * nothing is posted.
     */
    private void showTipDialog() {
        new NormalDialog.NormalDialogBuilder(context)
                .setMessage("已有相似信息上报，是否继续上报该条信息？")
                .setNegativeTextColor(R.color.color_main)
                .setNegativeButton("上报", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        report();
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .create().show();
    }
}
