/*
 * Shows the paged article list for one monitored keyword scheme. Around the list it offers total
 * and sensitive counts, filter dialogs, a filter drawer, a multi-select mode for export and
 * mark-as-read, optional timed polling, and a captcha step when the server returns a special code.
 * onCreate reads the intent and builds the views, then either refreshes at once or first loads the
 * saved search settings, whose handler triggers the first refresh. Each refresh resets the page
 * and requests both the list (initNetData, processNetResult, setData) and the counts (initStati,
 * processSource). sentiCondition is the shared query state that dialogs, drawer events, activity
 * results and timer ticks edit before calling autoRefresh.
 */
package com.jaltero.yq.activity;

import app.detail.FavoritePresenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.ChatActivity;
import com.jaltero.bean.ExportDataRights;
import com.jaltero.manager.CommonManager;
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.Favorite;
import com.jaltero.pojo.GroupResult;
import com.jaltero.pojo.IdName;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.SelectLabel;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.UserSearchSet;
import com.jaltero.pojo.UserSearchSetResult;
import com.jaltero.pojo.enums.SentiListType;
import com.jaltero.pojo.event.AddNewSentiDataEvent;
import com.jaltero.pojo.event.DelSentiNewsEvent;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.SelectedFilterEvent;
import com.jaltero.pojo.event.SetProvinceEvent;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.AnimationUtil;
import com.jaltero.utils.RequestAPI1;
import com.jaltero.utils.RequestAPI2;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.SentiAdapter;
import com.jaltero.yq.fragment.DrawerLayoutFragment;
import com.jaltero.yq.fragment.ProgramOperFragment;
import com.jaltero.yq.fragment.dialog.SentiAttributeFragment;
import com.jaltero.yq.fragment.dialog.SentiBloggerFragment;
import com.jaltero.yq.fragment.dialog.SentiDateFragment;
import com.jaltero.yq.fragment.dialog.SentiFilterFragment;
import com.jaltero.yq.fragment.dialog.SentiNewSourceFragment;
import com.jaltero.yq.fragment.dialog.SentiSourceFragment;

import app.config.AppConstants;

import app.api.ApiClient;
import app.api.UrlSigner;

import app.database.UserSession;

import app.adapter.IdNameRadioAdapter;

import dialogs.ChoiceDialog;

import callback.OnChoiceConfirmListener;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import com.google.gson.JsonObject;

import app.util.Logger2;

import app.view.DetailView;

import subscriber.ResultSubscriber;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 舆情监控
 */
public class NewSentiActivity extends RhjBaseActivity<FavoritePresenter<DetailView>>
        implements DetailView {
    /**
     * Text-size level for list items. onCreate parses it from CommonManager.getTextSizeProcess,
     * "text_size_set" events replace it, and both paths push it into the adapter with setProcess.
     */
    public int process = 1;
    /**
     * Filled from the intent in getIntentData. title also builds titleFlag and must match, after
     * trimming, the title carried by a SelectedFilterEvent before that event is applied.
     */
    private String groupId, groupName, keywordId, keywordName, title;
    private String keyword;
    private String plateId;
    /**
     * Kept as the string "0" or "1". Each successful list response and each AddNewSentiDataEvent
     * overwrite it, and it is sent along with favorite, brief, share and article-detail requests.
     */
    private String isNeedPersonalSolr = "0";//是否需要定制的solr（1是） 0否
    /**
     * The single query state for this screen. getIntentData guarantees it is non-null, and
     * initUserSet may replace it with a merged copy. Every request serialises it through
     * Utils.setSentiNewCondition, so any filter change must be written here before refreshing.
     */
    private SentiCondition sentiCondition = null;
    /**
     * Code from the most recent counts response, kept so a type-2 unblock request in getUserUnseal
     * can send it back.
     */
    private String countCode;
    /**
     * One-based page number. refresh resets it to 1, onLoadMore increments it before requesting,
     * setData steps it back when a load-more returns nothing, and addData advances it for pages
     * delivered by event.
     */
    private int page = 1;
    private int pagesize = 20;
    /**
     * Last positive maxpage reported by the server, forwarded to the adapter. A zero or missing
     * value leaves the previous one in place.
     */
    private int maxpage;
    private SentiAdapter adapter;
    public CommonAdapter commonAdapter;
    public TextView tips;
    /**
     * Length of a custom date range in whole days, computed in onActivityResult. Picking any
     * preset in the date dialog sets it to 1. It is handed to the attribute dialog and the filter
     * drawer.
     */
    private int daysAgo;
    /**
     * Totals from the counts response. delSenti lowers them and tagSenti moves sensitiveNum, each
     * clamped at zero. allNum is also the baseline the polling check compares new totals against.
     */
    private int allNum = 0;
    private int sensitiveNum = 0;
    /***
     * 大数据查询
     */
    public ImageView iv_two_search;
    /**
     * True when opened as a second search. The title is then fixed, the filter row and chart entry
     * are hidden, and onCreate refreshes directly without loading saved settings.
     */
    private Boolean isSecondSearch = false;
    private LinearLayout ll_search;
    /***
     *  自动刷新
     */
    public SmartRefreshLayout srl_refreshLayout;
    /*** 自动刷新状态 */
    public ImageView btn_refresh_switch;
    //刷新提示
    public LinearLayout linear_refesh_swith_tips;
    public TextView text_tips_refesh_switch;
    /**
     * Account-level auto-refresh flag read from UserSession. Only the value 1 lets startTimer
     * schedule ticks and lets the settings response update the refresh icon. It stays null when no
     * user is stored.
     */
    private Integer autorefresh;
    /**
     * Server flag copied from each list response's keyword object and passed on to the filter
     * drawer and filter dialog.
     */
    private int isOverAccurateCount = 0;
    /** 2018-04-01之前 */
    private boolean isBefore0401 = false;
    /**
     * Hosts the right-hand drawer in which DrawerLayoutFragment or ProgramOperFragment is shown.
     */
    public DrawerLayout drawer_layout;
    /** 全部 */
    private TextView tv_all;
    /** 敏感 */
    private TextView tv_sensitive;
    /**
     * Extra search term from the intent, copied into sentiCondition before every list and count
     * request.
     */
    private String searchSecondKeyword = "";
    /**
     * Number of one-second timer ticks since the last poll or refresh. With totalSeconds at 30, a
     * poll fires on the 30th tick and the counter goes back to 0.
     */
    private int secondsPassed = 0;
    private int totalSeconds = 30;
    /**
     * Guards startTimer against scheduling a second repeating task on the same Timer. Only
     * stopTimer clears it.
     */
    private boolean isTaskExecuting = false;
    /**
     * Background java.util.Timer that produces one message per second while polling runs.
     * stopTimer cancels it and drops the reference.
     */
    private Timer timer;

    /**
     * Receives the timer messages and runs the poll logic. It exists only between initHandler and
     * destroyHandler, so ticks sent while it is null are simply dropped.
     */
    private Handler handler;
    /**
     * Tag list from the saved-settings response, handed to the filter drawer when it opens.
     */
    private ArrayList<SelectLabel> excludeDTagList = new ArrayList<>();
    /**
     * From the intent. Any non-zero value hides the scheme operations button.
     */
    public int wisePushSwitch;
    /**
     * Aggregate total from the list response. Export-all offers this number instead of allNum when
     * merging of similar articles is on.
     */
    public int totalAggs = 0;

    /**
     * List positions marked as read. A "senti_list_refresh" event replaces this set, and each
     * position inside the list bounds is then flagged in the adapter.
     */
    public Set<Integer> readItemSet = new HashSet<>();

    /**
     * Set when the list response carries a special code. While it is set, tapping the reload
     * overlay starts captcha verification instead of refreshing. A successful unblock clears it.
     */
    private boolean listGeeTestVerity = false;
    /**
     * Layout manager re-read on every poll to learn whether the first row is visible.
     */
    private LinearLayoutManager manager;
    /**
     * Class simple name plus title, given to the adapter. Item action events are handled only when
     * their from value equals this string.
     */
    public String titleFlag = "";
    /**
     * Shows the new-items banner for roughly six seconds when the count check finds more articles
     * than allNum. A zero or negative difference does nothing.
     */
    private void ShowXinZengData(final Integer totalCount) {
        if (totalCount > 0) {
            // A 6000 ms timer with 1000 ms ticks. Every tick writes the same text, and onFinish
            // hides the banner again.
            countDownTimer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String s = "新增" + totalCount + "条信息，点击查看";
                    text_tips_refesh_switch.setText(s);
                }

                @Override
                public void onFinish() {
                    AnimationUtil.with().invisibleAnimator(linear_refesh_swith_tips);
                }
            };
            // applyDimension converts 36 dp to pixels for the current density; at density 3.0 that
            // gives 108 px. This size is passed to visibleAnimator along with the banner.
            AnimationUtil.with().visibleAnimator(linear_refesh_swith_tips, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                    getResources().getDisplayMetrics()));
            countDownTimer.start();
        }
    }

    /**
     * Slides the header back to translationY 0 over 700 ms. Any running hide animation is
     * cancelled first, so the two animations never drive the same property at once.
     */
    private void animateBack() {
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
        }
        // A new back animation starts only if none is running, so repeated calls do not restart it
        // from the middle.
        if (backAnimatorSet == null || !backAnimatorSet.isRunning()) {
            backAnimatorSet = new AnimatorSet();
            ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(header, "translationY",
                    header.getTranslationY(), 0f);
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(headerAnimator);
            backAnimatorSet.setDuration(700);
            backAnimatorSet.playTogether(animators);
            backAnimatorSet.start();
        }
        header.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the header at once, then animates its translation down by its own height over 600 ms.
     * Any running back animation is cancelled first.
     */
    private void animateHide() {
        header.setVisibility(View.GONE);
        if (backAnimatorSet != null && backAnimatorSet.isRunning()) {
            backAnimatorSet.cancel();
        }
        if (hideAnimatorSet == null || !hideAnimatorSet.isRunning()) {
            hideAnimatorSet = new AnimatorSet();
            ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(header, "translationY",
                    header.getTranslationY(), header.getHeight());
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(headerAnimator);
            hideAnimatorSet.setDuration(600);
            hideAnimatorSet.playTogether(animators);
            hideAnimatorSet.start();
        }
    }

    /**
     * One Bundle reused every time the filter drawer opens. Keys written on earlier openings stay
     * in it unless overwritten.
     */
    public Bundle args = new Bundle();
    /**
     * Backing list given to the adapter at construction time.
     */
    public ArrayList<SentiNews> sentiNewsList = new ArrayList<>();
    /**
     * Measured app bar height, captured once in the first pre-draw pass.
     */
    public int barlayout_height = 0;
    /**
     * App bar height used as the base vertical offset for the filter dialogs in
     * showDialogFragment.
     */
    private int sentiFilterHeight = 0;
    /**
     * Absolute app bar collapse offset, updated on every offset change and passed to the filter
     * dialogs.
     */
    public int verticalSlideOffset = 0;
    public RecyclerView rv_recyclerView;
    /**
     * Looks up and wires every view and listener and builds the list adapter. getIntentData must
     * have run first, because the adapter and several labels read keywordId, sentiCondition,
     * plateId, title and isSecondSearch.
     */
    @SuppressLint("WrongConstant") private void initViewTwo() {

        btn_refresh_switch = findViewById(R.id.btn_refresh_switch);
        btn_refresh_switch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens the manual/automatic refresh chooser with the current refresh switch
                // preselected.
                initDialog(sentiCondition.getRefreshSwitch());
            }
        });
        text_tips_refesh_switch = (TextView) findViewById(R.id.text_tips_refesh_switch);
        linear_refesh_swith_tips = (LinearLayout) findViewById(R.id.linear_refesh_swith_tips);
        linear_refesh_swith_tips.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tapping the new-items banner hides it, scrolls to the top and starts a full
                // refresh.
                linear_refesh_swith_tips.setVisibility(View.GONE);
                /**
                 * 跳转到最顶部
                 */
                rv_recyclerView.smoothScrollToPosition(0);
                if (countDownTimer != null) {
                    // Calling onFinish directly runs the hide animation right away, without
                    // waiting for the six-second timer.
                    countDownTimer.onFinish();
                }
                // autoRefresh fires the refresh listener registered below, which calls refresh().
                srl_refreshLayout.autoRefresh();
            }
        });
        btn_refresh_switch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                initDialog(sentiCondition.getRefreshSwitch());
            }
        });
        /***
         * 标题滑动监听*/
        barlayout = (AppBarLayout) findViewById(com.xd.publicopinion.yqt.R.id.barlayout);

        // AppBarLayout reports 0 when fully expanded and negative values as it collapses. Math.abs
        // turns this into a positive collapse distance for the dialogs.
        barlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger2.debug("AppBar", "verticalOffset=" + verticalOffset);
                verticalSlideOffset = Math.abs(verticalOffset);
            }
        });

        if (UserSession.getUser() != null) {
            // Account auto-refresh setting. It stays null when no user session exists, and then
            // startTimer never schedules.
            autorefresh = UserSession.getUser().getAutorefresh();
        }
        Toolbar mToolbar = (Toolbar) findViewById(com.xd.publicopinion.yqt.R.id.t_toolbar);
        ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
        // Makes the toolbar exactly as tall as the status bar.
        layoutParams.height = StatusBarCompat.getStatusBarHeight(NewSentiActivity.this);//设置当前控件布局的高度
        mToolbar.setLayoutParams(layoutParams);//将设置的新布局参数应用到mToolbar

        srl_refreshLayout = findViewById(com.xd.publicopinion.yqt.R.id.srl_refreshLayout);
        rv_recyclerView = findViewById(com.xd.publicopinion.yqt.R.id.rv_recyclerView);
        // The adapter receives the current sentiCondition reference. initUserSet later passes in
        // the replacement condition, because Utils.setSentiCondition may return a different
        // object.
        adapter = new SentiAdapter(NewSentiActivity.this, R.layout.list_new_senti, 1, sentiNewsList,
                Utils.checkEmpty(keywordId), sentiCondition, titleFlag, Utils.checkEmpty(plateId));
        // Simple mode is re-applied in setData and addData as well, so a mode change between loads
        // takes effect on the next batch.
        if (CommonManager.isSimpleMode()) {
            adapter.setSimpleType(true);
        } else {
            adapter.setSimpleType(false);
        }
        adapter.setSimpleName(this.getClass().getSimpleName());
        adapter.setProcess(Utils.checkEmptyInt(process));
        adapter.setIsNeedPersonalSolr(Utils.checkEmpty(isNeedPersonalSolr));
        Utils.initRecyclerView(NewSentiActivity.this, rv_recyclerView, adapter, false);

        // Pull-to-refresh goes to refresh(), which reloads page 1 and the counts. Load-more goes
        // to onLoadMore(), which requests the next page.
        srl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });
        srl_refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                onLoadMore();
            }
        });
        // Must run after barlayout is found, because the pre-draw callback reads its measured
        // height.
        initOnPreDrawListener();
        tips = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tips);
        // One captcha helper per activity, created here and configured again on every customVerity
        // call.
        gt3GeetestUtils = new GT3GeetestUtils(this);

        iv_two_search = findViewById(R.id.iv_two_search);

        linear_btn = (LinearLayout) findViewById(R.id.linear_btn);
        btn_switch = (ImageView) findViewById(R.id.btn_switch);
        view_margin = (View) findViewById(R.id.view_margin);
        // YqtApplication.isShowBtn is a static flag, so the expanded state of the button row is
        // shared across screens. Each toggle persists it and broadcasts "update_btn" so other
        // screens can follow.
        if (YqtApplication.isShowBtn) {
            linear_btn.setVisibility(View.VISIBLE);
            view_margin.setVisibility(View.VISIBLE);
            btn_switch.setImageResource(R.drawable.img_close);
        } else {
            linear_btn.setVisibility(View.GONE);
            btn_switch.setImageResource(R.drawable.icon_expand);
            view_margin.setVisibility(View.GONE);
        }
        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (YqtApplication.isShowBtn) {
                    YqtApplication.isShowBtn = false;
                    linear_btn.setVisibility(View.GONE);
                    btn_switch.setImageResource(R.drawable.icon_expand);
                    view_margin.setVisibility(View.GONE);
                } else {
                    YqtApplication.isShowBtn = true;
                    linear_btn.setVisibility(View.VISIBLE);
                    view_margin.setVisibility(View.VISIBLE);
                    btn_switch.setImageResource(R.drawable.img_close);
                }
                CommonManager.setExpandButton(YqtApplication.isShowBtn);
                EventBus.getDefault().post(new EventMsg("update_btn", "search", keywordId));
            }
        });
        iv_two_top = findViewById(R.id.iv_two_top);
        iv_two_top.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Scrolls to the first row and hides the back-to-top button until the scroll
                // listener shows it again.
                rv_recyclerView.smoothScrollToPosition(0);
                iv_two_top.setVisibility(View.GONE);
            }
        });
        btn_chat_entrance = findViewById(com.xd.publicopinion.yqt.R.id.btn_chat_entrance);
        btn_chat_entrance.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Bundle b = new Bundle();
                b.putBoolean("autoPlay", CommonManager.isAutoPlay());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtras(b);
                startActivity(intent);

            }
        });
        // Opens SentiSearchActivity with the current condition. type 2 and the isSecondSearch and
        // isSentiment flags are set so the search runs within this scheme.
        iv_two_search.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("keywordId", Utils.checkEmpty(keywordId));
                b.putInt("type", 2);
                if (sentiCondition != null) {
                    b.putSerializable("sentiCondition", sentiCondition);
                }
                b.putBoolean("isNeedConnect", true);
                b.putBoolean("isSecondSearch", true);
                b.putBoolean("isSentiment", true);
                b.putString("plateId", Utils.checkEmpty(plateId));
                Intent intent =  new Intent(context, SentiSearchActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        rv_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so the back-to-top button is
                // updated only when scrolling stops. It is shown whenever the first visible row is
                // not position 0.
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (newState == 0) {
                    if (firstVisibleItemPosition == 0) {
                        iv_two_top.setVisibility(View.GONE);
                    } else {
                        iv_two_top.setVisibility(View.VISIBLE);
                    }
                }


            }
        });
        /*** 左右侧导航栏 */
        (findViewById(R.id.rl_drawer_layout)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Tapping the drawer area closes the right-hand drawer.
                dismiss();
            }
        });
        // Clears the application-wide provinces list.
        YqtApplication.provincesList = null;

        drawer_layout = (DrawerLayout) findViewById(com.xd.publicopinion.yqt.R.id.drawer_layout); //获取控件
        // LOCK_MODE_LOCKED_CLOSED stops user swipes from opening the end drawer. The openDrawer
        // calls in this class still open it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.END); //屏蔽侧滑栏的手势和api调用

        // Registered here and re-checked in onResume, because EventBus rejects registering the
        // same subscriber twice. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        header = (RelativeLayout) findViewById(R.id.header);
        TextView back = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.back);
        Utils.setBackTextView(this, back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_title = (TextView) findViewById(butterknife.R.id.title);

        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);

        operate = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.operate);

        // Sets an icon-font glyph on the operations button.
        Utils.setTypeface(this, operate, "\ue67d", null);
        // The operations button is shown only for users who are not a special type, whose keyword
        // is not read-only (flag "1"), and when wisePushSwitch is 0.
        if (CommonManager.isNotSpecialUserType() && !CommonManager.isEqualNonEmpty("1",
                UserSession.getKeywordReadOnly()) && Utils.checkEmptyInt(wisePushSwitch) == 0) {
            operate.setVisibility(View.VISIBLE);
        } else {
            operate.setVisibility(View.GONE);
        }
        operate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // On the 1003 branch the scheme drawer is filled through intentBundle and
                // ProgramOperFragment. Any other plateId falls back to the popup menu in
                // showSentiOperate.
                if (plateId.equals("1003")) {
                    intentBundle.putString("from_view", "NewSentiActivity");
                    intentBundle.putString("setType", "mod");
                    intentBundle.putString("groupId", Utils.checkEmpty(groupId));
                    intentBundle.putString("groupName", Utils.checkEmpty(groupName));
                    intentBundle.putString("keywordId", Utils.checkEmpty(keywordId));
                    intentBundle.putString("plateId", Utils.checkEmpty(plateId));
                    intentBundle.putString("keywordName", Utils.checkEmpty(keyword));
                    intentBundle.putString("title", Utils.checkEmpty(title));
                    intentBundle.putBoolean("show_add", false);
                    // Deleting is allowed only when the adapter holds more than one item; a list
                    // with 0 or 1 items sends isDelete false.
                    if (adapter!=null && Utils.checkEmptyInt(adapter.getItemCount()) > 1) {
                        intentBundle.putBoolean("isDelete", true);
                    } else {
                        intentBundle.putBoolean("isDelete", false);
                    }
                    // The fragment is created once with setArguments. Later openings reuse it and
                    // pass the updated bundle through setArgs.
                    if (programOperFragment == null) {
                        programOperFragment = new ProgramOperFragment();
                        programOperFragment.setArguments(intentBundle);
                    } else {
                        programOperFragment.setArgs(intentBundle);
                    }
                    // The fragment's toString value serves as its tag when it is switched into
                    // fl_drawer_layout.
                    switchFragment(R.id.fl_drawer_layout, programOperFragment,
                            programOperFragment + "");
                    drawer_layout.openDrawer(Gravity.RIGHT);
                } else {
                    showSentiOperate();
                }
            }
        });

        search = (TextView) findViewById(R.id.search);
        search.setVisibility(View.GONE);
        select_layout = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.select_layout);
        tv_date = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
        tv_source = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_source);
        tv_attribute = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_attribute);
        tv_other = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_other);
        tvTips = findViewById(R.id.tvTips);

        // The date, attribute and source rows open showDialogFragment with types 0, 2 and 1.
        findViewById(com.xd.publicopinion.yqt.R.id.llyt_date).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                showDialogFragment(0);
            }
        });
        findViewById(com.xd.publicopinion.yqt.R.id.llyt_attribute).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                showDialogFragment(2);
            }
        });

        llyt_source = (LinearLayout) findViewById(com.xd.publicopinion.yqt.R.id.llyt_source);
        llyt_source.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                showDialogFragment(1);
            }
        });
        findViewById(com.xd.publicopinion.yqt.R.id.llyt_other).setOnClickListener(new View.OnClickListener() {
            // Copies the whole current filter state into the shared args bundle and opens the
            // DrawerLayoutFragment in the right drawer. Whatever the user confirms there comes
            // back as a SelectedFilterEvent handled by updateMsg(SelectedFilterEvent).
            @Override public void onClick(View view) {
                /**
                 * 为侧边栏编写逻辑
                 */
                if (sentiCondition != null) {
                    args.putSerializable("sentiCondition", sentiCondition);
                }
                args.putString("title", Utils.checkEmpty(title));
                if (provincesList != null) {
                    args.putStringArrayList("provincesList", provincesList);
                }
                args.putString("keywordId", Utils.checkEmpty(keywordId));
                args.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
                args.putBoolean("isBefore0401", Utils.checkEmptyBoolean(isBefore0401));
                args.putInt("isOverAccurateCount", Utils.checkEmptyInt(isOverAccurateCount));
                // These getters run without a null check; they depend on getIntentData having
                // guaranteed a non-null sentiCondition.
                args.putInt("dataView", Utils.checkEmptyInt(sentiCondition.getDataView()));
                args.putInt("ocrContentType", Utils.checkEmptyInt(sentiCondition.getOcrContentType()));
                args.putString("order", Utils.checkEmpty(sentiCondition.getOrder()));
                args.putString("sort", Utils.checkEmpty(sentiCondition.getSort()));
                args.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
                args.putString("comblineflg", Utils.checkEmpty(sentiCondition.getComblineflg()));
                args.putString("matchingMode", Utils.checkEmpty(sentiCondition.getMatchingMode()));
                args.putString("involveWay", Utils.checkEmpty(sentiCondition.getInvolveWay()));
                args.putString("isWeiboRoot", Utils.checkEmpty(sentiCondition.getIsRoot()));
                args.putString("weiboContentType", Utils.checkEmpty(sentiCondition.getWeiboType()));
                args.putString("bloggerAuth", Utils.checkEmpty(sentiCondition.getBloggerAuth()));
                args.putString("province", Utils.checkEmpty(sentiCondition.getKeywordProvince()));
                args.putString("filterWebsiteType", Utils.checkEmpty(sentiCondition.getDuplicateShowMultiple()));
                args.putString("websiteWeight", Utils.checkEmpty(sentiCondition.getWebsiteWeight()));
                args.putInt("mediaLevelSwitch", Utils.checkEmptyInt(sentiCondition.getMediaLevelSwitch()));
                args.putInt("distinctFilter", Utils.checkEmptyInt(sentiCondition.getDistinctFilter()));
                if (webTypeLists != null) {
                    args.putSerializable("webTypeLists", (Serializable) webTypeLists);
                }
                args.putString("excludeTag", sentiCondition.getExcludeTag());
                args.putString("directTag", sentiCondition.getDirectTag());
                args.putString("barrageFlag", sentiCondition.getBarrageFlag());
                args.putString("userOriginTypeFirst", sentiCondition.getUserOriginTypeFirst());
                args.putString("videoDuration", sentiCondition.getVideoDuration());
                args.putInt("informationContentType", Utils.checkEmptyInt(sentiCondition.getInformationContentType()));
                args.putSerializable("excludeDTagList", excludeDTagList);
                args.putString("accurateSwitch", Utils.checkEmpty(sentiCondition.getAccurateSwitch()));
                args.putInt("forwardWeibo", Utils.checkEmptyInt(sentiCondition.getForwardWeibo()));
                args.putInt("rumorSwitch", Utils.checkEmptyInt(sentiCondition.getRumorSwitch()));
                args.putInt("isAiIdentify", Utils.checkEmptyInt(sentiCondition.getIsAiIdentify()));
                args.putString("blogPostsStatus", Utils.checkEmpty(sentiCondition.getPostStatus()));
                args.putString("involveWayCheck", Utils.checkEmpty(sentiCondition.getInvolveWayCheck()));
                args.putString("accountMonitorVerifiedTypeList",
                        Utils.checkEmpty(sentiCondition.getAccountMonitorVerifiedTypeList()));
                args.putString("searchRootMultiple", Utils.checkEmpty(sentiCondition.getSearchRootWbMultiple()));
                args.putString("weiboTypeMultiple", Utils.checkEmpty(sentiCondition.getWeiboTypeMultiple()));
                args.putString("bloggerAuthenticationStatusMultiple", Utils.checkEmpty(sentiCondition.getBloggerAuthenticationStatusMultiple()));

                // Reads back the values just written into args, keeping the activity's copies in
                // step with what the drawer receives. Keys not written above, such as
                // "province_o", fall back to their defaults unless the bundle already holds them.
                daysAgo = args.getInt("daysAgo", 0);
                isOverAccurateCount = args.getInt("isOverAccurateCount", 0);
                isBefore0401 = args.getBoolean("isBefore0401", false);
                sort = args.getString("sort", "");
                order = args.getString("order", "");
                select = args.getString("select", "");
                comblineflg = args.getString("comblineflg", "");
                matchingMode = args.getString("matchingMode", "");
                involveWay = args.getString("involveWay", "");
                isWeiboRoot = args.getString("isWeiboRoot", "");
                weiboContentType = args.getString("weiboContentType", "");
                province = args.getString("province", "");
                province_o = args.getString("province_o", "");
                filterWebsiteType = args.getString("filterWebsiteType", "");
                bloggerAuth = args.getString("bloggerAuth", "");
                accurateSwitch = args.getString("accurateSwitch", "");
                bloggerAuth = args.getString("bloggerAuthenticationStatusMultiple", "");
                weiboContentType = args.getString("weiboTypeMultiple", "");
                searchRootMultiple = args.getString("searchRootMultiple", "");
                // Tells DrawerLayoutFragment which layout to show.
                args.putString("view", "monitor_drawer_view");
                if (drawerLayoutFragment == null) {
                    drawerLayoutFragment = new DrawerLayoutFragment();
                    drawerLayoutFragment.setArguments(args);
                } else {
                    drawerLayoutFragment.setArgs(args);
                }
                switchFragment(R.id.fl_drawer_layout, drawerLayoutFragment, drawerLayoutFragment + "");
                drawer_layout.openDrawer(Gravity.RIGHT);
            }
        });

        tv_all = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_all);
        tv_chart = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_chart);
        tv_sensitive = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_sensitive);

        LinearLayout llyt_sentiment = (LinearLayout) findViewById(R.id.llyt_sentiment);
        llyt_sentiment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Selection "3" disables the chart entry. For other selections a custom range
                // ("11") of 180 days or more first asks for confirmation in showLoadTips.
                if (!CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), "3")) {
                    Date sDate = CommonManager.parseDate(sentiCondition.getStartTime(),
                            CommonManager.FORMAT_DATE_TIME);
                    Date eDate = CommonManager.parseDate(sentiCondition.getEndTime(),
                            CommonManager.FORMAT_DATE_TIME);
                    // The millisecond difference is divided by 86,400,000 and truncated. A span of
                    // 15,552,000,000 ms gives 180 and triggers the prompt, while one millisecond
                    // less gives 179 and opens the chart directly.
                    int diffDays = (int) ((eDate.getTime() - sDate.getTime()) / (1000 * 60 * 60 * 24));
                    /*** 自定义时间查询 */
                    if (CommonManager.isEqualNonEmpty("11", sentiCondition.getTimeDomain())
                            && diffDays >= 180) {
                        showLoadTips();
                    } else {
                        toChartAnalyse();
                    }

                }
            }
        });

        // In a second search the title is fixed, the chart entry is disabled and the filter row is
        // hidden. Otherwise the scheme title is shown.
        if (isSecondSearch) {
            search.setVisibility(View.GONE);
            tv_title.setText("搜索结果");
            tv_chart.setVisibility(View.GONE);
            llyt_sentiment.setEnabled(false);
            select_layout.setVisibility(View.GONE);
        } else {
            tv_title.setText(Utils.checkEmpty(title));
            llyt_sentiment.setEnabled(true);
            tv_chart.setVisibility(View.VISIBLE);
            select_layout.setVisibility(View.VISIBLE);
        }

        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {

            // The reload overlay either restarts captcha verification (type 1, refresh afterwards)
            // when the last list response asked for it, or starts a normal refresh.
            @Override public void onClick(View v) {
                if (listGeeTestVerity) {
                    customVerity(true, 1);
                } else {
                    srl_refreshLayout.autoRefresh();
                }
            }
        });

        img_select = (ImageView) findViewById(R.id.img_select);
        linear_user_select = (LinearLayout) findViewById(R.id.linear_user_select);
        linear_user_select.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Toggles select-all. Items are changed only while the adapter is in selection
                // mode, but isAllSelect flips either way. Select-events from the adapter keep the
                // flag in step afterwards.
                if (isAllSelect) {
                    img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
                    if (adapter != null && adapter.isSelected()) {
                        clearSelect();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    img_select.setBackgroundResource(R.drawable.icon_multiple_select);
                    if (adapter != null && adapter.isSelected()) {
                        selectAll();
                        adapter.notifyDataSetChanged();
                    }
                }
                isAllSelect = !isAllSelect;
            }
        });
        linear_select = (LinearLayout) findViewById(R.id.linear_select);
        tv_select = findViewById(R.id.tv_select);
        tv_finish_select = findViewById(R.id.tv_finish_select);
        tv_finish_select.setOnClickListener(new View.OnClickListener() {

            // Leaves selection mode: hides the bottom bar, clears every item's selected flag and
            // restores the header controls. With auto refresh on ("1"), polling resumes only if
            // the screen is visible.
            @Override public void onClick(View v) {
                linear_select.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.setSelected(false);
                    clearSelect();
                    adapter.notifyDataSetChanged();
                    tv_sensitive.setVisibility(View.VISIBLE);
                    if (CommonManager.isNotSpecialUserType() && !CommonManager.isEqualNonEmpty("1",
                            UserSession.getKeywordReadOnly())) {
                        tv_select.setVisibility(View.VISIBLE);
                    }
                    tv_chart.setVisibility(View.VISIBLE);
                    tv_finish_select.setVisibility(View.GONE);
                    select_layout.setVisibility(View.VISIBLE);
                }
                if (sentiCondition != null && CommonManager.isEqualNonEmpty(
                        sentiCondition.getRefreshSwitch() + "", "1")) {
                    if (isVisibleToUser) {
                        startTimer();
                    } else {
                        stopTimer();
                    }
                }
            }
        });
        // Export rights are requested only for users who may enter selection mode; otherwise
        // maxExportDataNum stays null.
        if (CommonManager.isNotSpecialUserType() && !CommonManager.isEqualNonEmpty("1",
                UserSession.getKeywordReadOnly())) {
            getCheckExportDataRights();
            tv_select.setVisibility(View.VISIBLE);
        } else {
            tv_select.setVisibility(View.GONE);
        }
        tv_select.setOnClickListener(new View.OnClickListener() {

            // Enters selection mode and hides the counts, chart and filter row. With auto refresh
            // on, polling is paused; startTimer also refuses to run while the adapter is in
            // selection mode.
            @Override public void onClick(View v) {
                if (adapter != null) {
                    adapter.setSelected(true);
                    adapter.notifyDataSetChanged();
                    tv_sensitive.setVisibility(View.GONE);
                    tv_select.setVisibility(View.GONE);
                    tv_chart.setVisibility(View.GONE);
                    tv_finish_select.setVisibility(View.VISIBLE);
                    select_layout.setVisibility(View.GONE);
                    if (sentiCondition != null && CommonManager.isEqualNonEmpty(
                            sentiCondition.getRefreshSwitch() + "", "1")) {
                        stopTimer();
                    }
                    linear_select.setVisibility(View.VISIBLE);
                    isAllSelect = false;
                    img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
                }
            }
        });
        tvExport = (BLTextView) findViewById(R.id.tvExport);
        tvExport.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                if (adapter != null) {
                    // maxExportDataNum stays null until the rights request succeeds, and null
                    // passes this check. Only a known value of 0 or less blocks export.
                    if (maxExportDataNum != null && maxExportDataNum <= 0) {
                        ToastUtils.showText("您导出数据已达上限，可联系运营人员申请增加！");
                    } else {
                        if (CommonManager.isListNotEmpty(getSelectList())) {
                            Bundle b = new Bundle();
                            // The selected items are passed to the export screen through the
                            // application object, not the intent. The other fields describe the
                            // query so the export matches the current filters.
                            YqtApplication.getInstance.setSelectSentilist(getSelectList());
                            b.putBoolean("isExportAll", false);
                            b.putString("keywordId", keywordId);
                            b.putString("keywordName", keywordName);
                            b.putString("searchConditionJsonNew",
                                    Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)));
                            b.putString("plateId", "1003");
                            b.putBoolean("isHeBing", CommonManager.isEqualNonEmpty("1",sentiCondition.getComblineflg()));
                            Map<String, Object> params = new HashMap<>();
                            params.put("context", context);
                            params.put("activityClass", CreateExportActivity.class);
                            params.put("intentBundle", b);
                            CommonManager.startActivityWithParams(params);
                        } else {
                            ToastUtils.showText("请选择信息！");
                        }
                    }

                }
            }
        });

        tvExportAll = (BLTextView) findViewById(R.id.tvExportAll);
        tvExportAll.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                // With merging on (comblineflg "1") the count offered is totalAggs; otherwise it
                // is allNum from the counts response. For example, totalAggs 0 with allNum 50 and
                // merging on still shows the no-information toast.
                if (CommonManager.isEqualNonEmpty("1",sentiCondition.getComblineflg())) {
                   if (totalAggs > 0) {
                       if (maxExportDataNum != null && maxExportDataNum <= 0 ) {
                           ToastUtils.showText("您导出数据已达上限，可联系运营人员申请增加！");
                       } else {
                           Bundle b = new Bundle();
                           // Export-all clears the application-held selection so the export screen
                           // does not see a stale list.
                           YqtApplication.getInstance.setSelectSentilist(null);
                           b.putInt("allNum", totalAggs);
                           b.putBoolean("isExportAll", true);
                           b.putString("keywordId", keywordId);
                           b.putString("keywordName", keywordName);
                           b.putString("searchConditionJsonNew",
                                   Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)));
                           b.putBoolean("isHeBing", CommonManager.isEqualNonEmpty("1",sentiCondition.getComblineflg()));
                           b.putString("plateId", "1003");
                           Map<String, Object> params = new HashMap<>();
                           params.put("context", context);
                           params.put("activityClass", CreateExportActivity.class);
                           params.put("intentBundle", b);
                           CommonManager.startActivityWithParams(params);
                       }

                   } else {
                       ToastUtils.showText("暂无信息！");
                   }
                } else {
                    if (allNum > 0) {
                        if (maxExportDataNum != null && maxExportDataNum <= 0 ) {
                            ToastUtils.showText("您导出数据已达上限，可联系运营人员申请增加！");
                        } else {
                            Bundle b = new Bundle();
                            YqtApplication.getInstance.setSelectSentilist(null);
                            b.putInt("allNum", allNum);
                            b.putBoolean("isExportAll", true);
                            b.putString("keywordId", keywordId);
                            b.putString("keywordName", keywordName);
                            b.putString("searchConditionJsonNew",
                                    Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)));
                            b.putBoolean("isHeBing", CommonManager.isEqualNonEmpty("1",sentiCondition.getComblineflg()));
                            b.putString("plateId", "1003");

                            Map<String, Object> params = new HashMap<>();
                            params.put("context", context);
                            params.put("activityClass", CreateExportActivity.class);
                            params.put("intentBundle", b);
                            CommonManager.startActivityWithParams(params);
                        }
                    } else {
                        ToastUtils.showText("暂无信息！");
                    }
                }

            }
        });

        tvRead = (BLTextView) findViewById(R.id.tvRead);
        tvRead.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                if (adapter != null) {
                    if (CommonManager.isListNotEmpty(getSelectList())) {
                        YqtApplication.getInstance.setSelectSentilist(getSelectList());
                        // Marks the selected items as read on the server. The selection is also
                        // stored on the application object, and updateMonitorNewsRead clears it
                        // after success.
                        updateMonitorNewsRead();

                    } else {
                        ToastUtils.showText("请选择信息！");
                    }

                }
            }
        });
    }

    /**
     * Captures the app bar height once, in the first pre-draw pass after layout, when measured
     * sizes are available.
     */
    private void initOnPreDrawListener() {
        // 获取顶部高度值
        ViewTreeObserver vto_information = getWindow().getDecorView().getViewTreeObserver();
        vto_information.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                barlayout_height = barlayout.getMeasuredHeight();
                sentiFilterHeight = barlayout_height;
                Logger2.debug("AppBar", "|barlayout_height=" + barlayout_height);
                Logger2.debug("AppBar", "StatusBarHeight=" + StatusBarCompat.getStatusBarHeight(NewSentiActivity.this));
                // The listener removes itself so it runs only once. Returning true lets the frame
                // draw.
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Applies one list response to the view. A refresh replaces the adapter items and a load-more
     * appends them. An empty result shows the reload overlay on refresh, or a toast and a page
     * rollback on load-more.
     */
    public void setData(boolean isRefresh, List<SentiNews> newsList,
            boolean isPlatformError) {
        // sensitiveTips is set by processNetResult before this call, so the tip line always
        // reflects the latest response.
        if (CommonManager.isNotEmpty(sensitiveTips)) {
            tvTips.setText(sensitiveTips);
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setText("");
            tvTips.setVisibility(View.GONE);
        }
        if (!CommonManager.isListNotEmpty(newsList)) {
            if (isRefresh) {
                notGotNetData();
            } else {
                // A platform error or a pending verification toasts the server message kept in
                // message; otherwise a generic no-data toast is shown.
                if (isPlatformError || listGeeTestVerity) {
                    ToastUtils.showText(message);
                } else {
                    ToastUtils.showText("暂无数据");
                }
                // Undoes the increment from onLoadMore. If page 3 was requested and came back
                // empty, page returns to 2, so the next load-more asks for 3 again.
                page--;
            }
        } else {
            if (CommonManager.isSimpleMode()) {
                adapter.setSimpleType(true);
            } else {
                adapter.setSimpleType(false);
            }
            if (isRefresh) {
                if (newsList != null) {
                    adapter.setNewItems(newsList);
                }
            } else {
                if (newsList != null) {
                    adapter.addNewItems(newsList);
                }
                // Appended items arrive unselected, so this event resets the select-all icon and
                // the isAllSelect flag through updateMsg.
                EventBus.getDefault().post(new EventMsg("senti_list_some_selecet"));
            }
            loading.setVisibility(View.GONE);
            llytRefresh.setEnabled(true);
            llytRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the chart screen for this scheme. keywordId "0" charts by keyword text; any other id
     * charts by keywordId. This changes the shared sentiCondition, so later list requests see the
     * same chart and time fields.
     */
    private void toChartAnalyse() {
        if (CommonManager.isEqualNonEmpty("0", keywordId)) {
            sentiCondition.setChartKey("keyword");
            sentiCondition.setChartValue(Utils.checkEmpty(keyword));
        } else {
            sentiCondition.setChartKey("keywordId");
            sentiCondition.setChartValue(Utils.checkEmpty(keywordId));
        }
        // For any time range other than custom ("11"), the explicit start and end times are
        // cleared on the shared condition, not only for the chart.
        if (!CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), "11")) {
            sentiCondition.setStartTime("");
            sentiCondition.setEndTime("");
        }
        Bundle b = new Bundle();
        b.putString("plateId", Utils.checkEmpty(plateId));
        b.putSerializable("sentiCondition", sentiCondition);
        Intent intent = new Intent(this, WebViewChartActivity.class);
        intent.putExtras(b);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Loads the user's export quota into maxExportDataNum. The sensitive level comes from the
     * stored user, or 0 without one.
     */
    private void getCheckExportDataRights() {
        int isSensitiveLevel = 0;
        if (UserSession.getUser() != null) {
            isSensitiveLevel = UserSession.getUser().getIsSensitiveLevel();
        }
        String[][] params = {
                { "plateId", Utils.checkEmpty(plateId) },
                { "isSensitiveLevel", isSensitiveLevel + "" }
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        // Errors are only logged, which leaves maxExportDataNum null and does not block export.
        ApiClient.getDefaultInstance().checkExportDataRights2(new ResultSubscriber<ExportDataRights>() {
            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override public void onNext(ExportDataRights exportDataRights) {
                if (CommonManager.isEqualNonEmpty(exportDataRights.getCode(), AppConstants.successCode)
                        && exportDataRights.getRights() != null) {
                    maxExportDataNum = exportDataRights.getRights().getMaxExportDataNum();
                }
            }

            @Override public void onCompleted() {

            }
        }, reqParams);
    }

    /**
     * Deletes the scheme with the given id, after network and device checks. On success the
     * activity returns result code 1 with the keywordId extra and finishes. Failed codes go to
     * CommonManager.handleResponseCode.
     */
    private void initDelSentiNetData(String kId) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = {
                { "keywordIds", Utils.checkEmpty(kId) }
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().deleteSenti(new ResultSubscriber<CommonResult>() {

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                CommonManager.showShortToast("删除失败，请稍后再试");
            }

            @Override public void onCompleted() {

            }

            @Override public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        Intent intent = new Intent();
                        intent.putExtra("keywordId", Utils.checkEmpty(keywordId));
                        NewSentiActivity.this.setResult(1, intent);
                        NewSentiActivity.this.finish();
                    } else {
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(),
                                true);
                    }
                }
            }
        }, reqParams);

    }

    /**
     * Requests the per-source and total counts for the current condition. processSource then
     * updates the count labels and the source options. A failed request is ignored.
     */
    private void initStati() {
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setSearchSecondKeyword(Utils.checkEmpty(searchSecondKeyword));
        sentiCondition.setTitleHs("");
        String[][] params = {
                { "searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)) },
                { "plateId", plateId }
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentimentOrigin(new ResultSubscriber<SentimentLists>() {

            @Override public void onError(Throwable e) {

            }

            @Override public void onCompleted() {

            }

            @Override public void onNext(SentimentLists lists) {
                processSource(lists);
            }
        }, reqParams);

    }

    /**
     * The same counts request as initStati, but the result only feeds the new-items banner. allNum
     * is not updated here, so every poll compares against the totals of the last full refresh.
     */
    private void initStatiAuToRefsh() {
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setSearchSecondKeyword(Utils.checkEmpty(searchSecondKeyword));
        sentiCondition.setTitleHs("");
        String[][] params = {
                { "searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)) },
                { "plateId", plateId }
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentimentOrigin(new ResultSubscriber<SentimentLists>() {

            @Override public void onError(Throwable e) {

            }

            @Override public void onCompleted() {

            }
            @Override public void onNext(SentimentLists lists) {
                processSourceAuTo(lists);
            }
        }, reqParams);

    }

    public List<IdName> checkItemTempList = new ArrayList<IdName>();

    /**
     * Loads the saved search settings for this scheme, then always ends in initUserSet, which
     * starts the first list refresh. A network error calls initUserSet(null, null) so the list
     * still loads with the current condition.
     */
    public void initUserSetNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        String[][] params = {
                { "keywordId", Utils.checkEmpty(keywordId) },
                { "plateId", "1003" },
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchUserSearchSet(new ResultSubscriber<UserSearchSetResult>() {
            @Override public void onError(Throwable e) {
                e.printStackTrace();
                initUserSet(null, null);
            }

            @Override public void onCompleted() {
            }

            @Override public void onNext(UserSearchSetResult userSearchSetResult) {
                List<IdName> fwts = null;
                UserSearchSet uss = null;
                if (userSearchSetResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode,
                            userSearchSetResult.getCode())) {
                        // Provinces, excluded tags, settings and website types are taken only from
                        // a success response. On any other code, uss and fwts stay null.
                        provincesList = userSearchSetResult.getProvincesList();
                        excludeDTagList = userSearchSetResult.getExcludeDTagList();
                        uss = userSearchSetResult.getUserSearchSet();
                        fwts = userSearchSetResult.getFwts();
                    } else {
                        CommonManager.handleResponseCode(userSearchSetResult.getCode(),
                                userSearchSetResult.getMessage(), true);
                    }
                }
                // The icon changes only when the account allows auto refresh. A missing settings
                // object is treated as a null switch, which shows manual mode and stops the timer.
                if (autorefresh != null && autorefresh == 1) {
                    updateRefeshSwitchIcon(uss != null ? uss.getRefreshSwitch() : null);
                }
                initUserSet(uss, fwts);
            }
        }, reqParams);
    }

    /**
     * Runs the custom captcha flow. The button click triggers RequestAPI1, the dialog result is
     * handed to RequestAPI2, and success calls getUserUnseal with the same type and autoRefresh.
     * Type 1 comes from the list request and type 2 from the counts request.
     */
    private void customVerity(final boolean autoRefresh, final int type) {

        gt3ConfigBean = new GT3ConfigBean();

        //设置验证模式，1：bind，2：unbind
        gt3ConfigBean.setPattern(1);
        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(true);
        //设置语言，如果为null则使用系统默认语言
        gt3ConfigBean.setLang(null);
        //设置网络访问超时,单位：毫秒
        gt3ConfigBean.setTimeout(10000);
        //设置webview加载超时,单位：毫秒
        gt3ConfigBean.setWebviewTimeout(10000);

        //设置自定义流程
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override public void onDialogResult(String s) {
                new RequestAPI2(gt3GeetestUtils).execute(s);
            }

            @Override public void onReceiveCaptchaCode(int i) {
            }

            @Override public void onStatistics(String s) {
            }

            @Override public void onClosed(int i) {
            }

            @Override public void onSuccess(String s) {
                getUserUnseal(type, autoRefresh);
            }

            @Override public void onFailed(GT3ErrorBean gt3ErrorBean) {
                ToastUtils.showText("验证失败，请重试");
            }

            @Override public void onButtonClick() {
                new RequestAPI1(gt3ConfigBean, gt3GeetestUtils).execute();
            }

            @Override public void onDialogReady(String s) {
            }
        });

        //调用初始化方法
        gt3GeetestUtils.init(gt3ConfigBean);

        //开启验证流程
        gt3GeetestUtils.startCustomFlow();

    }

    /**
     * Asks the server to lift a block after captcha success, sending keywordId, plateId and
     * blockType as JSON together with the code of the blocked response.
     */
    private void getUserUnseal(int type, final boolean autoRefresh) {

        loading.setVisibility(View.VISIBLE);
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("keywordId", Utils.checkEmpty(keywordId));
        jsonParams.addProperty("plateId", Utils.checkEmpty(plateId));
        jsonParams.addProperty("blockType", type);
        String code = "8888";
        // Type 1 sends listCode from the last list response and type 2 sends countCode from the
        // last counts response. Any other type sends the fixed fallback code.
        if (type == 1) {
            code = listCode;
        } else if (type == 2) {
            code = countCode;
        } else {
            code = "8888";
        }

        String[][] params = {
                { "code", Utils.checkEmpty(code) },
                { "conditionJson", jsonParams.toString() },
        };
        final int finalType = type;
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchUnblockUser(new ResultSubscriber<CommonResponse>() {

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                loading.setVisibility(View.GONE);
            }

            @Override public void onCompleted() {

            }

            @Override public void onNext(CommonResponse result) {
                loading.setVisibility(View.GONE);
                if (result != null) {
                    // Only a non-empty code equal to "0000" clears listGeeTestVerity and resumes
                    // loading. Any other answer only hides the spinner and leaves the overlay in
                    // verify mode.
                    if (!TextUtils.isEmpty(result.getCode()) && result.getCode().equals("0000")) {
                        listGeeTestVerity = false;
                        //验证成功后，再操作
                        if (autoRefresh) {
                            srl_refreshLayout.autoRefresh();
                        } else {
                            // Without autoRefresh, only a type-1 block resumes the interrupted
                            // load-more.
                            if (finalType == 1) srl_refreshLayout.autoLoadmore();
                        }
                    }
                }
            }
        }, reqParams);

    }

    @Override public void setListener() {

    }

    private String message;
    /** 侧边栏 */
    public DrawerLayoutFragment drawerLayoutFragment;

    /*** 操作栏 */
    public ProgramOperFragment programOperFragment;


    private ArrayList<String> provincesList;
    public FrameLayout container;

    // 动画管理者
    public AnimatorSet backAnimatorSet;
    public AnimatorSet hideAnimatorSet;
    private ImageView btn_switch;
    private LinearLayout linear_btn;
    private View view_margin;
    public CountDownTimer countDownTimer;
    //回顶部按钮
    public ImageView iv_two_top;
    /**聊天机器人，挂件*/
    public ImageView btn_chat_entrance;
    public AppBarLayout barlayout;


    /**
     * Marks every loaded item as selected. Callers run notifyDataSetChanged afterwards.
     */
    private void selectAll() {
        if (adapter.getDatas() != null & adapter.getDatas().size() > 0) {
            for (SentiNews news : adapter.getDatas()) {
                news.setSelected(true);
            }
        }
    }

    /*** 启动定时器 */
    private void startTimer() {

        // Schedules polling only when the adapter is not in selection mode, the account flag is 1
        // and no task is already scheduled. It does not check sentiCondition's refresh switch; in
        // manual mode the handler is null and the ticks have no effect.
        if (adapter != null && !adapter.isSelected()) {
            if (autorefresh != null && autorefresh == 1 && !isTaskExecuting) {
                //文章列表是自动刷新的话
                isTaskExecuting = true;
                if (timer == null) {
                    timer = new Timer();
                }
                // handler is read into a local once, so a destroyHandler call between the null
                // check and the send cannot cause a NullPointerException on the timer thread.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Handler h = handler;
                        if (h != null) h.sendEmptyMessage(0);
                    }
                };
                // The first tick comes after one second, then one every second. handleMessage runs
                // on the handler's Looper thread, not on the timer thread.
                timer.schedule(task, 1000, 1000);
            }
        }
    }

    /*** 停止定时器 */
    private void stopTimer() {
        // A cancelled java.util.Timer cannot schedule new tasks, so it is dropped here, and
        // startTimer builds a fresh one next time.
        if (timer != null) {
            timer.cancel();
            timer = null;
            isTaskExecuting = false;
        }
    }

    /**
     * Clears every loaded item's selected flag. Callers refresh the adapter afterwards.
     */
    private void clearSelect() {
        if (adapter.getDatas() != null & adapter.getDatas().size() > 0) {
            for (SentiNews news : adapter.getDatas()) {
                news.setSelected(false);
            }
        }
    }

    /**
     * Makes the refresh-mode button visible and sets its icon. Switch value 1 also creates the
     * polling handler; any other value, including null, stops the timer.
     */
    private void updateRefeshSwitchIcon(Integer refreshSwitch) {
        btn_refresh_switch.setVisibility(View.VISIBLE);
        if (refreshSwitch != null && refreshSwitch == 1) {
            btn_refresh_switch.setImageResource(R.drawable.icon_auto_refresh);
            initHandler();
        } else {
            stopTimer();
            btn_refresh_switch.setImageResource(R.drawable.icon_hand_refresh);
        }
    }

    /**
     * Appends a page of articles delivered by event. It applies only when the keyword id matches,
     * the list type is SENTI and lists are present. page advances as if a load-more had succeeded.
     */
    @Subscribe
    public void addData(AddNewSentiDataEvent event) {
        if (event != null && CommonManager.isEqualNonEmpty(event.getKeywordId(), keywordId)
                && SentiListType.SENTI == event.getSentiListType() && event.getSentimentLists() != null) {
            isNeedPersonalSolr = String.valueOf(event.getSentimentLists().getIsNeedPersonalSolr());
            if (Utils.checkEmptyInt(event.getSentimentLists().getMaxpage()) > 0) {
                maxpage = event.getSentimentLists().getMaxpage();
                adapter.setMaxPage(maxpage);
            }
            totalAggs = event.getSentimentLists().getTotalAggs();
            List<SentiNews> newsList = event.getSentimentLists().getSeachKeywordList();
            isOverAccurateCount = Utils.checkEmptyInt(event.getSentimentLists().getKeyword().getIsOverAccurateCount());
            if (CommonManager.isListNotEmpty(newsList)) {
                for (int i = 0; i < newsList.size(); i++) {
                    SentiNews news = newsList.get(i);
                    // Tags every item with this screen's plateId before it reaches the adapter, as
                    // processNetResult does for fetched items.
                    news.setPlateId(Utils.checkEmpty(plateId));
                    newsList.set(i, news);
                }
                if (adapter != null) {
                    if (CommonManager.isSimpleMode()) {
                        adapter.setSimpleType(true);
                    } else {
                        adapter.setSimpleType(false);
                    }
                    EventBus.getDefault().post(new EventMsg("senti_list_some_selecet"));
                    page++;
                    adapter.addNewItems(newsList);
                    loading.setVisibility(View.GONE);
                    llytRefresh.setEnabled(true);
                    llytRefresh.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Lowers the counts after an article is deleted elsewhere. repeatNum is subtracted from the
     * total, and also from the sensitive count when the deleted item was sensitive; both are
     * clamped at 0. For example, allNum 3 with repeatNum 5 shows 0.
     */
    @Subscribe
    public void delSenti(DelSentiNewsEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            allNum -= Utils.checkEmptyInt(event.repeatNum);
            if (event.isSensitive) {
                sensitiveNum -= Utils.checkEmptyInt(event.repeatNum);
            }
            if (Utils.checkEmptyInt(allNum) < 0) {
                allNum = 0;
            }
            if (Utils.checkEmptyInt(sensitiveNum) < 0) {
                sensitiveNum = 0;
            }
            tv_all.setText(Utils.checkEmptyInt(allNum) + "条");
            tv_sensitive.setText("敏感：" + Utils.checkEmptyInt(sensitiveNum) + "条");
        }
    }

    /**
     * Adjusts the sensitive count after re-tagging. An item that was sensitive subtracts
     * repeatNum; otherwise customFlag1 2 adds it. The result is clamped at zero.
     */
    @Subscribe
    public void tagSenti(TagSentiEvent event) {
        if (CommonManager.isEqualNonEmpty(event.keywordId, keywordId)) {
            if (Utils.checkEmptyBoolean(event.isSensitive)) {
                sensitiveNum -= Utils.checkEmptyInt(event.repeatNum);
            } else if (event.customFlag1 == 2) {
                sensitiveNum += Utils.checkEmptyInt(event.repeatNum);
            }
            if (Utils.checkEmptyInt(sensitiveNum) < 0) {
                sensitiveNum = 0;
            }
            tv_sensitive.setText("敏感：" + Utils.checkEmptyInt(sensitiveNum) + "条");
        }
    }

    /**
     * Creates the presenter and attaches this activity as its DetailView. The favorite, brief and
     * detail callbacks below depend on this.
     */
    @Override public void initViews() {
        setPresenter(new FavoritePresenter<DetailView>());
        getPresenter().attachView(this, this);

    }

    @Override public void onClick(View v) {

    }

    @Override public void initData() {

    }

    @Override public void initIntent() {

    }

    /**
     * Reads the launch extras. sentiCondition falls back to a new instance, so the rest of the
     * class can use it without null checks.
     */
    @Override
    public void getIntentData() {
        super.getIntentData();
        keywordId = intentBundle.getString("keywordId", "");
        keywordName = intentBundle.getString("keywordName", "");
        // plateId is fixed at "1003" whatever the intent carried.
        plateId = "1003";
        sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
        if (sentiCondition == null) {
            sentiCondition = new SentiCondition();
        }
        groupId = intentBundle.getString("groupId", "");
        groupName = intentBundle.getString("groupName", "");
        title = intentBundle.getString("title", "");
        // Built after title is read, so events from the adapter carry the same class-plus-title
        // value.
        titleFlag = getClass().getSimpleName() + title;
        keyword = intentBundle.getString("keyword", "");
        isNeedConnect = intentBundle.getBoolean("isNeedConnect", false);
        isSecondSearch = intentBundle.getBoolean("isSecondSearch", false);
        searchSecondKeyword = intentBundle.getString("searchSecondKeyword", "");
        wisePushSwitch = intentBundle.getInt("wisePushSwitch", 0);
    }

    private int index1;
    private String index11;
    public String index12;
    private int index3, index4, index5, index6, index7;
    private int index13;
    public String index8;
    private RadioGroup group3, group4, group5, group6, group7, group13;
    private RadioButton radio11, radio111, radio112, radio113, radio12, radio121, radio122, radio123, radio13;
    private RadioButton radio21, radio22;
    private RadioButton radio81, radio82, radio83, radio91, radio92;
    /**
     * Mirror of the drawer arguments, refreshed each time the filter drawer is opened.
     */
    private String order, sort, select, comblineflg, matchingMode, involveWay, isWeiboRoot,
            weiboContentType, bloggerAuth;
    public String searchRootMultiple;
    private String province, filterWebsiteType, accurateSwitch;

    private GridView gridView;
    private IdNameRadioAdapter webSourceAdapter;
    /**
     * Website-type options for the filter drawer and filter dialog. They come from the settings
     * response, or from three built-in entries when that response has none.
     */
    private List<IdName> webTypeLists = new ArrayList<IdName>();
    /** 地区 */
    private String province_o = "全部";
    private String province_t = "全部";
    private boolean isSubmit = false;

    /**
     * Fills the legacy source options and the website-type options, then sets the date, source and
     * attribute labels from the current sentiCondition. initUserSet calls it after merging the
     * saved settings.
     */
    public void initConditionData(List<IdName> list) {
        originLists.add(new CheckItem("0", "全部来源", "来源"));
        originLists.add(new CheckItem("5", "微博", "微博"));
        originLists.add(new CheckItem("1", "网站", "网站"));
        originLists.add(new CheckItem("9", "新闻", "新闻"));
        originLists.add(new CheckItem("2", "论坛", "论坛"));
        originLists.add(new CheckItem("11", "政务", "政务"));
        originLists.add(new CheckItem("7", "微信", "微信"));
        originLists.add(new CheckItem("3", "博客", "博客"));
        originLists.add(new CheckItem("13", "客户端", "客户端"));
        originLists.add(new CheckItem("10", "报刊", "报刊"));
        originLists.add(new CheckItem("6", "外媒", "外媒"));
        originLists.add(new CheckItem("8", "视频", "视频"));

        if (CommonManager.isListNotEmpty(list)) {
            webTypeLists = list;
        } else {
            webTypeLists.add(new IdName("0", "全部"));
            webTypeLists.add(new IdName("1", "省内"));
            webTypeLists.add(new IdName("2", "省外"));
        }
        //  时间范围
        String timeDomain = sentiCondition.getTimeDomain();
        // Maps the time-domain code to its label; for example, "7" shows the 24-hour label and
        // "11" the custom label. Any code without a case shows the same today label as "1".
        switch (timeDomain) {
            case "0":
                tv_date.setText("默认");
                break;
            case "1":
                tv_date.setText("今天");
                break;
            case "2":
                tv_date.setText("7天");
                break;
            case "7":
                tv_date.setText("24小时");
                break;
            case "8":
                tv_date.setText("10天");
                break;
            case "9":
                tv_date.setText("2天");
                break;
            case "10":
                tv_date.setText("3天");
                break;
            case "11":
                tv_date.setText("自定义");
                break;
            default:
                tv_date.setText("今天");
                break;
        }

        //  选择来源
        String mText = "来源";
        // With the newer source model, a first-level list of size 7 shows the generic source
        // label. A single entry shows the matching type's name, or the multiple label when no type
        // matches; any other size or a null list shows the multiple label.
        if (YqtApplication.getInstance.isNewType()) {
            if (sentiCondition.getOriginTypeFirstList() != null) {
                if (sentiCondition.getOriginTypeFirstList().size() == 7) {
                    mText = "来源";
                } else if (sentiCondition.getOriginTypeFirstList().size() == 1
                        && YqtApplication.getInstance.getOriginTypeList()!= null && YqtApplication.getInstance.getOriginTypeList().size() > 0) {
                    mText = "多项";
                    for (OriginType mOriginType : YqtApplication.getInstance.getOriginTypeList()) {
                        if (sentiCondition.getOriginTypeFirstList().get(0).equals(mOriginType.getEnName())) {
                            mText = mOriginType.getName();
                        }
                    }
                } else {
                    mText = "多项";
                }
            } else {
                mText = "多项";
            }
        } else {
            // With the legacy model, the label is the radio text of the option whose id equals
            // getOrigin. An unmatched origin shows the multiple label.
            boolean matched = false;
            for (CheckItem item : originLists) {
                if (CommonManager.isEqualNonEmpty(item.getId(), sentiCondition.getOrigin())) {
                    mText = item.getRadio();
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                mText = "多项";
            }
        }
        if (tv_source != null) tv_source.setText(mText);

        mText = "";
        // Concatenating with "" turns null into "null", which contains none of the digits, so
        // mText stays empty and the label is left alone. Worked cases: "1" or "2,5,3" become
        // "1,2,5,3" and end on the generic attribute label. "2" alone gives the sensitive label.
        // "2,3" first picks sensitive, then the comma switches it to the multiple label.
        String attribute = sentiCondition.getAttributeCheck() + "";
        if (attribute.contains("1")) {
            attribute = "1,2,5,3";
        } else if (attribute.contains("2") && attribute.contains("5") && attribute.contains("3")) {
            attribute = "1,2,5,3";
        }
        if (attribute.contains("2")) {
            //敏感
            mText = "敏感";
        } else if (attribute.contains("3")) {
            //非敏感
            mText = "非敏感";
        } else if (attribute.contains("5")) {
            //中性
            mText = "中性";
        }
        if (attribute.contains("1")) {
            mText = "属性";
        } else if (attribute.contains(",")) {
            //多项
            mText = "多项";
        }
        if (!TextUtils.isEmpty(mText)) tv_attribute.setText(mText);
    }

    public void initUserSet(UserSearchSet uss, List<IdName> list) {
        // Merges the saved settings into the condition. The returned object replaces
        // sentiCondition, which is why the adapter is handed the new reference below.
        sentiCondition = Utils.setSentiCondition(sentiCondition, uss);
        initConditionData(list);
        if (adapter != null) {
            adapter.setSentiCondition(sentiCondition);
            adapter.notifyDataSetChanged();
        }
        // The zero delay starts the first list refresh immediately. Both the success and the error
        // path of initUserSetNetData end here.
        srl_refreshLayout.autoRefresh(0);
    }

    @Override
    public void initLoading() {
        super.initLoading();
        // Loading always restarts from page 1 with 20 rows per page.
        page = 1;
        pagesize = 20;
    }

    /**
     * Requests one page of the list. isRefresh tells processNetResult whether to replace or
     * append. The refresh and load-more indicators are finished in every callback, so the pull
     * header never stays open.
     */
    private void initNetData(final boolean isRefresh) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // keywordId and searchSecondKeyword are written into the condition so the serialised JSON
        // carries them along with the separate keywordId parameter.
        sentiCondition.setKeywordId(Utils.checkEmpty(keywordId));
        sentiCondition.setSearchSecondKeyword(Utils.checkEmpty(searchSecondKeyword));
        sentiCondition.setTitleHs("");
        String[][] params = {
                { "keywordId", Utils.checkEmpty(keywordId) },
                { "searchConditionJsonNew", Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition)) },
                { "plateId", "1003" },
                { "page", Utils.checkEmptyInt(page) + "" },
                { "pageSize", Utils.checkEmptyInt(pagesize) + "" },
        };
        Map<String, String> reqParams = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient.getDefaultInstance().fetchSentimentLists(new ResultSubscriber<SentimentLists>() {
            @Override public void onError(Throwable e) {
                if (srl_refreshLayout.isRefreshing()) {
                    srl_refreshLayout.finishRefresh();
                }
                if (!srl_refreshLayout.isLoadmoreFinished()) {
                    srl_refreshLayout.finishLoadmore();
                }
                // An error is handled like an empty response: processNetResult(null) shows the
                // overlay on refresh or rolls back page on load-more.
                processNetResult(isRefresh, null);
            }

            @Override public void onCompleted() {
                if (srl_refreshLayout.isRefreshing()) {
                    srl_refreshLayout.finishRefresh();
                }
                if (!srl_refreshLayout.isLoadmoreFinished()) {
                    srl_refreshLayout.finishLoadmore();
                }
            }

            @Override public void onNext(SentimentLists lists) {
                if (srl_refreshLayout.isRefreshing()) {
                    srl_refreshLayout.finishRefresh();
                }
                if (!srl_refreshLayout.isLoadmoreFinished()) {
                    srl_refreshLayout.finishLoadmore();
                }
                // The progress dialog is closed only on a successful emission, not on error.
                hideProgressDialog();
                processNetResult(isRefresh, lists);
            }

        }, reqParams);
    }

    /**
     * Legacy source options in display order. processSource appends per-source counts to their
     * radio labels, and the legacy source dialog receives this list.
     */
    private List<CheckItem> originLists = new ArrayList<>();

    /**
     * Chooser for manual (0) or automatic (1) refresh. Automatic is accepted only when the time
     * range is "7" or "1", the order/sort pair is ("6","1") or ("1","1"), and similar articles are
     * not merged. Each failed rule shows a toast and keeps the dialog open.
     */
    private void initDialog(Integer refresh) {
        new ChoiceDialog.Builder(context).setTitle("页面刷新设置").setFirstOption("手动刷新")
                .setSecondOption("自动刷新").setChecked(refresh)
                .setConfirmButton("确定", new OnChoiceConfirmListener() {

                    @Override public void onConfirm(DialogInterface dialog, Integer i) {
                        if (i == 1) {
                            if (!CommonManager.isEqualNonEmpty("7",
                                    sentiCondition.getTimeDomain()) && !CommonManager
                                    .isEqualNonEmpty("1", sentiCondition.getTimeDomain())) {
                                CommonManager.showShortToast("自动刷新限制：时间范围要求为24小时");
                                return;
                            }
                            // Example trace: order "6", sort "1" passes at the first test. Order
                            // "1", sort "1" fails the first test but passes the inner one. Order
                            // "2" fails both and is rejected.
                            if (!CommonManager.isEqualNonEmpty("6",
                                    sentiCondition.getOrder()) || !CommonManager
                                    .isEqualNonEmpty("1", sentiCondition.getSort())) {
                                if (!CommonManager.isEqualNonEmpty("1",
                                        sentiCondition.getOrder()) || !CommonManager
                                        .isEqualNonEmpty("1", sentiCondition.getSort())) {
                                    CommonManager.showShortToast("自动刷新限制：文章排序要求为时间降序或采集降序");
                                    return;
                                }
                            }
                            if (CommonManager.isEqualNonEmpty("1", sentiCondition.getComblineflg())) {
                                CommonManager.showShortToast("自动刷新限制：相似文章不合并");
                                return;
                            }

                        }
                        // The switch is stored on the condition before branching. Automatic mode
                        // then creates the handler, starts the timer and sets the icon.
                        sentiCondition.setRefreshSwitch(i);
                        if (i == 1) {
                            initHandler();
                            startTimer();
                            btn_refresh_switch.setImageResource(R.drawable.icon_auto_refresh);
                            CommonManager.showShortToast("已切换为自动刷新模式");
                        } else {
                            changeToHandRefresh();
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).create().show();
    }

    /**
     * Switches to manual refresh: resets the poll counter, clears the index time window, stops the
     * timer, drops the handler and shows the manual icon. Date changes, drawer filters and custom
     * ranges call it whenever their new condition breaks the auto-refresh rules.
     */
    private void changeToHandRefresh() {
        secondsPassed = 0;
        CommonManager.showShortToast("已切换为手动刷新模式");
        sentiCondition.setRefreshSwitch(0);
        sentiCondition.setIndexStartTime("");
        sentiCondition.setIndexEndTime("");
        stopTimer();
        destroyHandler();
        btn_refresh_switch.setImageResource(R.drawable.icon_hand_refresh);
    }


    /**
     * Closes and forgets the inherited progress dialog, if one is showing.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows the banner only when the polled total exceeds allNum. For example, allNum 120 and a
     * total of 125 show 5 new items; a later poll of 127 shows 7, because allNum changes only on a
     * full refresh.
     */
    public void processSourceAuTo(SentimentLists lists) {
        if (lists != null) {
            if (lists != null && CommonManager.isEqualNonEmpty(lists.getCode(),
                    AppConstants.successCode)) {
                if (Utils.checkEmptyInt(lists.getTotalCount()) != null && Utils.checkEmptyInt(
                        lists.getTotalCount()) > allNum) {
                    ShowXinZengData(lists.getTotalCount() - allNum);
                }

            }

        }
    }

    /**
     * Stores the response code for unblocking. On success, it updates each legacy source option's
     * count and the total and sensitive labels. On failure it shows zero counts and, for a special
     * code, starts captcha type 2 followed by a refresh.
     */
    public void processSource(SentimentLists lists) {
        if (lists != null) {
            countCode = lists.getCode();
            if (CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
                List<GroupResult> list = lists.getListGroupResult();
                // The raw group results are also kept for the newer source dialog, which receives
                // them as listGroupResult.
                this.listGroupResult = lists.getListGroupResult();
                if (CommonManager.isListNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        GroupResult mGroup = list.get(i);
                        String key = mGroup.getGroupValue();
                        String value = mGroup.getTotal() + "";
                        if (CommonManager.isNotEmpty(key)) {
                            for (int j = 0; j < originLists.size(); j++) {
                                CheckItem item = originLists.get(j);
                                // Each group is matched to the first option whose subRadio equals
                                // its group value. A total of 0 shows the bare subRadio, while 42
                                // shows subRadio followed by "(42)".
                                if (CommonManager.isEqualNonEmpty(key, item.getSubRadio())) {
                                    item.setOrigin_num(CommonManager.toIntOrZero(value));
                                    if (CommonManager.toIntOrZero(value) == 0) {
                                        item.setRadio(item.getSubRadio());
                                    } else {
                                        item.setRadio(item.getSubRadio() + "(" + value + ")");
                                    }
                                    originLists.set(j, item);
                                    break;
                                }
                            }
                        }
                    }
                }

                allNum = Utils.checkEmptyInt(lists.getTotalCount());
                sensitiveNum = Utils.checkEmptyInt(lists.getSensitiveCount());
                tv_all.setText(allNum + "条");

                tv_sensitive.setText("敏感：" + sensitiveNum + "条");
            } else {
                tv_all.setText("0条");
                tv_sensitive.setText("敏感：0条");
                if (CommonManager.isSpecialCode(lists.getCode())) {
                    customVerity(true, 2);
                } else if (CommonManager.isPlatformCode(lists.getCode())) {
                    CommonManager.showShortToast(lists.getMessage());
                }
            }
        }
    }

    /**
     * Warning text from the last successful list response. It is emptied on failure and shown
     * above the list by setData when non-empty.
     */
    private String sensitiveTips = "";

    /**
     * Opens one filter dialog by type: 0 date, 1 source, 2 attribute, 3 filter, 4 blogger. Every
     * dialog gets the app bar collapse offset and the combined header height. Confirming a changed
     * value writes it into sentiCondition and refreshes, and every close restores the row label's
     * normal colour and arrow.
     */
    public void showDialogFragment(int i) {

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        select_layout.measure(w, h);
        //得到预估布局的高度
        final int heigh = select_layout.getHeight();
        // Vertical offset for the dialog: the app bar height from the pre-draw pass plus the
        // filter row's current height.
        final int finalCheckheigh = sentiFilterHeight + heigh;

        Bundle args = new Bundle();
        args.putBoolean("monitor_flag_hide", monitor_flag_hide);
        args.putInt("verticalSlideOffset", Utils.checkEmptyInt(verticalSlideOffset));
        args.putInt("sentiFilterHeight", Utils.checkEmptyInt(finalCheckheigh));
        args.putInt("select_layout_heigh", heigh);
        args.putString("plateId", Utils.checkEmpty(plateId));
        if (i == 0) {
            //  时间
            args.putString("type", "1");
            args.putString("keywordId", Utils.checkEmpty(keywordId));
            args.putString("date", Utils.checkEmpty(sentiCondition.getTimeDomain()));
            args.putString("startTime", Utils.checkEmpty(sentiCondition.getStartTime()));
            args.putString("endTime", Utils.checkEmpty(sentiCondition.getEndTime()));
            args.putInt("maxMonth",
                    CommonManager.toIntOrZero(CommonManager.getCustomChooseMaxMonth()));
            SentiDateFragment sentiDateFragment = SentiDateFragment.init(args);
            sentiDateFragment.setOnSelectedDate(new SentiDateFragment.OnDateSelectedListener() {
                @Override
                public void onSelected(boolean selector, String date, String mTextShow) {
                    if (selector) {
                        // Refreshes only when a different time domain was picked; choosing the
                        // current one changes nothing.
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getTimeDomain(), date)) {
                            sentiCondition.setTimeDomain(date);
                            srl_refreshLayout.autoRefresh();

                            // Any preset range resets the custom-range state: daysAgo becomes 1
                            // and the early-date flag is cleared.
                            daysAgo = 1;
                            isBefore0401 = false;
                            tv_date.setText(mTextShow);

                            /*** 修改手动刷新状态 */
                            if (!CommonManager.isEqualNonEmpty("7",
                                    sentiCondition.getTimeDomain()) && !CommonManager
                                    .isEqualNonEmpty("1", sentiCondition.getTimeDomain())) {
                                changeToHandRefresh();
                            }
                        }
                    }
                    // Runs whether the dialog was confirmed or cancelled, so the label never stays
                    // highlighted.
                    tv_date.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
                    Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_date, R.drawable.ic_senti_off);
                }
            });
            // The date label is highlighted while its dialog is open.
            tv_date.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_main));
            Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_date, R.drawable.ic_senti_on);
            sentiDateFragment.show(getSupportFragmentManager(), "filter");
        } else if (i == 1) {
            args.putString("origin", Utils.checkEmpty(sentiCondition.getOrigin()));
            // The newer source model passes the three selection levels and the last group counts.
            // The legacy model passes originLists with its counts.
            if (YqtApplication.getInstance.isNewType()) {
                // list
                if (sentiCondition.getOriginTypeFirstList() != null) {
                    args.putStringArrayList("originTypeFirstList", sentiCondition.getOriginTypeFirstList());
                }
                if (sentiCondition.getOriginTypeSecondList() != null) {
                    args.putStringArrayList("originTypeSecondList", sentiCondition.getOriginTypeSecondList());
                }
                if (sentiCondition.getOriginTypeThirdList() != null) {
                    args.putStringArrayList("originTypeThirdList", sentiCondition.getOriginTypeThirdList());
                }
                if (listGroupResult != null) {
                    args.putSerializable("listGroupResult", (Serializable) listGroupResult);
                }
                args.putString("name", "监测方案");
                final SentiNewSourceFragment sentiNewSourceFragment = SentiNewSourceFragment.init(
                        args);
                sentiNewSourceFragment.setOnSelectedSource(new SentiNewSourceFragment.OnSelectedSourceListener() {

                    @Override
                    public void onSourceSelected(boolean isSubmit, ArrayList<String> firstList,
                            ArrayList<String> secondList, ArrayList<String> thirdList, String text) {
                        // Null lists from the source dialog keep the previous list; an empty one clears
                        // it. Any confirmation refreshes, even with nothing changed.
                        if (isSubmit) {
                            // list
                            if (firstList != null) {
                                sentiCondition.setOriginTypeFirstList(firstList);
                            }
                            if (secondList != null) {
                                sentiCondition.setOriginTypeSecondList(secondList);
                            }
                            if (thirdList != null) {
                                sentiCondition.setOriginTypeThirdList(thirdList);
                            }
                            tv_source.setText(Utils.checkEmpty(text));
                            srl_refreshLayout.autoRefresh();
                        }
                        tv_source.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
                        Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_source, R.drawable.ic_senti_off);
                    }
                });
                Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_source, R.drawable.ic_senti_on);
                tv_source.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_main));
                sentiNewSourceFragment.show(getSupportFragmentManager(), "filter");
            }else {
                // 来源
                if (originLists != null) {
                    args.putSerializable("checkItemTempList", (Serializable) originLists);
                }
                args.putString("name", "监测方案");
                SentiSourceFragment sentiSourceFragment = SentiSourceFragment.init(args);
                sentiSourceFragment.setOnSelectedSource(new SentiSourceFragment.SourceSelectListener() {
                    @Override public void onSourceSelected(boolean selector, String mOrigin, String mText) {
                        if (selector) {
                            // The legacy source changes only when the chosen origin differs from
                            // the current one.
                            if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrigin(), mOrigin)) {
                                sentiCondition.setOrigin(mOrigin);
                                tv_source.setText(mText);
                                srl_refreshLayout.autoRefresh();
                            }
                        }
                        tv_source.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
                        Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_source, R.drawable.ic_senti_off);
                    }
                });
                Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_source, R.drawable.ic_senti_on);
                tv_source.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_main));
                sentiSourceFragment.show(getSupportFragmentManager(), "filter");
            }

        } else if (i == 2) {
            //  属性
            args.putString("view", "monitor_drawer_view");
            // The attribute dialog receives the current options and sensitive-word source. A
            // change to either one rewrites both and refreshes.
            args.putString("type", "1");
            args.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
            args.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            args.putString("options", Utils.checkEmpty(sentiCondition.getAttributeCheck()));
            args.putString("sensitiveWordsFrom", Utils.checkEmpty(sentiCondition.getSensitiveWordsFrom()));
            final SentiAttributeFragment sentiAttributeFragment = SentiAttributeFragment.init(args);
            sentiAttributeFragment.setOnSelectedSort(new SentiAttributeFragment.OnAttributeSelectedListener() {

                @Override public void onAttributeSelected(boolean selector, String options, String type, String text) {
                    if (selector) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getAttributeCheck(),
                                options)
                                || !CommonManager.isEqualNonEmpty(
                                sentiCondition.getSensitiveWordsFrom(), type)) {
                            sentiCondition.setAttributeCheck(Utils.checkEmpty(options));
                            sentiCondition.setSensitiveWordsFrom(Utils.checkEmpty(type));
                            tv_attribute.setText(Utils.checkEmpty(text));
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_attribute.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
                    Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_attribute,
                            R.drawable.ic_senti_off);
                }
            });
            tv_attribute.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_main));
            Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_attribute, R.drawable.ic_senti_on);
            sentiAttributeFragment.show(getSupportFragmentManager(), "filter");
        } else if (i == 3) {
            //  筛选
            args.putInt("daysAgo", Utils.checkEmptyInt(daysAgo));
            // Filter dialog arguments mirror the drawer's, restricted to order, selection,
            // matching and the multiple-choice fields.
            args.putBoolean("isBefore0401", Utils.checkEmptyBoolean(isBefore0401));
            args.putInt("isOverAccurateCount", Utils.checkEmptyInt(isOverAccurateCount));
            args.putString("order", Utils.checkEmpty(sentiCondition.getOrder()));
            args.putString("sort", Utils.checkEmpty(sentiCondition.getSort()));
            args.putString("select", Utils.checkEmpty(sentiCondition.getNewlstSelect()));
            args.putString("comblineflg", Utils.checkEmpty(sentiCondition.getComblineflg()));
            args.putString("matchingMode",
                    Utils.checkEmpty(sentiCondition.getMatchingMode()));
            args.putString("involveWay", Utils.checkEmpty(sentiCondition.getInvolveWay()));
            args.putString("isWeiboRoot", Utils.checkEmpty(sentiCondition.getIsRoot()));
            args.putString("weiboContentType",
                    Utils.checkEmpty(sentiCondition.getWeiboType()));
            args.putString("bloggerAuth", Utils.checkEmpty(sentiCondition.getBloggerAuth()));
            args.putString("province", Utils.checkEmpty(sentiCondition.getKeywordProvince()));
            args.putString("filterWebsiteType",
                    Utils.checkEmpty(sentiCondition.getDuplicateShowMultiple()));
            if (webTypeLists != null && webTypeLists.size() > 0) {
                args.putSerializable("webTypeLists", (Serializable) webTypeLists);
            }
            args.putString("accurateSwitch", Utils.checkEmpty(sentiCondition.getAccurateSwitch()));
            args.putString("searchRootMultiple", Utils.checkEmpty(
                    sentiCondition.getSearchRootWbMultiple()));
            args.putString("weiboTypeMultiple", Utils.checkEmpty(
                    sentiCondition.getWeiboTypeMultiple()));
            args.putString("bloggerAuthenticationStatusMultiple", Utils.checkEmpty(
                    sentiCondition.getBloggerAuthenticationStatusMultiple()));
            SentiFilterFragment sentiFilterFragment = SentiFilterFragment.init(args);

            sentiFilterFragment.setOnSelectedFilter(new SentiFilterFragment.OnSelectedFilterListener() {
                @Override public void onSelected(boolean isSubmit, String order, String sort,
                        String select, String accurateSwitch, String combineflg,String matchingMode,String involveWay,String isRoot, String weiboType,String citySelect,String showWebType,String bloggerAuthenticationStatusMultiple) {
                    if (isSubmit) {
                        // Refreshes only when one of the compared fields differs. The dialog's
                        // blogger value is compared with getBloggerAuth and stored there.
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), order)
                                || ! CommonManager.isEqualNonEmpty(sentiCondition.getSort(), sort)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getNewlstSelect(), select)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getAccurateSwitch(), accurateSwitch)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getComblineflg(),combineflg)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getMatchingMode(),matchingMode)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getInvolveWay(),involveWay)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getIsRoot(),isRoot)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getWeiboType(),weiboType)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getKeywordProvince(),citySelect)
                                || !CommonManager.isEqualNonEmpty(sentiCondition.getDuplicateShowMultiple(),showWebType)
                                || ! CommonManager.isEqualNonEmpty(sentiCondition.getBloggerAuth(),bloggerAuthenticationStatusMultiple)) {
                            sentiCondition.setOrder(order);
                            sentiCondition.setSort(sort);
                            sentiCondition.setNewlstSelect(select);
                            sentiCondition.setAccurateSwitch(accurateSwitch);
                            sentiCondition.setComblineflg(combineflg);
                            sentiCondition.setMatchingMode(matchingMode);
                            sentiCondition.setInvolveWay(involveWay);
                            sentiCondition.setIsRoot(isRoot);
                            sentiCondition.setWeiboType(weiboType);
                            sentiCondition.setKeywordProvince(citySelect);
                            sentiCondition.setBloggerAuth(bloggerAuthenticationStatusMultiple);
                            // Selection "3" forces the attribute back to "1" and resets the
                            // attribute label, as onSelectedA does.
                            if (CommonManager.isEqualNonEmpty("3", select)) {
                                sentiCondition.setAttributeCheck("1");
                                tv_attribute.setText("属性");
                            }
                            sentiCondition.setDuplicateShowMultiple(showWebType);
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_other.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
                    Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_other,
                            R.drawable.ic_senti_off);
                }
            });
            tv_other.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_main));
            Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_other, R.drawable.ic_senti_on);
            sentiFilterFragment.show(getSupportFragmentManager(), "filter");
        } else if (i == 4) {
            //	博主
            args.putString("bloggerAuth", Utils.checkEmpty(sentiCondition.getBloggerAuth()));
            args.putString("followersCountFrom",
                    Utils.checkEmpty(sentiCondition.getFansLevelStart()));
            args.putString("followersCountTo",
                    Utils.checkEmpty(sentiCondition.getFansLevelEnd()));
            // Blogger filter by authentication and follower range. A change to any of the three
            // rewrites all three and refreshes.
            SentiBloggerFragment sentiBloggerFragment = SentiBloggerFragment.init(args);
            sentiBloggerFragment.setOnSelectedBlogger(new SentiBloggerFragment.OnBloggerSelectedListener() {
                @Override public void onSelected(boolean isSubmit, String bloggerAuth, String followerCountFrom, String
                        followerCountTo) {
                    if (isSubmit) {
                        if (!CommonManager.isEqualNonEmpty(sentiCondition.getBloggerAuth(),
                                bloggerAuth)
                                || !CommonManager.isEqualNonEmpty(
                                sentiCondition.getFansLevelStart(), followerCountFrom)
                                || !CommonManager.isEqualNonEmpty(
                                sentiCondition.getFansLevelEnd(), followerCountTo)) {
                            sentiCondition.setBloggerAuth(bloggerAuth);
                            sentiCondition.setFansLevelStart(followerCountFrom);
                            sentiCondition.setFansLevelEnd(followerCountTo);
                            srl_refreshLayout.autoRefresh();
                        }
                    }
                    tv_source.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
                    Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_source,
                            R.drawable.ic_senti_off);
                }
            });
            tv_source.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_main));
            Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_source, R.drawable.ic_senti_on);
            sentiBloggerFragment.show(getSupportFragmentManager(), "filter");
        }

    }

    /**
     * Asks for confirmation before deleting the scheme. Only the positive button calls
     * initDelSentiNetData with the current keywordId.
     */
    private void showDelDialog() {
        Map<String, Object> params = new HashMap<>();
        params.put("title", "确认");
        params.put("content", "确认要删除这个监测方案吗?");
        params.put("context", context);
        AlertDialog alertDialog = CommonManager.createAlertDialog(params);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                //删除操作
                initDelSentiNetData(keywordId);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Shown before charting a custom range of 180 days or more; confirming opens the chart.
     */
    private void showLoadTips() {
        Map<String, Object> params = new HashMap<>();
        params.put("title", "提示：");
        params.put("content", "查询时间超过6个月，确认等待数据加载吗？");
        params.put("context", this);
        AlertDialog alertDialog = CommonManager.createAlertDialog(params);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                toChartAnalyse();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Context of the last item action, recorded when a favorite, material, share or original-text
     * event arrives. The presenter callbacks send these values after the user picks a folder.
     */
    public String id = "";
    public String referenceKeywords = "";
    public int sameCount = 0;
    public int customFlag1 = 0;
    /**
     * Turns a list response into setData input. On success it records page limits, totals and tips
     * and tags each item with plateId. On failure it picks the message, enables verification for
     * special codes and flags platform codes. A null response counts as empty and not a platform
     * error.
     */
    public void processNetResult(boolean isRefresh, SentimentLists lists) {
        if (lists == null) {
            setData(isRefresh, new ArrayList<SentiNews>(), false);
            return;
        }
        // Saved for a type-1 unblock request in getUserUnseal.
        listCode = lists.getCode();
        boolean isPlatform = false;
        List<SentiNews> newsList = new ArrayList<>();
        if (CommonManager.isEqualNonEmpty(lists.getCode(), AppConstants.successCode)) {
            tips.setText("点击屏幕，重新加载");
            isNeedPersonalSolr = String.valueOf(
                    Utils.checkEmptyInt(lists.getIsNeedPersonalSolr()));
            if (Utils.checkEmptyInt(lists.getMaxpage()) > 0) {
                maxpage = lists.getMaxpage();
                adapter.setMaxPage(maxpage);
            }

            totalAggs = lists.getTotalAggs();
            if (lists.getSeachKeywordList() != null) {
                newsList = lists.getSeachKeywordList();
            }
            Keyword mKeyword = lists.getKeyword();
            // Read from the keyword object of a success response and later passed to the filter
            // drawer.
            isOverAccurateCount = Utils.checkEmptyInt(mKeyword.getIsOverAccurateCount());
            if (CommonManager.isNotEmpty(mKeyword.getSensitiveTips())) {
                sensitiveTips = mKeyword.getSensitiveTips();
            } else {
                sensitiveTips = "";
            }
            if (!CommonManager.isListNotEmpty(newsList)) {
                //列表没有数据
                message = "没有数据，换其他来源试试吧！";
            } else {
                if (newsList != null && newsList.size() > 0) {
                    for (int i = 0; i < newsList.size(); i++) {
                        SentiNews news = newsList.get(i);
                        news.setPlateId(plateId);
                        newsList.set(i, news);
                    }
                }
            }
        } else {
            sensitiveTips = "";
            message = Utils.checkEmpty(lists.getMessage());
            // When handleResponseCode handles the code itself, message is cleared. On refresh,
            // notGotNetData then shows its generic load-failure text.
            if (CommonManager.handleResponseCode(lists.getCode(), lists.getMessage(), false)) {
                message = "";
                tips.setText("点击屏幕，重新加载");
            } else if (!TextUtils.isEmpty(lists.getCode()) && CommonManager.isSpecialCode(
                    lists.getCode())) {
                listGeeTestVerity = true;
                tips.setText("点击屏幕，进行验证");
                // On refresh, the overlay offers verification when tapped. On load-more, the
                // captcha starts at once with type 1, and its success path resumes the load-more.
                if (!isRefresh) customVerity(false, 1);
            }
            // Platform codes make setData toast the server message on an empty load-more.
            isPlatform = CommonManager.isPlatformCode(lists.getCode());

        }

        setData(isRefresh, newsList, isPlatform);

    }

    public boolean scrollFlag = false;

    /**
     * Sets the index window to the current time and advances page before the request. setData
     * steps page back if nothing comes back.
     */
    private void onLoadMore() {
        String endTimeTemp = CommonManager.getCurrentTime(CommonManager.FORMAT_DATE_TIME);
        sentiCondition.setIndexStartTime(endTimeTemp);
        sentiCondition.setIndexEndTime(endTimeTemp);
        page++;
        initNetData(false);
    }

    /**
     * Shows the reload overlay with the server message, or with the generic load-failure text when
     * message is empty.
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
     * Full reload: disables the overlay and shows the spinner if the overlay is visible, resets
     * page to 1, sets the index window to now, and requests both the list and the counts. The poll
     * counter is reset so the next automatic check comes 30 ticks later.
     */
    private void refresh() {
        if (llytRefresh != null && llytRefresh.getVisibility() == View.VISIBLE) {
            llytRefresh.setEnabled(false);
            loading.setVisibility(View.VISIBLE);
        }
        page = 1;
        String indexTime =  CommonManager.getCurrentTime(CommonManager.FORMAT_DATE_TIME);
        sentiCondition.setIndexStartTime(indexTime);
        sentiCondition.setIndexEndTime(indexTime);
        initNetData(true);
        secondsPassed = 0;
        initStati();
    }


    public GT3ConfigBean gt3ConfigBean;

    public String weiboNewType = "0";
    public int weiboState = 0;
    /**微博类型*/
    public RadioGroup rg_weiboState;
    public RadioButton rb_weiboType_all, rb_weiboType_forward, rb_weiboType_original, rb_weibo_comment;

    private GT3GeetestUtils gt3GeetestUtils;


    @Override public void onStart() {
        super.onStart();

    }
    /**
     * Unregisters from EventBus and stops polling before the base class tears down, so no further
     * events or timer messages reach this activity.
     */
    @Override public void onDestroy() {
        EventBus.getDefault().unregister(this);
        stopTimer();
        destroyHandler();
        super.onDestroy();
    }

    /**
     * Lets the adapter close any dialog it still has open once the screen is no longer visible.
     */
    @Override public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.onDestroyDialog();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The check avoids a second EventBus registration, since initViewTwo already registers the
        // first time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks the screen visible and tries to start polling. startTimer still applies its own
        // checks.
        isVisibleToUser = true;
        startTimer();
    }

    @Override public void onPause() {
        super.onPause();
        // Polling stops while the screen is hidden; leaving selection mode restarts it only when
        // isVisibleToUser is true.
        isVisibleToUser = false;
        stopTimer();
    }

    @Override public void onBackPressed() {
        // Back first closes the full-screen image pager if it is showing; otherwise the activity
        // closes.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Result 1 for request 5555 carries a custom date range. Seconds are appended so the start
        // begins at second 00 and the end closes at second 59. The range forces manual refresh and
        // may adjust order, merge and selection before refreshing.
        if (resultCode == 1 && requestCode == 5555) {
            final String startTime = intent.getStringExtra("startTime") + ":00";
            final String endTime = intent.getStringExtra("endTime") + ":59";
            sentiCondition.setStartTime(startTime);
            sentiCondition.setEndTime(endTime);
            sentiCondition.setTimeDomain("11");
            tv_date.setText("自定义");
            changeToHandRefresh();
            Date sDate = CommonManager.parseDate(startTime, CommonManager.FORMAT_DATE_TIME);
            Date eDate = CommonManager.parseDate(endTime, CommonManager.FORMAT_DATE_TIME);
            // Integer division truncates to whole days: a 36-hour range gives 129,600,000 /
            // 86,400,000 = 1.
            daysAgo = (int) ((eDate.getTime() - sDate.getTime()) / (1000 * 60 * 60 * 24));
            // Beyond the personal-index day limit, and only for users whose personal-index flag is
            // "1", orders "7", "4" and "8" are reset to order "1", sort "1".
            if (daysAgo > CommonManager.getPersonalSolrTime()
                    && CommonManager.isEqualNonEmpty(UserSession.getIsNeedPersonalSolr(), "1")) {
                if (CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "7") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "4") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "8")) {
                    sentiCondition.setOrder("1");
                    sentiCondition.setSort("1");
                }
            }
            // For ranges over 100 days, orders "2", "7", "4" and "8" are reset to "1"/"1" and
            // comblineflg is set to "2".
            if (daysAgo > 100) {
                if (CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "2") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "7") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "4") || CommonManager.isEqualNonEmpty(sentiCondition.getOrder(), "8")) {
                    sentiCondition.setOrder("1");
                    sentiCondition.setSort("1");
                }
                sentiCondition.setComblineflg("2");
            }

            Date date = CommonManager.parseDate("2018-04-01 00:00:00", "yyyy-MM-dd HH:mm:ss");
            // A start before the fixed cutoff sets isBefore0401 and changes selection "2" to "1".
            // Any later start clears the flag.
            if (sDate.getTime() < date.getTime()) {
                isBefore0401 = true;
                if (CommonManager.isEqualNonEmpty("2", sentiCondition.getNewlstSelect())) {
                    sentiCondition.setNewlstSelect("1");
                }
            } else {
                isBefore0401 = false;
            }
            srl_refreshLayout.autoRefresh();
        }
        // Result 1 from request 7777, the value passed when opening the scheme settings screen,
        // refreshes the list.
        if (resultCode == 1 && requestCode == 7777) {
            srl_refreshLayout.autoRefresh();
        }
        if (resultCode == 1 && requestCode == 1111) {
            // Request 1111 returns a province choice, which is re-broadcast as a SetProvinceEvent.
            String citySelect = Utils.checkEmpty(intent.getStringExtra("checkedSource"));
            EventBus.getDefault().post(new SetProvinceEvent(citySelect));
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senti_search_new);

        // The intent must be read before initViewTwo, which builds the adapter and labels from it.
        getIntentData();
        // getTextSizeProcess must return a decimal integer string, because parseInt throws on
        // anything else.
        process = Integer.parseInt(CommonManager.getTextSizeProcess());
        initViewTwo();
        // A second search skips the saved settings and refreshes at once; otherwise the settings
        // request starts the first refresh through initUserSet.
        if (isSecondSearch != null && isSecondSearch) {
            /*** 大数据查询 */
            srl_refreshLayout.autoRefresh(0);
        } else {
            initUserSetNetData();
        }
    }

    /**
     * Read from the intent in getIntentData.
     */
    private boolean isNeedConnect = false;


    /**
     * A non-empty brief directory list opens the presenter's brief picker; an empty one shows the
     * no-brief toast.
     */
    @Override public void onGetBriefListSuccess(@NotNull CommonResponse result) {
        if (result.getDirectoryList() != null && result.getDirectoryList().size() > 0) {
            if (result.getDirectoryList() != null && result.getDirectoryList().size() > 0) {
                getPresenter().showBriefPicker(this, result.getDirectoryList());
            }
        } else {
            ToastUtils.showText("未创建简报");
        }

    }

    /**
     * A non-empty folder list opens the presenter's favorite picker; an empty one shows the
     * no-folder toast.
     */
    @Override public void onGetFavoriteListSuccess(@NotNull CommonResponse result) {
        if (result.getDirectoryList() != null && result.getDirectoryList().size() > 0) {
            ArrayList<Favorite> favorites = result.getDirectoryList();
            if (favorites != null && favorites.size() > 0) {
                getPresenter().showFavoritePicker(this, favorites);
            }
        } else {
            ToastUtils.showText("未创建收藏夹");
        }
    }

    /**
     * Only the original-text flag acts on a detail response here, opening the article's wap link
     * in SimpleWebActivity. The other flags have empty branches.
     */
    @Override public void onGetDetailListSuccess(@NotNull CommonResponse result) {
        if (!TextUtils.isEmpty(observerFlag) && observerFlag.equals("monitor_list_oper_add_favorite")) {
            //添加收藏夹
        } else if (!TextUtils.isEmpty(observerFlag) && observerFlag.equals("monitor_list_oper_add_material")) {
            //添加素材库
        } else if (!TextUtils.isEmpty(observerFlag) && observerFlag.equals("monitor_list_oper_share") && result.getNews() != null) {
            //客户端分享
        } else if (!TextUtils.isEmpty(observerFlag) && observerFlag
                .equals("monitor_list_oper_original_text") && result.getNews() != null) {
            SimpleWebActivity.Companion.start(this, "原文", Utils.checkEmpty(result.getNews().getWapLink()), true);
        }
    }

    @Override public void onWarnDetailSuccess(@NotNull NewsDetail result) {

    }

    /**
     * Adds the article recorded in id, sameCount, customFlag1 and referenceKeywords to the picked
     * folder. Those fields were set when the favorite or material event arrived.
     */
    @Override public void onSelectedCllectSuccess(@NotNull Favorite favorite) {
        getPresenter().addFavorite("1", favorite.getDirectory() + "", id, isNeedPersonalSolr,
                keywordId, String.valueOf(sameCount), String.valueOf(customFlag1), plateId,
                Utils.checkEmpty(referenceKeywords));
    }

    @Override public void onSelectedBriefSuccess(@NotNull Favorite favorite) {
        getPresenter().addBrief("1", favorite.getDirectory() + "", id, isNeedPersonalSolr, keywordId,
                String.valueOf(sameCount), String.valueOf(customFlag1), plateId, Utils.checkEmpty(referenceKeywords));
    }

    @Override public void onGetSensitiveSuccess(@NotNull String sensitiveText,
            @NotNull CommonResponse result) {

    }

    @Override public void onCodeError(BaseResponse error) {

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onEnd() {

    }

    /**
     * The last item action requested, set in updateMsg before calling the presenter.
     * onGetDetailListSuccess reads it to decide what to do with the response.
     */
    public String observerFlag = "";

    /*** 文章操作栏 ******/


    private void showSentiOperate() {
        // Popup with edit, delete and alert actions for the scheme. The window is dimmed to alpha
        // 0.5 while it is open, and alpha goes back to 1 on dismiss.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.senti_operate2, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = NewSentiActivity.this.getWindow().getAttributes();
        lp.alpha = 0.5f;
        NewSentiActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        NewSentiActivity.this.getWindow().setAttributes(lp);

        TextView mod = (TextView) contentView.findViewById(R.id.senti_mod);
        TextView del = (TextView) contentView.findViewById(R.id.senti_del);
        TextView warn = (TextView) contentView.findViewById(R.id.senti_warn);

        mod.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();
                intentBundle.putString("setType", "mod");
                intentBundle.putString("keywordId", Utils.checkEmpty(keywordId));
                intentBundle.putString("groupId", Utils.checkEmpty(groupId));
                intentBundle.putString("plateId", "1003");
                intentBundle.putString("groupName", Utils.checkEmpty(groupName));
                intentBundle.putBoolean("isFromNavi", false);
                Map<String, Object> params = new HashMap<>();
                params.put("context", context);
                // 7777 is also the request code that onActivityResult answers with a refresh.
                params.put("position", 7777);
                params.put("activityClass", SentiSettingActivity.class);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The popup closes before the delete confirmation appears.
                showDelDialog();
            }
        });

        warn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Opens the alert editor for this single scheme with an empty warningId and
                // isModWarn false.
                intentBundle.putString("plateId", "1003");
                intentBundle.putString("warningId", "");
                intentBundle.putBoolean("isModWarn", false);
                intentBundle.putString("keywordId", Utils.checkEmpty(keywordId));
                intentBundle.putString("keywordName", Utils.checkEmpty(keyword));
                intentBundle.putInt("warningType", 1);
                intentBundle.putBoolean("isSingleSenti", true);
                Map<String, Object> params = new HashMap<>();
                params.put("context", context);
                params.put("activityClass", WarnEditActivity.class);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });

        popupWindow.setOutsideTouchable(true);
        // A transparent background lets the outside-touch setting dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override public void onDismiss() {
                WindowManager.LayoutParams lp = NewSentiActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                NewSentiActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                NewSentiActivity.this.getWindow().setAttributes(lp);

            }
        });
        // Anchored below the operations button.
        popupWindow.showAsDropDown(operate);

    }

    /**
     * Passed to every filter dialog.
     */
    public boolean monitor_flag_hide = false;

    /** 关闭右侧边栏 */
    private void dismiss() {
        // Closes the right-hand drawer.
        drawer_layout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Applies the drawer's filter result. When s is true and any of the compared fields differs,
     * every field is written into sentiCondition and the list refreshes. Whether or not anything
     * changed, the filter icon is reset and auto refresh is downgraded to manual if the new state
     * breaks its rules.
     */
    public void onSelectedA(Integer mediaLevelSwitch,
            Integer dataView, boolean s, String order, String sort, String select,
            String accurateSwitch, String comblineflg, String matchingMode, String involveWay, String isWeiboRoot,
            String province_o, String filterWebsiteType, String bloggerAuth, String bloggerAuthenticationStatusMultiple,
            String weiboTypeMultiple, String searchRootMultiple, String websiteWeight,
            int informationContentType, String excludeTag, String directTag,
            String vDuration, String barrageFlag, String userOriginTypeFirst,Integer ocrContentType,
            int forwardWeibo,String accountMonitorVerifiedTypeList,String blogPostsStatus,Integer distinctFilterValue,Integer rumorSwitchValue,Integer isAiIdentify) {
        if (s) {
            // The comparison uses isEqualOrBothEmpty, so null and empty count as equal. A null
            // Integer argument always counts as a change.
            if (sentiCondition.getInformationContentType() == null || sentiCondition.getInformationContentType() != informationContentType
                     || !CommonManager.isEqualOrBothEmpty(sentiCondition.getOrder(), order) || !CommonManager.isEqualOrBothEmpty(
                    sentiCondition.getSort(), sort)
                    || mediaLevelSwitch == null || mediaLevelSwitch != sentiCondition.getMediaLevelSwitch()
                    || distinctFilterValue == null || distinctFilterValue != sentiCondition.getDistinctFilter()
                    ||  rumorSwitchValue == null || rumorSwitchValue != sentiCondition.getRumorSwitch()
                    ||  isAiIdentify == null || isAiIdentify != sentiCondition.getIsAiIdentify()
                    || dataView == null || dataView != sentiCondition.getDataView()
                    ||ocrContentType == null || ocrContentType != sentiCondition.getOcrContentType()
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getNewlstSelect(), select) || !CommonManager
                    .isEqualOrBothEmpty(sentiCondition.getAccurateSwitch(), accurateSwitch)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getComblineflg(),
                    comblineflg) ||!CommonManager
                    .isEqualOrBothEmpty(sentiCondition.getMatchingMode(), matchingMode)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getInvolveWayCheck(),
                    involveWay) ||!CommonManager
                    .isEqualOrBothEmpty(sentiCondition.getIsRoot(), isWeiboRoot)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getKeywordProvince(),
                    province_o) ||!CommonManager
                    .isEqualOrBothEmpty(sentiCondition.getDuplicateShowMultiple(), filterWebsiteType)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getBloggerAuthenticationStatusMultiple(),
                    bloggerAuthenticationStatusMultiple)
                    ||  !CommonManager.isEqualOrBothEmpty(sentiCondition.getWeiboTypeMultiple(), weiboTypeMultiple)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getSearchRootWbMultiple(), searchRootMultiple)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getWebsiteWeight(),
                    websiteWeight)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getVideoDuration(), vDuration)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getBarrageFlag(), barrageFlag)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getUserOriginTypeFirst(),
                    userOriginTypeFirst)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getDirectTag(), directTag)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getForwardWeibo() + "",forwardWeibo + "")
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getPostStatus(), blogPostsStatus)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getAccountMonitorVerifiedTypeList(),
                    accountMonitorVerifiedTypeList)
                    || !CommonManager.isEqualOrBothEmpty(sentiCondition.getExcludeTag(), excludeTag)) {
                sentiCondition.setPostStatus(blogPostsStatus);
                sentiCondition.setAccountMonitorVerifiedTypeList(accountMonitorVerifiedTypeList);
                sentiCondition.setForwardWeibo(forwardWeibo);
                sentiCondition.setUserOriginTypeFirst(userOriginTypeFirst);
                sentiCondition.setBarrageFlag(barrageFlag);
                sentiCondition.setVideoDuration(vDuration);
                sentiCondition.setDirectTag(directTag);
                sentiCondition.setExcludeTag(excludeTag);
                // Null Integer arguments are stored through Utils.checkEmptyInt, and null strings
                // through Utils.checkEmpty.
                sentiCondition.setMediaLevelSwitch(Utils.checkEmptyInt(mediaLevelSwitch));
                sentiCondition.setRumorSwitch(Utils.checkEmptyInt(rumorSwitchValue));
                sentiCondition.setIsAiIdentify(Utils.checkEmptyInt(isAiIdentify));
                sentiCondition.setDistinctFilter(Utils.checkEmptyInt(distinctFilterValue));
                sentiCondition.setInformationContentType(
                        Utils.checkEmptyInt(informationContentType));
                sentiCondition.setDataView(Utils.checkEmptyInt(dataView));
                sentiCondition.setOcrContentType(Utils.checkEmptyInt(ocrContentType));
                sentiCondition.setOrder(Utils.checkEmpty(order));
                sentiCondition.setSort(Utils.checkEmpty(sort));
                sentiCondition.setNewlstSelect(Utils.checkEmpty(select));
                sentiCondition.setAccurateSwitch(Utils.checkEmpty(accurateSwitch));
                sentiCondition.setComblineflg(Utils.checkEmpty(comblineflg));
                sentiCondition.setMatchingMode(Utils.checkEmpty(matchingMode));
                sentiCondition.setInvolveWayCheck(Utils.checkEmpty(involveWay));
                sentiCondition.setIsRoot(Utils.checkEmpty(isWeiboRoot));
                sentiCondition.setKeywordProvince(Utils.checkEmpty(province_o));
                sentiCondition.setBloggerAuth(Utils.checkEmpty(bloggerAuth));
                sentiCondition.setBloggerAuthenticationStatusMultiple(Utils.checkEmpty(bloggerAuthenticationStatusMultiple));
                sentiCondition.setWeiboTypeMultiple(Utils.checkEmpty(weiboTypeMultiple));
                sentiCondition.setSearchRootWbMultiple(Utils.checkEmpty(searchRootMultiple));
                sentiCondition.setWebsiteWeight(Utils.checkEmpty(websiteWeight));
                /** 原创；仅在选中此项时，默认属性为“全部属性”
                 */
                if (CommonManager.isEqualNonEmpty("3", select)) {
                    // Selection "3" resets the attribute to "1" and its label, as the filter
                    // dialog does.
                    sentiCondition.setAttributeCheck("1");
                    tv_attribute.setText("属性");

                }
                sentiCondition.setDuplicateShowMultiple(Utils.checkEmpty(filterWebsiteType));
                srl_refreshLayout.autoRefresh();
                // The header is made visible again after a drawer filter change.
                header.setVisibility(View.VISIBLE);
            }
        }
        Utils.setTextViewDrawableRight(NewSentiActivity.this, tv_other, R.drawable.icon_filter);

        tv_other.setTextColor(NewSentiActivity.this.getResources().getColor(R.color.color_333333));
        /*** 修改自动刷新状态 */
        if (!CommonManager.isEqualNonEmpty("7", sentiCondition.getTimeDomain()) && !CommonManager
                .isEqualNonEmpty("1", sentiCondition.getTimeDomain())) {
            // The same auto-refresh rules as initDialog: a range other than "7" or "1", an
            // order/sort pair other than ("6","1") or ("1","1"), or merging "1" switches to
            // manual.
            changeToHandRefresh();
        } else {
            if (CommonManager.isEqualNonEmpty("6", sentiCondition.getOrder())
                    && CommonManager.isEqualNonEmpty("1", sentiCondition.getSort())
                    || CommonManager.isEqualNonEmpty("1", sentiCondition.getOrder())
                    && CommonManager.isEqualNonEmpty("1", sentiCondition.getSort())) {
                if (CommonManager.isEqualNonEmpty("1", sentiCondition.getComblineflg())) {
                    changeToHandRefresh();
                }
            } else {
                changeToHandRefresh();
            }
        }

    }

    /**
     * Sends the selected items' ids as read. On success it marks each of those rows as read,
     * clears the application-held selection and posts "senti_list_normal" with keywordId, which
     * ends selection mode in updateMsg.
     */
    private void updateMonitorNewsRead() {

        if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > 0) {
            String indexIds = "";
            ArrayList<Integer> positionLists = new ArrayList<>();
            for (int b = 0; b < adapter.getDatas().size(); b++) {
                SentiNews mSentiNews = adapter.getDatas().get(b);
                if (mSentiNews.isSelected()) {
                    // Ids are joined with a trailing comma; selecting rows with ids a and b sends
                    // "a,b,".
                    indexIds = indexIds + mSentiNews.getIndexId() + ",";
                    positionLists.add(b);

                }
            }

            // Row positions are captured before the request, so the success path updates exactly
            // the rows that were selected at send time.
            final ArrayList<Integer> positions = positionLists;
            ApiClient2.Companion.getInstance().create(WorkbenchApi.class)
                    .updateMonitorNewsRead(indexIds, keywordId, plateId,
                            URLEncoder.encode(Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))),
                            ApiConfig.DefaultOptions.get())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) context) {
                        @Override public void onSuccess(CommonResponse responseObj) {
                            ToastUtils.showText("设置已读成功");
                            if (CommonManager.isListNotEmpty(positions)) {
                                for(int i=0;i<positions.size();i++) {
                                    adapter.getDatas().get(positions.get(i)).setReadIdentifies(1);
                                    adapter.notifyItemChanged(positions.get(i));
                                }
                            }

                            YqtApplication.getInstance.setSelectSentilist(null);
                            EventBus.getDefault().post(new EventMsg("senti_list_normal", "",
                                    "" + keywordId));

                        }

                        @Override public void onFailure(CommonResponse errorObj) {
                            super.onFailure(errorObj);
                        }

                        @Override public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Remaining export quota from the rights request. It stays null until that request succeeds.
     */
    private Integer maxExportDataNum;

    /**
     * Returns a new list of the currently selected items in adapter order. It is empty when
     * nothing is selected.
     */
    private ArrayList<SentiNews> getSelectList() {
        ArrayList<SentiNews> selectList = new ArrayList<>();
        if (adapter != null && adapter.getDatas().size() > 0) {
            for (int b = 0; b < adapter.getDatas().size(); b++) {
                SentiNews mSentiNews = adapter.getDatas().get(b);
                if (mSentiNews.isSelected()) {
                    selectList.add(mSentiNews);
                }
            }
        }
        return selectList;
    }

    /**
     * isAllSelect tracks the select-all icon; isVisibleToUser is true between onResume and onPause
     * and decides whether polling restarts.
     */
    private boolean isAllSelect = false, isVisibleToUser = false;
    public TextView tv_title;
    private TextView info;
    private HackyViewPager viewPager;
    private TextView operate;
    private TextView search;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    /**
     * Group counts from the last successful counts response, passed to the newer source dialog.
     */
    private List<GroupResult> listGroupResult;
    private String listCode;
    //筛选视图
    private LinearLayout select_layout;
    private TextView tv_date;
    // 文章来源
    private TextView tv_source;
    // 属性
    private TextView tv_attribute;
    // 高级筛选
    private TextView tv_other;
    // 全选状态
    private ImageView img_select;
    private LinearLayout linear_user_select;
    private LinearLayout llyt_source;

    private LinearLayout linear_select;
    private TextView tv_select;
    private BLTextView tvExport, tvExportAll, tvRead;
    private TextView tv_finish_select;
    /*** 敏感提示 */
    private TextView tvTips;
    private RelativeLayout header;
    /**
     * Dispatches EventBus messages by flag. Item actions must come from this screen's titleFlag
     * and most flags must match keywordId, so other open scheme screens ignore them. Flags
     * handled: drawer close, title change with refresh, scheme delete, chart entry, select-all
     * sync, end of selection mode, favorite/material/share/original-text actions, sensitivity
     * update, text size, source label and read marks.
     */
    @Subscribe
    public void updateMsg(EventMsg mEvent) throws UnsupportedEncodingException {

        if (mEvent == null) {
            return;
        }
        if (mEvent.getFlag().equals("close_drawer_layout")) {
            dismiss();
        } else if (mEvent.getFlag().equals("monitor_list_refrush")) {
            // A non-empty String payload becomes the new title before the list refreshes.
            if (mEvent.getMsg() != null
                    && (mEvent.getMsg() instanceof String)) {
                if (!TextUtils.isEmpty((String) mEvent.getMsg())) {
                    String mTitle = String.valueOf(mEvent.getMsg());
                    tv_title.setText(mTitle);
                }
            }
            srl_refreshLayout.autoRefresh();
            select_layout.setPadding(0, 0, 0, 0);
            header.setVisibility(View.VISIBLE);
        } else if (mEvent.getFlag().equals("monitor_program_delete") && CommonManager
                .isEqualNonEmpty(keywordId, (String) mEvent.getMsg())) {
            //删除操作
            if (mEvent.getMsg() != null && mEvent.getMsg() instanceof String) {
                // Deletes only when the payload equals this screen's keywordId, as checked in the
                // condition above.
                String mkeywordId = (String) mEvent.getMsg();
                if (!TextUtils.isEmpty(mkeywordId))
                    initDelSentiNetData(mkeywordId);
            }
        } else if (mEvent.getFlag().equals("card_monitor_entry_chart") && CommonManager
                .isEqualNonEmpty(keywordId, mEvent.getKeywordId())) {
            // The chart opens only when the payload equals this screen's title.
            if (mEvent.getMsg() != null && (mEvent.getMsg().equals(Utils.checkEmpty(title)))) {
                toChartAnalyse();
            }
        } else if (mEvent.getFlag().equals("senti_list_any_selecet")) {
            // Sent by the adapter when every item is selected, so the icon shows all selected.
            img_select.setBackgroundResource(R.drawable.icon_multiple_select);
            isAllSelect = true;
        } else if (mEvent.getFlag().equals("senti_list_some_selecet")) {
            img_select.setBackgroundResource(R.drawable.icon_multiple_unselect);
            isAllSelect = false;
        } else if (mEvent.getFlag().equals("senti_list_normal") && CommonManager
                .isEqualNonEmpty(keywordId, mEvent.getFrom())) {
            /*** 更新取消批量操作 */
            if (adapter != null) {
                // Ends selection mode in the same way as the finish button, including resuming
                // polling when auto refresh is on and the screen is visible.
                adapter.setSelected(false);
                clearSelect();
                adapter.notifyDataSetChanged();
                tv_sensitive.setVisibility(View.VISIBLE);
                if (CommonManager.isNotSpecialUserType() && !CommonManager
                        .isEqualNonEmpty("1", UserSession.getKeywordReadOnly())) {
                    tv_select.setVisibility(View.VISIBLE);
                }
                tv_chart.setVisibility(View.VISIBLE);
                tv_finish_select.setVisibility(View.GONE);
                select_layout.setVisibility(View.VISIBLE);
            }
            linear_select.setVisibility(View.GONE);
            if (sentiCondition != null && CommonManager
                    .isEqualNonEmpty("" + sentiCondition.getRefreshSwitch(), "1")) {
                if (isVisibleToUser) {
                    startTimer();
                } else {
                    stopTimer();
                }
            }
        } else if (mEvent.getFlag().equals("monitor_list_oper_add_favorite") && !TextUtils
                .isEmpty(mEvent.getFrom()) && mEvent.getFrom().equals(titleFlag) && CommonManager
                .isEqualNonEmpty(keywordId, mEvent.getKeywordId())) {
            // Records the article context and asks the presenter for the folder list;
            // onGetFavoriteListSuccess then opens the picker. The material branch below does the
            // same with argument "1" instead of "2".
            observerFlag = "monitor_list_oper_add_favorite";
            if (mEvent.getMsg() != null && mEvent.getMsg() instanceof SentiNews) {
                SentiNews sentiNews = (SentiNews) mEvent.getMsg();
                sameCount = Utils.checkEmptyInt(sentiNews.getSameCount());
                id = Utils.checkEmpty(sentiNews.getIndexId());
                referenceKeywords = Utils.checkEmpty(sentiNews.getKeyword());
                customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
                getPresenter().getFavoriteList("2");
            }

        } else if (mEvent.getFlag().equals("monitor_list_oper_add_material") && !TextUtils
                .isEmpty(mEvent.getFrom()) && mEvent.getFrom().equals(titleFlag) && CommonManager
                .isEqualNonEmpty(keywordId, mEvent.getKeywordId())) {
            observerFlag = "monitor_list_oper_add_material";
            if (mEvent.getMsg() != null && mEvent.getMsg() instanceof SentiNews) {
                SentiNews sentiNews = (SentiNews) mEvent.getMsg();
                sameCount = Utils.checkEmptyInt(sentiNews.getSameCount());
                id = Utils.checkEmpty(sentiNews.getIndexId());
                referenceKeywords = Utils.checkEmpty(sentiNews.getKeyword());
                customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
                getPresenter().getFavoriteList("1");
            }
        } else if (mEvent.getFlag().equals("monitor_list_oper_share") && !TextUtils
                .isEmpty(mEvent.getFrom()) && mEvent.getFrom().equals(titleFlag) && CommonManager
                .isEqualNonEmpty(keywordId, mEvent.getKeywordId())) {
            // Builds share text from the article type: type 1 uses title and content, type 2 uses
            // the comment text (or author) and content, type 3 uses title and web link. Any other
            // type shares an empty body and an empty title. ShareActivity receives everything in
            // one bundle.
            observerFlag = "monitor_list_oper_share";
            if (mEvent.getMsg() != null && mEvent.getMsg() instanceof SentiNews) {
                SentiNews sentiNews = (SentiNews) mEvent.getMsg();
                String content, title = "";
                sameCount = Utils.checkEmptyInt(sentiNews.getSameCount());
                id = Utils.checkEmpty(sentiNews.getIndexId());
                referenceKeywords = Utils.checkEmpty(sentiNews.getKeyword());
                customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
                int type = Utils.checkEmptyInt(sentiNews.getIsType());
                if (type == 1) {
                    title = CommonManager.htmlToText(sentiNews.getTitle());
                    content = CommonManager.htmlToText(sentiNews.getContent());
                } else if (type == 2) {
                    if (sentiNews.getCommentPojo() != null) {
                        title = CommonManager
                                .htmlToText(sentiNews.getCommentPojo().getCommentContent());
                    } else {
                        title = CommonManager.htmlToText(sentiNews.getAuthor());
                    }
                    content = CommonManager.htmlToText(sentiNews.getContent());
                } else if (type == 3) {
                    title = CommonManager.htmlToText(sentiNews.getTitle());
                    content = Utils.checkEmpty(sentiNews.getWebLink());
                } else {
                    content = "";
                }
                Intent intent = new Intent(this, ShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("referenceKeywords", Utils.checkEmpty(referenceKeywords));
                bundle.putString("id", Utils.checkEmpty(id));
                bundle.putString("videoUrl", Utils.checkEmpty(sentiNews.getVideoUrl()));
                bundle.putString("smsShare", Utils.checkEmpty(sentiNews.getSmsShare()));
                bundle.putString("copyContent", Utils.checkEmpty(sentiNews.getCopyContent()));
                bundle.putString("copyLink", Utils.checkEmpty(sentiNews.getWebLink()));
                bundle.putString("isNeedPersonalSolr", Utils.checkEmpty(isNeedPersonalSolr));
                bundle.putString("keywordId", Utils.checkEmpty(keywordId));
                bundle.putString("shareContent", Utils.checkEmpty(content));
                bundle.putString("thirdPartyShare", Utils.checkEmpty(sentiNews.getWebLink()));
                bundle.putString("sameCount", String.valueOf(Utils.checkEmptyInt(sameCount)));
                bundle.putString("view_flag", "single_share");
                bundle.putInt("customFlag1", Utils.checkEmptyInt(customFlag1));
                bundle.putString("shareTitle", Utils.checkEmpty(title));
                bundle.putString("shortTitle", Utils.checkEmpty(sentiNews.getShortTitle()));
                bundle.putString("origin", Utils.checkEmpty(sentiNews.getOrigin()));
                bundle.putString("publishTime", Utils.checkEmpty(sentiNews.getPublishTime()));
                bundle.putString("summary", Utils.checkEmpty(sentiNews.getSummary()));
                bundle.putString("workTitle", Utils.checkEmpty(sentiNews.getTitle()));
                bundle.putString("wapLink", Utils.checkEmpty(sentiNews.getWapLink()));
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

        } else if (mEvent.getFlag().equals("monitor_list_oper_original_text") && !TextUtils
                .isEmpty(mEvent.getFrom()) && mEvent.getFrom().equals(titleFlag)) {
            // Records the article context and requests its detail with the current condition as
            // JSON. onGetDetailListSuccess then opens the wap link because observerFlag is set
            // here.
            observerFlag = "monitor_list_oper_original_text";
            SentiNews sentiNews = (SentiNews) mEvent.getMsg();
            sameCount = Utils.checkEmptyInt(sentiNews.getSameCount());
            id = Utils.checkEmpty(sentiNews.getIndexId());
            referenceKeywords = Utils.checkEmpty(sentiNews.getKeyword());
            customFlag1 = Utils.checkEmptyInt(sentiNews.getCustomFlag1());
            getPresenter()
                    .getNewsDetail(plateId, Utils.checkEmpty(sentiNews.getIndexId()),
                            Utils.checkEmpty(sentiNews.getHighLight()),
                            Utils.checkEmpty(isNeedPersonalSolr), "",
                            Utils.checkEmpty(sentiCondition.getNewlstSelect()),
                            Utils.checkEmpty(keywordId), "",
                            Utils.beanToJson(sentiCondition));
        } else if (mEvent.getFlag().equals("update_sensitive") && !TextUtils
                .isEmpty(mEvent.getFrom()) && mEvent.getFrom().equals(this.getClass()
                .getSimpleName()) && CommonManager.isEqualNonEmpty(keywordId, mEvent.getKeywordId())) {
            // Expects flagValue to hold the decimal list position and the payload to be the new
            // customFlag1 value for that row.
            if (mEvent.getMsg() != null && mEvent.getMsg() instanceof Integer
                    && !TextUtils.isEmpty(mEvent.getFlagValue())) {
                int positon = Integer.parseInt(mEvent.getFlagValue());
                int customFlag1 = (int) mEvent.getMsg();
                adapter.getDatas().get(positon).setCustomFlag1(customFlag1);
                adapter.notifyDataSetChanged();
            }

        } else if (!TextUtils.isEmpty(mEvent.getFlag()) && mEvent.getFlag()
                .equals("text_size_set")) {
            if (mEvent.getMsg() != null && mEvent.getMsg() instanceof Integer) {
                // Stores the new text size and redraws all rows with it.
                int process = (int) mEvent.getMsg();
                this.process = process;
                adapter.setProcess(process);
                adapter.notifyDataSetChanged();
            }
        } else if (!TextUtils.isEmpty(mEvent.getFlag()) && mEvent.getFlag()
                .equals("origin_type_getdata")) {
            // Recomputes the source label from the newer source model: size 7 gives the generic
            // label, a single matching entry gives that type's name, and anything else gives the
            // multiple label.
            String mText = "多项";
            if (sentiCondition.getOriginTypeFirstList() != null) {
                if (sentiCondition.getOriginTypeFirstList().size() == 7) {
                    mText = "来源";
                } else if (sentiCondition.getOriginTypeFirstList().size() == 1
                        && YqtApplication.getInstance.getOriginTypeList()!= null && YqtApplication.getInstance.getOriginTypeList().size() > 0) {
                    for (OriginType mOriginType : YqtApplication.getInstance.getOriginTypeList()) {
                        if (sentiCondition.getOriginTypeFirstList().get(0).equals(mOriginType.getEnName())) {
                            mText = mOriginType.getName();
                        }
                    }
                }
            }
            if (tv_source != null) tv_source.setText(mText);

        } else if (CommonManager
                .isEqualNonEmpty(mEvent.getFlag(), "senti_list_refresh") && CommonManager
                .isEqualNonEmpty(keywordId, mEvent.getKeywordId())) {
            // The payload replaces readItemSet. Each position from 0 to size minus 1 is flagged
            // read and redrawn; null or out-of-range positions are skipped.
            readItemSet = (Set<Integer>) mEvent.getMsg();
            for(Integer k : readItemSet) {
                if (k != null && adapter != null && CommonManager.isListNotEmpty(adapter.getDatas()) && k >= 0 && k <= adapter.getDatas().size() - 1) {
                    adapter.getDatas().get(k).setReadIdentifies(1);
                    adapter.notifyItemChanged(k);
                }
            }
        }

    }

    /**
     * Drawer result event. It is applied only when its trimmed title and keywordId match this
     * screen.
     */
    @Subscribe
    public void updateMsg(SelectedFilterEvent event) {
        if (event.getTitle().trim().equals(title.trim())
                && CommonManager.isEqualNonEmpty(event.getKeywordId(), keywordId)) {
            onSelectedA(event.getMediaLevelSwitch(), event.getDataView(), event.isSubmit(), event.getmOrder(),
                    event.getmSort(), event.getmSelect(), event.getmAccurateSwitch(), event.getmCombine(),
                    event.getmMatchingMode(), event.getInvolveWayCheck(), event.getmWeiboRoot(), event.getmProvince(),
                    event.getmFilterWebsiteType(), event.getmBloggerAuth(),
                    event.getBloggerAuthenticationStatusMultiple(), event.getWeiboTypeMultiple(),
                    event.getSearchRootMultiple(), event.getWebsiteWeight(), event.getInformationContentType(),
                    event.getExcludeTag(), event.getDirectTag(), event.getVideoDuration(), event.getBarrageFlag(),
                    event.getUserOriginTypeFirst(), event.getOcrContentType(), event.getForwardWeibo(),
                    event.getAccountMonitorVerifiedTypeList(), event.getBlogPostsStatus(), event.getDistinctFilter(),
                    event.getRumorSwitch(), event.getIsAiIdentify());
        }
    }

    /**
     * Removes every pending message and drops the handler, so later timer ticks find null and do
     * nothing.
     */
    private void destroyHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Creates the handler that counts one-second ticks. On every 30th tick it sets the index
     * window end to now (and the start as well, when no end was set yet). It then reloads page 1
     * if the first row is visible, or otherwise only checks the counts for the new-items banner.
     */
    private void initHandler() {

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                secondsPassed++;
                if (secondsPassed >= totalSeconds) {
                    secondsPassed = 0;
                    /**
                     * 根据时间调用接口逻辑
                     */
                    String currentTime = CommonManager.getCurrentTime(CommonManager.FORMAT_DATE_TIME);
                    if (TextUtils.isEmpty(sentiCondition.getIndexEndTime())) {
                        sentiCondition.setIndexStartTime(currentTime);
                    }
                    sentiCondition.setIndexEndTime(currentTime);
                    manager = (LinearLayoutManager) rv_recyclerView.getLayoutManager();
                    if (manager != null) {
                        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                        // Refreshing only at the top avoids replacing the list under a user who
                        // has scrolled down; the banner path lets them return to the top when they
                        // choose.
                        if (firstVisibleItemPosition == 0 ) {
                            /*** 刷新第一页 */
                            if (srl_refreshLayout != null) {
                                srl_refreshLayout.autoRefresh();
                            }
                        } else {
                            /*** 获取新增数量 */
                            initStatiAuToRefsh();
                        }
                    } else {
                        initStatiAuToRefsh();
                    }
                }
            }
        };
    }

    /**
     * Chart entry label, hidden during second search and selection mode.
     */
    private TextView tv_chart;
}
