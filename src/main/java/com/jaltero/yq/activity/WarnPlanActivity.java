/*
 * Shows a paged, pull-to-refresh list of warning plans for one module (plateId). The user can
 * switch module from a bottom dialog, or open the edit screen to create or change a plan. onCreate
 * sets the paging defaults in initLoading and builds the list, footer and module list in
 * initContent. It then posts listToTop, which scrolls to the top and schedules the pullToRefresh
 * runnable. A refresh resets paging to page 1 and calls initNetData, whose result goes to setData
 * (replace on refresh, append otherwise) and then to endNetData, which syncs the loading footer
 * and ends the pull indicator. Scrolling near the bottom fetches the next page, and a failed or
 * empty load-more steps page back so the same page is asked for again.
 */
package com.jaltero.yq.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.WarnPlan;
import com.jaltero.pojo.WarnPlanLists;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.WarnPlanAdapter;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import subscriber.ResultSubscriber;

public class WarnPlanActivity extends SwipeBackActivity {

    
    /**
     * Module id sent with every list request and passed to the edit screen; it starts at "1003",
     * the module shown by default.
     */
    private String plateId = "1003";
    /**
     * Module ids the user may choose; "1003" is always first and the others depend on the
     * session's sort strings.
     */
    private ArrayList<String> warnTypeList = new ArrayList<>();
    private int typeIndex = 0;
    private ImageView chooseType;


    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;
    private PullToRefreshListView refreshListView;
    private ListView listView;

    /**
     * True when no further page should be requested; recomputed after each successful response.
     */
    private boolean isEnd;
    /**
     * Set to true before each refresh or load-more request; setData shows the empty-state panel
     * only when it is true.
     */
    private boolean isConnect;
    /**
     * True while a page-1 reload is running; it decides whether setData replaces or appends and
     * whether a failure rolls page back.
     */
    private boolean isRefresh;
    /**
     * page is the 1-based page last requested; maxpage is the server's page count and changes only
     * when the server reports a value above 0.
     */
    private int page;
    private int maxpage;
    private int pagesize;

    private WarnPlanAdapter adapter;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;

    /**
     * Runs after every response, failure or offline check. It marks the adapter as loaded so
     * onScroll may request again, makes the footer match isEnd, and ends the pull indicator.
     */
    private void endNetData() {
        
        
        if (adapter != null) {
            adapter.setLoadFinished(true);
        }

        
        if (listView != null) {
            
            // The footer is rebuilt only if an earlier call removed it and more pages are now
            // expected.
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            
            // The footer is removed only once an adapter exists, so a first load that returns
            // nothing keeps it.
            if (isEnd && adapter != null) {
                if (footerView != null) {
                    listView.removeFooterView(footerView);
                    footerView = null;
                    jumpingBeans2.stopJumping();
                }
            }
        }

        
        pullToRefreshComplete();
    }

    
    private void initContent() {
        Utils.setBackTextView(WarnPlanActivity.this, PrivateActivity.leftBtn);
        
        PrivateActivity.leftBtn.setVisibility(View.VISIBLE);

        
        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        // Dots animation of the pull header; onPause stops it.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();

        
        listView = refreshListView.getRefreshableView();
        if (listView != null) {
            
            // The loading footer is attached before any adapter is set and stays until endNetData
            // sees the last page.
            if (footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
        }

        
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh();
            }
        });
        
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while this retry runs so repeated taps do not start parallel requests;
                // setData and the offline path enable it again.
                llytRefresh.setEnabled(false);
                initVisble(com.xd.publicopinion.yqt.R.id.loading, BaseActivity.TAG.VISIBLE);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
        
        title = (LinearLayout) findViewById(R.id.llyt_title);
        chooseType = findViewById(R.id.iv_choose_favorite);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType.setBackgroundResource(R.drawable.ic_choose_on);
                showWarnTypePopup();
            }
        });
        // Each extra module is offered when either the find-sort or the group-sort string contains
        // its code; for example, a find sort containing "10" adds "1002".
        warnTypeList.add("1003");
        if ((!TextUtils.isEmpty(UserSession.getFindSort()) && UserSession.getFindSort().contains("9") )
            || (!TextUtils.isEmpty((UserSession.getGroupSort())) && UserSession.getGroupSort().contains("9"))) {
            warnTypeList.add("1005");
        }
        if ((!TextUtils.isEmpty(UserSession.getFindSort()) && UserSession.getFindSort().contains("10") )
            || (!TextUtils.isEmpty((UserSession.getGroupSort())) && UserSession.getGroupSort().contains("10"))) {
            warnTypeList.add("1002");
        }
        if ((!TextUtils.isEmpty(UserSession.getFindSort()) && UserSession.getFindSort().contains("12") )
            || (!TextUtils.isEmpty((UserSession.getGroupSort())) && UserSession.getGroupSort().contains("12"))){
            warnTypeList.add("1007");
        }
        if ((!TextUtils.isEmpty(UserSession.getFindSort()) && UserSession.getFindSort().contains("19"))
            || (!TextUtils.isEmpty((UserSession.getGroupSort())) && UserSession.getGroupSort().contains("19"))){
            warnTypeList.add("1013");
        }
        if ((!TextUtils.isEmpty(UserSession.getFindSort()) && UserSession.getFindSort().contains("20"))
            || (!TextUtils.isEmpty((UserSession.getGroupSort())) && UserSession.getGroupSort().contains("20"))) {
            warnTypeList.add("1011");
        }
        // The title works as a picker only when there is more than one module to choose from.
        if (warnTypeList.size() > 1) {
            chooseType.setVisibility(View.VISIBLE);
            title.setClickable(true);
        } else {
            chooseType.setVisibility(View.GONE);
            title.setClickable(false);
        }
        // Dialog labels mirror warnTypeList; showWarnTypePopup matches them by exact text, so the
        // two sets of strings must stay identical.
        stringList.add(new RvItem("舆情预警", true));
        //微博
        if (warnTypeList.contains("1005")) {
            stringList.add(new RvItem("微博监测预警", false));
        }
        //账号
        if (warnTypeList.contains("1002")) {
            stringList.add(new RvItem("账号监测预警", false));
        }
        //来源
        if (warnTypeList.contains("1007")) {
            stringList.add(new RvItem("来源监测预警", false));
        }
        //增强
        if (warnTypeList.contains("1011")) {
            stringList.add(new RvItem("增强监测预警", false));
        }
        //本地
        if (warnTypeList.contains("1013")) {
            stringList.add(new RvItem("本地监测预警", false));
        }
    }
    
    private void initNetData() {
        
        // With no network this ends the refresh indicator and rolls back a load-more page before
        // returning.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            if (!isRefresh) {
                page -= 1;
            }
            isRefresh = false;
            llytRefresh.setEnabled(true);
            loading.setVisibility(View.GONE);
            endNetData();
            return;
        }
        
        // On this second check only the pull indicator is ended; page and the flags stay
        // unchanged.
        if (!CommonManager.checkDeviceAndConnectivity()) {
            pullToRefreshComplete();
            return;
        }

        //查询方案列表
        String[][] allParams = {
                {"plateId", plateId}
                , {"page", page + ""}
                , {"pagesize", pagesize + ""}
        };
        Map<String, String> params = UrlSigner.getInstance().buildUnsignedParamMap(allParams);
        ApiClient2.getInstance().getWarnPlanList(new ResultSubscriber<WarnPlanLists>() {
            @Override
            public void onNext(WarnPlanLists warnPlanLists) {
                List<WarnPlan> warnPlanList = null;
                if (warnPlanLists != null) {
                    if (CommonManager.isEqualNonEmpty(warnPlanLists.getCode(), AppConstants.successCode)) {
                        // A response reporting 0 or less keeps the previous maxpage.
                        if (warnPlanLists.getMaxpage() > 0) {
                            maxpage = warnPlanLists.getMaxpage();
                        }
                        warnPlanList = warnPlanLists.getWarningList();
                    }
                    else {
                        // For a non-success code the list stays null, so setData and the paging
                        // logic below treat the page as empty.
                        CommonManager.handleResponseCode(warnPlanLists.getCode(), warnPlanLists.getMessage(), true);
                    }
                }
                // isRefresh is passed in before setData clears the field, so setData still knows
                // this was a reload.
                setData(isRefresh, warnPlanList);
                // Example: page 2 of maxpage 3 with 20 items gives isEnd false; page 3 of 3, or
                // any empty or null list, gives true.
                isEnd = !(page < maxpage && warnPlanList != null && !warnPlanList.isEmpty());
                //没有返回数据时
                if (!CommonManager.isListNotEmpty(warnPlanList) && !isRefresh) {
                    page -= 1;
                }
                endNetData();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Only a load-more rolls page back; a refresh always restarts from page 1.
                if (!isRefresh) {
                    page -= 1;
                }
                endNetData();
            }
        }, params);
    }

    /**
     * The right header button opens the edit screen for a new plan: isModWarn false, empty ids and
     * warningType 2, plus position 222, the same number onActivityResult compares against.
     */
    private void initRightClick() {
        PrivateActivity.rightBtn = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.header_right_btn);
        Utils.setTypefaceTwo(WarnPlanActivity.this, PrivateActivity.rightBtn, "\ue68a", R.color.color_333333, 22);
        PrivateActivity.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys are written into the shared intentBundle, so they overwrite any
                // values left there by an earlier item click.
                intentBundle.putInt("warningType", 2);
                intentBundle.putString("warningId", "");
                intentBundle.putString("keywordId", "");
                //是否修改
                intentBundle.putBoolean("isModWarn", false);
                intentBundle.putBoolean("isSingleSenti", false);
                intentBundle.putString("plateId", plateId);
                final Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("context", WarnPlanActivity.this.context);
                hashMap.put("activityClass", WarnEditActivity.class);
                hashMap.put("position", 222);
                hashMap.put("intentBundle", intentBundle);
                //跳转方案设置页
                CommonManager.startActivityWithParams(hashMap);
            }
        });
    }

    
    /**
     * Resets paging before fetching: isEnd stays true until a response shows more pages, and
     * isConnect lets setData show the empty state. It does nothing before initContent has found
     * the list view.
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            
            refreshListView.smoothScrollTo();
            
            // The header label shows the time this refresh started.
            String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isEnd = true;
            isConnect = true;
            isRefresh = true;
            page = 1;
            maxpage = 1;
            
            initNetData();
        }
    }

    
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            
            // Ends the pull animation whether or not data arrived; every path out of initNetData
            // reaches this method.
            refreshListView.onRefreshComplete();
            
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Entries of the module dialog, filled once in initContent.
     */
    public ArrayList<RvItem> stringList = new ArrayList<>();


    /**
     * The chosen label sets plateId and the title. The right button is shown only for the "1003"
     * module and only for unit users; every other module hides it. A reload from page 1 follows
     * any pick. Closing the dialog resets the arrow icon.
     */
    private void showWarnTypePopup() {
        Dialog dialog = new BottomNormalDialog.Builder(this)
                .setTitle("选择预警模块")
                .setDataList(stringList)
                .setOnItemSelectListener(new BottomNormalDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(@NotNull RvItem item, int position) {
                        if (item.getName().equals("舆情预警")){
                            plateId = "1003";
                            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "舆情监测预警");
                            //权限设置
                            if (CommonManager.isUnitUser()) {
                                initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.VISIBLE);
                            } else {
                                initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
                            }
                        } else if (item.getName().equals("微博监测预警")){
                            plateId = "1005";
                            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "微博监测预警");
                            initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
                        } else if (item.getName().equals("账号监测预警")){
                            plateId = "1002";
                            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "账号监测预警");
                            initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
                        } else if (item.getName().equals("来源监测预警")){
                            plateId = "1007";
                            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "来源监测预警");
                            initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
                        } else if (item.getName().equals("本地监测预警")){
                            plateId = "1013";
                            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "本地监测预警");
                            initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
                        } else if (item.getName().equals("增强监测预警")){
                            plateId = "1011";
                            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "增强监测预警");
                            initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
                        }
                        pullToRefresh();
                    }
                }).create().show().getDialog();
        // getDialog may return null, in which case the icon is not reset on dismiss.
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    chooseType.setBackgroundResource(R.drawable.ic_choose_off);
                }
            });
        }
    }

    @Override
    public void initLoading() {
        // Starting state before any request: page 1 of 1, 20 plans per page, and no request yet
        // made.
        isEnd = true;
        isConnect = false;
        isRefresh = false;
        page = 1;
        maxpage = 1;
        pagesize = 20;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the edit screen returns result 1, listToTop scrolls up and schedules a reload, so
        // new or changed plans appear.
        if (requestCode == 222 && resultCode == 1) {
            //新建修改后滑到顶部刷新
            timeHandler.post(listToTop);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_plan);
        initHeader();
        initRightClick();
        setHeader();
        initLoading();
        initContent();
        //滑到顶部后开始刷新
        timeHandler.post(listToTop);
        initLeftClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both dot animations stop while paused; onResume restarts only the footer's.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(footerTitle != null){
            // A new JumpingBeans on the footer text restarts the dots that onPause stopped.
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private LinearLayout title;
    /**
     * With an existing adapter and no reload, the page is appended. Otherwise isRefresh is cleared
     * and the method either shows the "no plans" panel (empty data after a request) or builds a
     * new adapter with click and scroll listeners.
     */
    public void setData(boolean isRefresh, List<WarnPlan> mData) {
        if (adapter != null && !isRefresh) {
            adapter.addList(mData);
            adapter.notifyDataSetChanged();
        } else {
            this.isRefresh = false;
            if (!CommonManager.isListNotEmpty(mData) && isConnect) {
                //数据加载失败 - 无数据提示
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                info.setText("无预警方案");
            } else {
                //数据加载成功，有数据
                adapter = new WarnPlanAdapter(WarnPlanActivity.this);
                listView.setAdapter(adapter);
                adapter.setList(mData);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 is taken by a header row, so plan i-1 sits at list position
                        // i; positions past the data, such as the footer, are ignored.
                        if(i > 0 && i <= adapter.getList().size()) {
                            final WarnPlan warnPlan = adapter.getList().get(i-1);
                            intentBundle.putString("warningId", warnPlan.getId() + "");
                            // Maps the module to the edit screen's warning type: "1007" gives 5,
                            // "1005" gives 3, "1002" gives 4, and any other module gives 2.
                            int type = CommonManager.isEqualNonEmpty(plateId, "1007") ? 5:(CommonManager.isEqualNonEmpty(plateId, "1005") ? 3 : (CommonManager.isEqualNonEmpty(plateId, "1002") ? 4 : 2));
                            intentBundle.putInt("warningType", type);
                            intentBundle.putString("keywordId", "");
                            //是否修改
                            intentBundle.putBoolean("isModWarn", true);
                            intentBundle.putBoolean("isSingleSenti", false);
                            intentBundle.putString("plateId", plateId);
                            final Map<String, Object> hashMap = new HashMap<String, Object>();
                            hashMap.put("context", WarnPlanActivity.this.context);
                            hashMap.put("activityClass", WarnEditActivity.class);
                            hashMap.put("position", 222);
                            hashMap.put("intentBundle", intentBundle);
                            //跳转方案设置页
                            CommonManager.startActivityWithParams(hashMap);
                        }
                    }
                });

                //PullToRefreshListView滚动监听事件
                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Load-more is allowed only with items shown, no reload running, the
                        // previous load finished, and page within maxpage.
                        if (adapter != null && !WarnPlanActivity.this.isRefresh && CommonManager.isListNotEmpty(adapter.getList()) && page <= maxpage && adapter.isLoadFinished()) {
                            
                            // Fires when the first visible row passes the adapter count minus the
                            // visible count plus one: with 20 rows and 8 visible, firstVisibleItem
                            // must reach 14.
                            if (firstVisibleItem > (adapter.getCount() - visibleItemCount + 1) && !isEnd) {
                                page++;
                                // Clearing load-finished blocks further triggers until endNetData
                                // sets it again.
                                adapter.setLoadFinished(false);
                                isConnect = true;
                                initNetData();
                            }
                        }
                    }
                });
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            }
        }
    }

    private View footerView;
    private TextView footerTitle;

    /**
     * Scrolls to the first row, then schedules the refresh runnable after refreshIntervalSeconds
     * and clears pending listToTop posts.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    /**
     * Inside run, pullToRefresh() resolves to the activity method, not to this same-named field.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    @Override
    public void setHeader() {
        super.setHeader();
        // The default title matches the default plateId "1003".
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "舆情监测预警");
        //头部颜色设置
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }
    
    @Override
    public void initHeader() {
        // The right button starts hidden; showWarnTypePopup is the shown code that makes it
        // visible.
        initVisble(com.xd.publicopinion.yqt.R.id.header_right_btn, BaseActivity.TAG.INVISIBLE);
    }
    
}
