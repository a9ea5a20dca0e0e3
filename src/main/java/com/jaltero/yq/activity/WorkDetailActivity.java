/*
 * Shows one workflow message: a list header with the handler's name, time, memo and reply count,
 * the replies beneath it, a reply bar and an image-upload panel. onCreate builds the views in
 * initContent and posts listToTop, which selects the first row and later runs pullToRefresh. Every
 * load goes through initNetData, whose response fills the header and hands the replies to setData
 * to rebuild the adapter. A sent reply and a finished image upload both end by reloading the same
 * way. Image picking, compression and upload run in ImageUploadPresenter, which calls back into
 * the ImageUploadView methods here.
 */
package com.jaltero.yq.activity;

import app.detail.ImageUploadPresenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaltero.manager.CommonManager;
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.MessageUser;
import com.jaltero.pojo.News;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.WorkReplyAdapter;

import okhttp3.MultipartBody;

import app.config.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.jetbrains.annotations.NotNull;

import keyboard.KeyboardUtil;

import app.api.UrlSigner;

import app.api.ApiClient;

import app.database.UserSession;

import ui.ImageUploadView;

import app.util.Logger2;

import subscriber.ResultSubscriber;

/**
 * 作用：消息详情页面
 *
 */
public class WorkDetailActivity extends RhjBaseActivity<ImageUploadPresenter> implements ImageUploadView {

    /**
     * Tapping it hides the upload panel; listenerKeyBoard stores its on-screen Y in rl_height and
     * requestLayout moves it through its top margin.
     */
    public LinearLayout ll_content;//内容布局
    private View footerView;
    /**
     * Upload panel whose visibility decides what the picture icon does, and whose measured height
     * sets how far the reply bar animates.
     */
    public RelativeLayout rl_uploadImage;//上传图片
    public TextView tv_pic_icon;
    private TextView tv_name;
    private TextView tv_date;
    private TextView tv_content;
    private TextView tv_reply_num;
    private TextView replySend;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private View headerView;
    /**
     * Empty-state header showing message; setData inflates it only while it is null and removes it
     * from the list when replies arrive.
     */
    private View headerView1;

    private LinearLayout llyt_reply;

    /**
     * Workflow id from the intent, sent as workflowId when loading, replying and uploading images.
     */
    private String id;
    private WorkReplyAdapter adapter;
    private EditText replyMsg;
    private JumpingBeans jumpingBeans1;
    /**
     * isRefresh makes setData rebuild the adapter; initLoading clears both flags and pullToRefresh
     * sets both.
     */
    private boolean isRefresh, isConnect;
    private InputMethodManager mInputMethodManager;
    /**
     * Set when the reply field is touched; while true, a touch on the list hides the keyboard,
     * clears the flag and is consumed.
     */
    private boolean isInputOpen = false;
    /**
     * Defaults to 2 when the intent has no value, and 2 hides the reply bar in initContent.
     */
    private int workflowStatus;
    /**
     * Text for the empty-state header; initNetData replaces it with the server message or a retry
     * prompt when the response code is not a success.
     */
    private String message = "暂无回复";

    public RelativeLayout header;

    public View v_empty;  //遮罩
    public View v_sendLine;

    /**
     * Read once on the first global layout of the panel and 0 before that; both panel animations
     * move the reply bar by this many pixels.
     */
    public int uploadImageHeight = 0;
    public boolean isLoaded = false;
    public RelativeLayout container;
    /*
        内容布局在屏幕上的纵向位置
     */
    public int rl_height;

    @Override
    public void getIntentData() {
        super.getIntentData();
        // intentBundle is the base class's bundle, read after super.getIntentData(); initContent
        // calls this before it checks workflowStatus.
        id = intentBundle.getString("id");
        workflowStatus = intentBundle.getInt("workflowStatus", 2);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        // Pan mode keeps the window size and shifts it so the focused field stays visible, rather
        // than resizing the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initHeader();
        setHeader();
        initContent();
        //将listview移到最顶部
        timeHandler.post(listToTop);
    }


    /**
     * Binds views and listeners in an order later code relies on: getIntentData runs before
     * workflowStatus is read at the end, headerView is added before setData ever sets an adapter,
     * and replySend and mInputMethodManager are assigned after the listeners that use them, which
     * only fire on later input.
     */
    public void initContent() {
        LinearLayout ll_contentTwo = (LinearLayout) findViewById(R.id.ll_contentTwo);
        v_empty = findViewById(R.id.v_empty);
        header = (RelativeLayout) findViewById(R.id.header);

        // When the keyboard closes, the upload panel is hidden through the same animated path the
        // picture icon uses.
        KeyboardUtil.register(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int oldKeyboardHeight) {
                reUploadImageGONE();
            }
        });

        Utils.setEditTextTop(this);
        getIntentData();
        initLoading();
        v_sendLine = findViewById(R.id.v_sendLine);
        ll_content = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.ll_content);
        // Hides the panel at once, without the reply-bar animation that the icon toggle runs.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rl_uploadImage.getVisibility() == View.VISIBLE) {
                    rl_uploadImage.setVisibility(View.GONE);
                }
            }
        });

        RelativeLayout rl_textSizePic = (RelativeLayout) findViewById(R.id.rl_textSizePic);
        // Asks the presenter to drop the images it holds for upload.
        rl_textSizePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().clearImage();
            }
        });

        rl_uploadImage = (RelativeLayout) findViewById(R.id.rl_uploadImage);
        tv_pic_icon = (TextView) findViewById(R.id.tv_pic_icon);
        tv_pic_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the panel also closes the keyboard so the two do not stack; a second tap
                // hides the panel again.
                if (rl_uploadImage.getVisibility() == View.GONE) {
                    reUploadImageVISIBLE();
                    Utils.colseSoftInput(WorkDetailActivity.this);

                } else {
                    reUploadImageGONE();
                }

            }
        });
        Utils.setTypefaceTwo(WorkDetailActivity.this, tv_pic_icon, "\ue6ef", R.color.color_333333, 25);
        Utils.setTypefaceTwo(WorkDetailActivity.this, (TextView) findViewById(R.id.tv_textSizePic_icon), "\ue6f0", R.color.color_333333, 35);

        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        // Kept so onPause can stop the loading label's JumpingBeans animation.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        if (listView != null) {
            // headerView is inflated and added once, before any adapter is set, which older
            // ListView versions require; initNetData later fills its four text views.
            if (headerView == null) {
                headerView = LayoutInflater.from(context).inflate(R.layout.work_detail_header, null);
                listView.addHeaderView(headerView);
                tv_name = (TextView) headerView.findViewById(R.id.tv_name);
                tv_date = (TextView) headerView.findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
                tv_content = (TextView) headerView.findViewById(com.xd.publicopinion.yqt.R.id.tv_content);
                tv_reply_num = (TextView) headerView.findViewById(R.id.tv_reply_num);
            }
        }
        // Both a user pull and setRefreshing after an upload arrive here and reload through
        // pullToRefresh.
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                pullToRefresh();
            }
        });
        llyt_reply = (LinearLayout) findViewById(R.id.llyt_reply);

        resetSendMsgRl();

        replyMsg = (EditText) findViewById(R.id.reply_msg);
        replyMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Either branch leaves the flag true; only a touch while it is false requests
                // focus and opens the keyboard. Returning false lets the EditText still handle the
                // touch itself.
                if (!isInputOpen) {

                    replyMsg.requestFocus();
                    mInputMethodManager.showSoftInput(replyMsg, 0);
                    isInputOpen = true;
                } else {
                    isInputOpen = true;
                }
                return false;
            }
        });
        replyMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button's background shows whether the trimmed text is non-empty; this
                // runs only on typing, after replySend is bound.
                if (CommonManager.isNotEmpty(s.toString().trim())) {
                    replySend.setBackgroundResource(R.drawable.rect_4_work_send);
                } else {
                    replySend.setBackgroundResource(R.drawable.rect_4_work_send_unenable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //计算上传图片的高度
        ViewTreeObserver vto = rl_uploadImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so uploadImageHeight is read once and later size
                // changes of the panel do not update it.
                rl_uploadImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                uploadImageHeight = rl_uploadImage.getHeight();
            }
        });

        replySend = (TextView) findViewById(R.id.reply_send);
        replySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is ignored, but the untrimmed text is what gets sent.
                if (CommonManager.isNotEmpty(replyMsg.getText().toString().trim())) {
                    initSendReplyNetData(replyMsg.getText().toString());
                }
            }
        });
        // Status 2 hides the reply bar; any other value shows it.
        if (workflowStatus == 2) {
            llyt_reply.setVisibility(View.GONE);
        } else {
            llyt_reply.setVisibility(View.VISIBLE);
        }
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void resetSendMsgRl() {
    }


    @Override
    public void initViews() {
        // Creates the presenter and attaches this activity as its view; every getPresenter() call
        // in the listeners and callbacks depends on this.
        setPresenter(new ImageUploadPresenter());
        getPresenter().attachView(this, this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void initLoading() {
        super.initLoading();
        // Clearing isRefresh here means setData will not rebuild an existing adapter until
        // pullToRefresh or a sent reply sets it again.
        isConnect = false;
        isRefresh = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees each result before the base class handles it.
        getPresenter().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "消息详情");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    /**
     * Loads the message and its replies. When there is no network or the connectivity check fails
     * it only ends the pull animation, so the current list stays as it is.
     */
    private void initNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            pullToRefreshComplete();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            pullToRefreshComplete();
            return;
        }
        // The request carries the workflow id and a fixed type value; the map comes from the
        // unsigned builder, unlike the one used for sending a reply.
        String[][] params = new String[][]{
                {"workflowId", id},
                {"type", "2"},
        };

        Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchWorkflowReplyMessage(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // setData is not called on failure, so the previous list stays and the user is
                // asked to pull again.
                pullToRefreshComplete();
                CommonManager.showShortToast("加载失败，请下拉刷新");
            }

            @Override
            public void onNext(CommonResult commResult) {
                // Starts empty, so a null result or a failure code still reaches setData with an
                // empty list, which brings up the empty-state header.
                List<MessageUser> userInfoList = new ArrayList<>();
                if (commResult != null) {
                    if (CommonManager.isEqualNonEmpty(commResult.getCode(), AppConstants.successCode)) {
                        News news = commResult.getWkNews();
                        if (news != null) {
                            tv_name.setText(news.getDealUsername());
                            tv_date.setText(news.getPublishTime());
                            tv_content.setText(news.getDealMemo());
                        }
                        tv_reply_num.setText("相关回复（共" + commResult.getTotalCount() + "条）");
                        userInfoList = commResult.getWkur();
                        if (!CommonManager.isListNotEmpty(userInfoList)) {
                            // A successful response with no replies resets the empty text to the
                            // no-reply message.
                            message = "暂无回复";
                        }
                        // The picture icon is hidden once the message has at least one uploaded
                        // file; with none, it shows only when the session's workflow flag equals
                        // "1".
                        if (commResult.getWkNews() != null && commResult.getWkNews().getFileUpload() != null && commResult.getWkNews().getFileUpload().size() > 0) {
                            tv_pic_icon.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(UserSession.getWorkflowFenfa()) && UserSession.getWorkflowFenfa().equals("1")) {
                                tv_pic_icon.setVisibility(View.VISIBLE);
                            } else {
                                tv_pic_icon.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // The server message becomes the empty text, unless handleResponseCode
                        // returns true, in which case a retry prompt replaces it.
                        message = commResult.getMessage();
                        if (CommonManager.handleResponseCode(commResult.getCode(), commResult.getMessage(), false)) {
                            message = "加载失败，请下拉刷新";
                        }
                    }
                }
                // Runs for every response; the field isRefresh is true after any pull or sent
                // reply, so the adapter is rebuilt.
                setData(isRefresh, userInfoList);
            }
        }, map);
    }

    /**
     * 发送回复消息
     *
     * @param msg
     */
    private void initSendReplyNetData(String msg) {
        // Posts a reply for this workflow. Without network a toast is shown and nothing is sent; a
        // failed connectivity check returns silently.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity())
            return;
        String[][] params = new String[][]{
                {"workflowId", id},
                {"replyContent", msg}
        };
        // Built with buildParams, not the unsigned builder that initNetData uses.
        Map<String, String> map = UrlSigner.getInstance().buildParams(params);
        ApiClient.getDefaultInstance().fetchWorkflowReply(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonResult commResult) {
                if (commResult != null) {
                    // On success the keyboard is hidden, the field cleared and isRefresh set so
                    // initNetData rebuilds the list with the new reply; other codes go to
                    // handleResponseCode with its flag set to true.
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commResult.getCode())) {
                        //需要系统提示消息
                        CommonManager.showShortToast("回复成功");
                        //将焦点放置在剧首
                        refreshListView.requestFocus();
                        mInputMethodManager.hideSoftInputFromWindow(replyMsg.getWindowToken(), 0);
                        isInputOpen = false;

                        replyMsg.setText("");
                        isRefresh = true;
                        initNetData();
                    } else {
                        CommonManager.handleResponseCode(commResult.getCode(), commResult.getMessage(), true);
                    }
                }
            }
        }, map);

    }

    //下拉刷新
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
        }
        // The last-updated label shows the current date and time in abbreviated form before the
        // reload starts.
        String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        if (refreshListView != null) {
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isConnect = true;
            isRefresh = true;
            initNetData();
        }
    }

    /**
     * 刷新完成
     */
    private void pullToRefreshComplete() {
        // Every load that reaches this ends the refreshing state and scrolls the header back.
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    private void setData(boolean isRefresh, List<MessageUser> userInfoList) {
        // Rebuilds only when no adapter exists yet or on a refresh; otherwise the incoming list is
        // dropped. Each rebuild sets a new WorkReplyAdapter instead of updating the old one.
        if (adapter == null || isRefresh) {
            adapter = new WorkReplyAdapter(WorkDetailActivity.this);
            adapter.setList(userInfoList);
            listView.setAdapter(adapter);
            // With replies the empty-state header is removed; with none it is inflated and added
            // only if headerView1 is still null.
            if (CommonManager.isListNotEmpty(userInfoList)) {
                if (listView != null && headerView1 != null) {
                    listView.removeHeaderView(headerView1);
                }
            } else {
                if (listView != null && headerView1 == null) {
                    headerView1 = LayoutInflater.from(context).inflate(R.layout.list_empty_simple, null);
                    TextView tv_errorInfo = (TextView) headerView1.findViewById(butterknife.R.id.info);
                    tv_errorInfo.setText(message);
                    listView.addHeaderView(headerView1);
                }
            }
            // Set again on each rebuild. While the keyboard is open, a touch on the list closes
            // it, restores the hint and, for special user types, clears the draft; returning true
            // consumes that touch.
            refreshListView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (isInputOpen) {
                        refreshListView.requestFocus();
                        mInputMethodManager.hideSoftInputFromWindow(replyMsg.getWindowToken(), 0);
                        isInputOpen = false;
                        replyMsg.setHint("输入回复内容");

                        if (CommonManager.isSpecialUserType()) {
                            replyMsg.setText("");
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Only the rebuild branch ends the pull animation, so a response that skips the
            // rebuild leaves it running.
            pullToRefreshComplete();
        }
    }

    @Override
    public void OnGetUpLoadImageSuccess(@NotNull CommonResponse response) {
        if (refreshListView != null) {
            // setRefreshing shows the refreshing header and calls the OnRefreshListener set in
            // initContent, which reloads the message.
            refreshListView.setRefreshing();
        }
    }

    @Override
    public void onGetUserDetailSuccess(@NotNull LoginResult response) {

    }

    @Override
    public void onGetImageUriSuccess(@NotNull Uri imageUri) {

    }

    @Override
    public void onGetImagePathSuccess(@NotNull String path) {
        // The chosen image path goes to the presenter for compression.
        getPresenter().compressImages(path);
    }

    @Override
    public void OnGetUpLoadImageSuccess(@NotNull ArrayList<MultipartBody.Part> imageItems) {
        // The multipart parts are uploaded against this workflow id with an empty second argument.
        getPresenter().uploadWorkflowImages(id, "", imageItems);
    }

    @Override
    public void OnGetUpLoadImageSuccess(@NotNull File imageItem) {

    }

    @Override
    public void onCodeError(BaseResponse commResult) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the JumpingBeans animation taken from the loading layout.
        jumpingBeans1.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the existing rows; nothing is reloaded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 隐藏上传图片布局
     */
    private void reUploadImageGONE() {
        // The layout moves the reply bar down once the panel is gone, so the bar starts
        // uploadImageHeight above its new place and slides down to 0. For example, a 240 px
        // panel gives a 240 px drop over 300 ms while the panel disappears.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -uploadImageHeight, 0.0f);
        animation.setFillBefore(true);
        animation.setDuration(300);
        if (rl_uploadImage != null) {
            rl_uploadImage.setVisibility(View.GONE);
            llyt_reply.startAnimation(animation);
        }
    }

    /**
     * 显示上传图片布局
     */
    private void reUploadImageVISIBLE() {
        // Showing the panel pushes the reply bar up, so the bar starts uploadImageHeight below its
        // new place and rises to 0; a 240 px panel gives a 240 px rise over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, uploadImageHeight, 0.0f);
        animation.setFillBefore(true);
        animation.setDuration(300);
        if (llyt_reply != null) {
            rl_uploadImage.setVisibility(View.VISIBLE);
            llyt_reply.startAnimation(animation);
        }
    }

    //按可见区域以外的高度上移内容布局，或恢复原位
    private void requestLayout(boolean shift) {
        Rect rect = new Rect();
        ll_content.getWindowVisibleDisplayFrame(rect);
        // offset is the part of the real screen below the visible frame; for example 2340 - 1500 =
        // 840 px, so shifting sets a top margin of -840.
        int offset = getScreenHeight() - rect.bottom;
        if (shift) {
            Utils.setMargins(ll_content, 0, -offset, 0, 0);
        } else {
            Utils.setMargins(ll_content, 0, 0, 0, 0);
        }
    }

    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            // Selects the first row, then schedules the first load after the delay in
            // AppConstants.pollIntervalSeconds.
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            // The first load goes through pullToRefresh, so it shows the pull header and sets
            // isRefresh.
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    //根据键盘状态移动回复栏
    private void setViewHeight() {
        // Keyboard shown and rl_height non-zero: the reply bar slides from 0 up by header bottom
        // plus bottom-bar height over 300 ms; keyboard hidden and rl_height 0: it slides back. A
        // header ending at 200 px and a 120 px bar give a 320 px move.
        if (isSoftShowing()) {//键盘显示了
            if (rl_height != 0) {
                ObjectAnimator mObjAnimatorY = new ObjectAnimator();
                mObjAnimatorY = ObjectAnimator.ofFloat(llyt_reply, "translationY",
                        0, -header.getBottom() - Utils.getBottomBarHeight(this));
                mObjAnimatorY.setDuration(300);
                mObjAnimatorY.start();
            }
        } else {//键盘隐藏了
            if (rl_height == 0) {
                ObjectAnimator mObjAnimatorY = new ObjectAnimator();
                mObjAnimatorY = ObjectAnimator.ofFloat(llyt_reply, "translationY",
                        -header.getBottom() - Utils.getBottomBarHeight(this), 0);
                mObjAnimatorY.setDuration(300);
                mObjAnimatorY.start();
            }
        }
    }

    private boolean isSoftShowing() {
        //获取当前根视图在屏幕上显示的大小
        Rect r = new Rect();
        // Any gap between the decor height and the visible frame's bottom counts as the keyboard
        // showing: 2340 and 1500 give 840 and true, while equal values give false.
        int height = getWindow().getDecorView().getHeight();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        int statusBarHeight = r.bottom;
        int screenHeight = height - statusBarHeight;
        return screenHeight != 0;
    }

    private int getScreenHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Real metrics give the full display height, system bars included, which requestLayout
        // compares with the visible frame.
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    private void listenerKeyBoard() {
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Logger2.log("onLayoutChange", "onLayoutChange: 调用");
                int[] locationOne = new int[2];
                ll_content.getLocationOnScreen(locationOne);
                // Recorded on every decor layout change; setViewHeight then uses it together with
                // the keyboard state to pick the reply-bar animation.
                rl_height = locationOne[1];
                setViewHeight();
            }
        });
    }
}
