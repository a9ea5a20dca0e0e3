/*
 * Shows a paged, pull-to-refresh list of pushed news items, filtered by one shared ZtConditionJson
 * condition object that every request serializes. After the views are built, initComKeyword loads
 * the company/keyword list and writes every nonzero company id into the condition, then
 * initNetData asks for the current page and, separately, the group stats. processNetResult passes
 * the rows to setData, which builds a new adapter or appends to the existing one, and endNetData
 * then adds or removes the loading footer. The flags isRefresh, isConnect and isEnd, the page held
 * in the condition, and maxpage together decide whether a result replaces the list, appends to it
 * or starts the next page. Filter dialogs change the condition and post listToTop, which schedules
 * a delayed reload. EventBus events remove rows after a delete.
 */
package com.jaltero.yq.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import app.dialog2.NormalDialog;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;

import api.workbench.WorkbenchApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.ComKeyword;
import com.jaltero.pojo.GroupResult;
import com.jaltero.pojo.PushNews;
import com.jaltero.pojo.ZhituiComKeywordLists;
import com.jaltero.pojo.ZhituiNewsLists;
import com.jaltero.pojo.ZtConditionJson;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.pojo.event.PushNewsOperateEvent;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.PushDetailActivity;
import com.jaltero.yq.adapter.PushNewsAdapter;
import com.jaltero.yq.fragment.dialog.PushAttributeFragment;
import com.jaltero.yq.fragment.dialog.PushDateFragment;
import com.jaltero.yq.fragment.dialog.PushFilterFragment;
import com.jaltero.yq.fragment.dialog.PushSourceFragment;
import com.jaltero.yq.fragment.dialog.SentiNewSourceFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import com.google.gson.Gson;

import subscriber.ResultSubscriber;

/**
 * The fields parent, context and intentBundle are used here without being declared, so they are
 * inherited; getIntentData, initLoading and the three-argument onCreate are hooks this class
 * overrides.
 */
public class NaviPushFragment extends PrivateFragment {
    public RelativeLayout header;
    private PullToRefreshListView refreshListView;

    private ProgressBar loading;

    /**
     * When true, the next result replaces the whole list (a new adapter) instead of being
     * appended. setData clears it as soon as a replacing result arrives.
     */
    private boolean isRefresh;

    /**
     * False only for the first automatic load (set in initLoading); pullToRefresh and paging set
     * it true. When false, setData builds an adapter even for an empty result and posts listToTop
     * afterwards.
     */
    private boolean isConnect;

    /**
     * True when the current page is the last one the server reported. onScroll will not request
     * another page while it is set, and endNetData removes the footer.
     */
    private boolean isEnd;

    private LinearLayout select_layout;

    public LinearLayout llyt_date, llyt_source, llyt_attribute, llyt_other;

    private TextView tv_all, tv_date, tv_source, tv_attribute, tv_other, tv_chart, tv_sensitive;

    private TextView footerTitle, info;

    private JumpingBeans jumpingBeans1, jumpingBeans2;

    private RelativeLayout llytRefresh;

    private Button btn_top, btn_search;

    private View footerView;

    private ProgressDialog progressDialog;

    /**
     * True only while the finger drags the list, so onScroll toggles the top button during a drag
     * but not during a fling.
     */
    private boolean scrollFlag;

    /**
     * These strings are only used as preference keys for cached JSON responses; no request is sent
     * to them.
     */
    private String httpCacheUrl1;
    private String httpCacheUrl2;

    private String message;

    /**
     * The page count from the last successful response. It is reset to 1 on every refresh and
     * changes only when the server reports a value above zero.
     */
    private int maxpage;

    private ListView listView;
    private PushNewsAdapter adapter;

    /**
     * Runs the listToTop and pullToRefresh runnables below on the thread that created the
     * fragment.
     */
    public Handler timeHandler = new Handler();


    private boolean isFromNavi = false;
    /**
     * The single filter and paging state for this screen. The list, clear and stat requests all
     * serialize it, the page number lives in it, and every filter dialog callback writes into it.
     */
    private ZtConditionJson ztConditionJson = new ZtConditionJson();

    private List<ComKeyword> companyKeywordList = null;
    /**
     * Comma-joined ids built in initComKeyword, e.g. ids 0, 12 and 34 give "12,34" because id 0 is
     * skipped. It is only ever appended to.
     */
    private String allCompanyIds = "";
    /**
     * Display titles for the filter dialog; they go out in its bundle and come back through its
     * callback.
     */
    private String companyTitle = "全部";
    private String keywordTitle = "全部";
    /**
     * The server's total for the current condition, shown in tv_all as the number followed by "条".
     * Each removal by event lowers it by one locally.
     */
    private Integer totalCount = 0;

    /**
     * Stat groups from getWisePushStatList. They are passed to the new-type source dialog only
     * after that call has succeeded.
     */
    private List<GroupResult> listGroupResult;

    /**
     * Adapter index of the row last opened in the detail screen, or -1 for none. A delete event
     * with pos -1 removes this row.
     */
    private int detailPosition = -1;

    /**
     * Copies the caller's mappings into a fresh Bundle, so later changes to the caller's bundle do
     * not reach the fragment's arguments.
     */
    public static NaviPushFragment init(Bundle bundle) {
        NaviPushFragment fragment = new NaviPushFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // A missing key reads as false. initContent uses this value to decide the back button's
        // visibility, so it has to be set before the views are built.
        isFromNavi = intentBundle.getBoolean("isFromNavi");
    }

    @Override
    public void initLoading() {
        // Starting state for the first automatic load: its result replaces the list, it is treated
        // as the initial load, and paging stays blocked until a result says more pages exist.
        isConnect = false;

        isRefresh = true;

        isEnd = true;
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // initContent must run before initComKeyword, because the load chain that initComKeyword
        // starts uses the list, the footer and the retry views wired there.
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_navi_push, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initContent();
        initComKeyword();
        return parent;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. Events are only received between onStart and onStop,
        // when onStop unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires all views of the screen. It also sets the default weiboHandleTypes "0,1,2,3" in the
     * condition before any request can serialize it.
     */
    private void initContent() {
        if (ztConditionJson != null) {
            ztConditionJson.setWeiboHandleTypes("0,1,2,3");
        }
        LinearLayout ll_clearData = parent.findViewById(R.id.ll_clearData);
        ll_clearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation appears only when the displayed total is positive. The negative
                // button, labelled "清空", runs getClearData, and the positive button, labelled
                // "取消", only dismisses. The count is wrapped in an inline span that sets its
                // colour.
                if (totalCount != null && totalCount > 0) {
                    NormalDialog.NormalDialogBuilder builder = new NormalDialog.NormalDialogBuilder(getActivity());
                    builder.setMessage("确认要清空这" + "<span style='color: #fa830c;'>" + String.valueOf(totalCount) + "</span>" + "条信息吗？");
                    builder.setNegativeButton("清空", (dialog, which) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        getClearData();
                    });
                    builder.setPositiveButton("取消", (dialog, which) -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }else {
                    ToastUtils.showText("数据为空！");
                }
            }
        });
        TextView tv_clearData_icon = parent.findViewById(R.id.tv_clearData_icon);
        Utils.setTypefaceTwo(getActivity(),tv_clearData_icon,"\ue6f2", R.color.color_333333, 16f);
        tv_sensitive = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_sensitive);
        // The sensitive and chart tabs are hidden on this screen, and the source tab is relabelled
        // "类型" further down.
        tv_sensitive.setVisibility(View.GONE);
        header = parent.findViewById(R.id.header);

        TextView title = parent.findViewById(butterknife.R.id.title);
        title.setText("智推");
        select_layout = parent.findViewById(com.xd.publicopinion.yqt.R.id.select_layout);

        tv_all = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_all);
        tv_date = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_date);
        tv_source = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_source);
        tv_source.setText("类型");
        tv_attribute = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_attribute);
        tv_other = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_other);
        tv_chart = parent.findViewById(com.xd.publicopinion.yqt.R.id.tv_chart);
        tv_chart.setVisibility(View.GONE);

        llyt_date = parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_date);
        llyt_source = parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_source);
        llyt_attribute = parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_attribute);
        llyt_other = parent.findViewById(com.xd.publicopinion.yqt.R.id.llyt_other);

        // The four filter tabs map to showDialogFragment types 0 (date), 1 (source), 2 (attribute)
        // and 3 (other filters).
        llyt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(0);
            }
        });

        llyt_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(1);
            }
        });

        llyt_attribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(2);
            }
        });

        llyt_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(3);
            }
        });

        // When opened from navigation the back button is hidden. Otherwise pressing it posts
        // NaviContainerBackEvent for the surrounding container to handle.
        if (isFromNavi) {
            initVisble(com.xd.publicopinion.yqt.R.id.back, BaseFragment.TAG.INVISIBLE);
        } else {
            initVisble(com.xd.publicopinion.yqt.R.id.back, BaseFragment.TAG.VISIBLE);
        }
        TextView back = parent.findViewById(com.xd.publicopinion.yqt.R.id.back);
        Utils.setBackTextView(getActivity(), back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NaviContainerBackEvent());
            }
        });

        refreshListView = parent.findViewById(R.id.list);
        // The header's loading animation; onPause stops it together with the footer's.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        if (listView != null) {
            // The footer is added once here. endNetData later removes it and nulls the field when
            // the last page is reached, and adds a new one if more pages appear again.
            if (footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = footerView.findViewById(R.id.footer_title);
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

        // Retry panel that notGotNetData shows. A tap disables it and shows the spinner until a
        // successful setData enables and hides it again.
        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = parent.findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = parent.findViewById(butterknife.R.id.info);
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();

            }
        });
        btn_top = parent.findViewById(com.xd.publicopinion.yqt.R.id.btn_top);
        // Scrolls smoothly back to the first row and hides itself; the scroll listener shows it
        // again once the list is scrolled past the fourth row.
        btn_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.smoothScrollToPosition(0);
                btn_top.setVisibility(View.GONE);
            }
        });
        btn_search = parent.findViewById(com.xd.publicopinion.yqt.R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    /**
     * Sends the whole current condition to the clear endpoint. On success it shows a toast and
     * reloads from page 1, so the list and total reflect the cleared data. On error it shows a
     * retry message and leaves the list unchanged.
     */
    private void getClearData() {
        showProgressDialog();
        String[][] pairs = {
                {"ztConditionJson", new Gson().toJson(ztConditionJson)},
        };
        Map<String, String> params = UrlSigner.getInstance().buildParams(pairs);
        ApiClient.getDefaultInstance().fetchZhituiSuperEditClearList(new ResultSubscriber<ZhituiNewsLists>() {
            @Override
            public void onNext(ZhituiNewsLists zhituiNewsLists) {
                hideProgressDialog();
                ToastUtils.showText("清库成功！");
                pullToRefresh();
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissProgressDialog();
                ToastUtils.showText("清库出错，请稍后重试");
            }
        }, params);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops both dot animations while paused. onResume rebuilds only the footer animation and
        // redraws the rows from the adapter's current data.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (footerTitle != null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initNetData() {
        // The cache key is computed even when the checks below abort, so processNetResult can use
        // it for page 1.
        httpCacheUrl1 = AppConstants.apiUrl + "v2/yqtCommon/getSuperEditZhituiList.xhtml?userEncode=" + UserSession.getUserEncode2();
        // Without connectivity, abortNetData rolls back a page increment and stops the refresh
        // animation, so no spinner stays stuck.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            abortNetData();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            abortNetData();
            return;
        }
        String[][] pairs = {
                {"ztConditionJson", new Gson().toJson(ztConditionJson)},
        };
        Map<String, String> params = UrlSigner.getInstance().buildParams(pairs);
        // The list request reports through processNetResult in both cases. An error passes null,
        // so setData and endNetData still run and end the loading state.
        ApiClient.getDefaultInstance().fetchZhituiNewsLists(new ResultSubscriber<ZhituiNewsLists>() {
            @Override
            public void onNext(ZhituiNewsLists zhituiNewsLists) {
                processNetResult(zhituiNewsLists);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                processNetResult(null);
            }
        }, params);

        String json = Utils.beanToJson(ztConditionJson);
        // The stat request runs alongside the list request, is delivered on the main thread, and
        // only stores the groups for the source dialog.
        ApiClient2.Holder.getInstance().create(WorkbenchApi.class)
                .getWisePushStatList(json, ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseSubscriber<CommonResponse>(requireActivity()) {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                listGroupResult = commonResponse.getListGroupResult();
            }
        });
    }

    /**
     * Turns a list response into screen state in a fixed order: total and page count, then
     * setData, then isEnd, then page rollback, label and footer. Example: page 2 of maxpage 3
     * returns rows, so they are appended, isEnd = 2 >= 3 is false and the footer stays. Page 3
     * then returns rows, so isEnd becomes true and endNetData removes the footer.
     */
    private void processNetResult(ZhituiNewsLists zhituiNewsLists) {
        List<PushNews> pushNewses = new ArrayList<>();
        // Reset first on a refresh, so a failed or error response shows "0条". A failed later
        // page keeps the count of the rows still listed.
        if (isRefresh) {
            totalCount = 0;
        }
        if (zhituiNewsLists != null) {
            // On a non-success code no rows are used. The server message is kept for
            // notGotNetData, and it is cleared when handleResponseCode returns true during a
            // user-started load, so the default failure text appears instead.
            if (CommonManager.isEqualNonEmpty(zhituiNewsLists.getCode(), AppConstants.successCode)) {
                // A zero or negative value keeps the previous page count, which is 1 right after a
                // refresh.
                if (zhituiNewsLists.getMaxPage() > 0) {
                    maxpage = zhituiNewsLists.getMaxPage();
                }
                // Only the first page is cached, under httpCacheUrl1, with the save time stored
                // under the same key plus "-refresh".
                if (ztConditionJson.getPage() == 1) {// 如果是第一页
                    String response = new Gson().toJson(zhituiNewsLists);
                    CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl1, response);
                    // 最后刷新的时间
                    CommonManager.putStringPref(CommonManager.tempPrefName, httpCacheUrl1 + "-refresh", String.valueOf(System.currentTimeMillis()));
                }
                pushNewses = zhituiNewsLists.getZtList();
                totalCount = zhituiNewsLists.getTotalCount();
            } else {
                message = zhituiNewsLists.getMessage();
                if (isConnect) {
                    if (CommonManager.handleResponseCode(zhituiNewsLists.getCode(), zhituiNewsLists.getMessage(), false)) {
                        message = "";
                    }
                }
            }
        }
        setData(isRefresh, pushNewses);
        // Computed before the rollback below, from the page that was requested.
        isEnd = ztConditionJson.getPage() >= maxpage;
        // An empty later page steps the page number back, so the next scroll to the bottom asks
        // for the same page again instead of skipping one.
        if (!CommonManager.isListNotEmpty(pushNewses) && !isRefresh) {

            ztConditionJson.setPage(ztConditionJson.getPage() - 1);
        }
        tv_all.setText(totalCount + "条");
        endNetData();
    }

    /**
     * Resets paging to page 1 with maxpage 1 and forces the next result to replace the list.
     * detailPosition is cleared because the row it points to is about to be replaced. It does
     * nothing until the list view exists.
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            // Sets the pull header's "last updated" label to the current date and time in
            // abbreviated form.
            String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            ztConditionJson.setPage(1);
            maxpage = 1;
            detailPosition = -1;
            initNetData();
        }
    }

    /**
     * Undoes the increment only when a page load was in flight: not a refresh, and the adapter
     * marked as still loading. It also marks the adapter finished so onScroll can trigger that
     * page again. A refresh that aborts only ends the pull animation.
     */
    private void abortNetData() {
        if (!isRefresh && adapter != null && !adapter.isLoadFinished()) {
            ztConditionJson.setPage(ztConditionJson.getPage() - 1);
            adapter.setLoadFinished(true);
        }
        pullToRefreshComplete();
    }

    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Replaces the list when there is no adapter yet or the caller's flag says refresh, and
     * appends otherwise. A replacing result with no rows builds an adapter only on the first
     * automatic load. During a user refresh it keeps the old adapter and shows the retry panel.
     * The item and scroll listeners are set again each time an adapter is built.
     */
    public void setData(boolean isRefresh1, List<PushNews> pushNewses) {
        if (adapter == null || isRefresh1) {
            isRefresh = false;
            if (CommonManager.isListNotEmpty(pushNewses) || !isConnect) {
                // 有数据
                adapter = new PushNewsAdapter(getActivity());
                adapter.setList(pushNewses);
                listView.setAdapter(adapter);
                refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent1, View view, int position, long id) {
                        int askHeaderViewsCount = 0; // 代表添加此列表之前,因为没有添加HeaderViews和FooterViews,所以为0;
                        // Positions count one leading row before the first item, so the item index
                        // is position - 1, and the range check skips that row and anything after
                        // the last item. For example, position 1 gives item 0 and position size +
                        // 1 gives the last item.
                        int newPosition = position - 1;

                        int newPosition1 = newPosition - askHeaderViewsCount;
                        if (position > 0 && position <= adapter.getList().size() + askHeaderViewsCount) {
                            PushNews pushNews = adapter.getList().get(newPosition1);
                            Bundle bundle = new Bundle();
                            Map<String, Object> params = new HashMap<>();
                            // Remembered so that a delete posted with pos -1 removes this row.
                            detailPosition = newPosition1;
                            bundle.putSerializable("pushNews", pushNews);
                            params.put("context", context);
                            params.put("position", "1313");
                            params.put("activityClass", PushDetailActivity.class);
                            params.put("intentBundle", bundle);
                            CommonManager.startActivityWithParams(params);
                        }
                    }
                });

                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        switch (scrollState) {
                            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                                scrollFlag = false;
                                // When scrolling stops, the top button shows once the first
                                // visible row is past 3 and hides at row 0. For rows 1 to 3 it
                                // keeps its current state.
                                if (listView.getFirstVisiblePosition() > 3) {
                                    btn_top.setVisibility(View.VISIBLE);
                                }
                                if (listView.getFirstVisiblePosition() == 0) {
                                    btn_top.setVisibility(View.GONE);
                                }
                                break;
                            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:// 拖动列表的状态
                                scrollFlag = true;
                                break;
                            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:// 惯性滚动的状态
                                scrollFlag = false;
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (adapter != null) {
                            // Loads the next page only when no refresh is pending, the previous
                            // page has finished and the server has more. Example: 20 adapter rows
                            // and 8 visible gives 20 - 8 + 1 = 13, so the load fires once the
                            // first visible row is 14 or more. setLoadFinished(false) stops the
                            // many following onScroll calls from firing it again.
                            if (!isRefresh && ztConditionJson.getPage() <= maxpage) {
                                if (adapter.isLoadFinished()) {
                                    if (firstVisibleItem > (adapter.getCount() - visibleItemCount + 1 + 0)) {
                                        if (!isEnd) {
                                            ztConditionJson.setPage(ztConditionJson.getPage() + 1);
                                            adapter.setLoadFinished(false);
                                            isConnect = true;
                                            initNetData();
                                        }
                                    }
                                }
                            }
                        }

                        if (scrollFlag) {
                            if (firstVisibleItem > 3) {
                                btn_top.setVisibility(View.VISIBLE);
                            } else {
                                btn_top.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // A successful replace hides the spinner and the retry panel and enables the panel
                // again for the next failure.
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            } else {
                // 没有数据
                notGotNetData();
            }
        } else {
            adapter.addList(pushNewses);
        }
        // After the first automatic load, listToTop also schedules one delayed pullToRefresh.
        if (!isConnect) {
            timeHandler.post(listToTop);
        }
    }

    /**
     * Keeps whatever adapter is present and shows the retry panel with the server message, or with
     * the default failure text when there is none.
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
     * Marks the page load finished, then keeps the footer in step with isEnd. Removal also needs
     * an adapter, and the field is nulled so a later page with more results inflates and adds a
     * new footer.
     */
    private void endNetData() {
        if (adapter != null) {
            adapter.setLoadFinished(true);
        }
        if (listView != null) {
            if (!isEnd) {
                if (footerView == null) {
                    footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                    footerTitle = footerView.findViewById(R.id.footer_title);
                    jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                    listView.addFooterView(footerView);
                }
            }
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    /**
     * Computes where the filter dialogs should sit and opens the one chosen by type, with its
     * current value in the bundle. sentiFilterHeight is header height plus the laid-out height of
     * select_layout minus the status bar. For example, 150 + 120 - 72 gives 198 px.
     * select_layout_heigh is select_layout measured without constraints.
     */
    public void showDialogFragment(int type) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        select_layout.measure(w,h);
        int select_layout_heigh = select_layout.getMeasuredHeight();


        int select_layout_height = select_layout.getHeight();
        int sentiFilterHeight = header.getMeasuredHeight() + select_layout_height - StatusBarCompat.getStatusBarHeight(context);

        Bundle bundle = new Bundle();
        bundle.putInt("sentiFilterHeight", sentiFilterHeight);

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            bundle.putInt("select_layout_heigh", select_layout_heigh);
        } else {
            bundle.putInt("select_layout_heigh", select_layout_heigh);
        }
        // Date filter: the condition changes only when a different time domain is chosen, and only
        // then is a reload scheduled. The tab's arrow and colour switch on while the dialog is
        // open and switch back in the callback, whether or not something was selected.
        if (type == 0) {
            bundle.putInt("date", ztConditionJson.getTimeDomain());
            PushDateFragment fragment = PushDateFragment.init(bundle);
            fragment.setOnSelectedDate(new PushDateFragment.DateSelectedListener() {
                @Override
                public void onDateSelected(boolean isSelect, int date, String selectedString) {
                    if (isSelect) {
                        if (date != ztConditionJson.getTimeDomain()) {
                            ztConditionJson.setTimeDomain(date);
                            timeHandler.post(listToTop);
                            tv_date.setText(selectedString);
                        }
                    }
                    Utils.setTextViewDrawableRight(getActivity(), tv_date, R.drawable.ic_senti_off);
                    tv_date.setTextColor(getResources().getColor(R.color.color_666666));
                }
            });
            Utils.setTextViewDrawableRight(getActivity(), tv_date, R.drawable.ic_senti_on);
            tv_date.setTextColor(getResources().getColor(R.color.color_new_main));
            fragment.show(getChildFragmentManager(), "filter");
        } else if (type == 1) {
            bundle.putString("origin", ztConditionJson.getSourceWebType());
            // With the new type flag, the three-level source dialog is used. It gets flag 2 and
            // the current three origin lists, and its callback replaces all three lists whenever a
            // selection is made. Otherwise the single-value source dialog is used, and it changes
            // sourceWebType only when the value differs.
            if(YqtApplication.getInstance.isNewType()){
                bundle.putInt("smart_push_flag", 2);
                bundle.putStringArrayList("originTypeFirstList", ztConditionJson.getOriginTypeFirstList());
                bundle.putStringArrayList("originTypeSecondList", ztConditionJson.getOriginTypeSecondList());
                bundle.putStringArrayList("originTypeThirdList", ztConditionJson.getOriginTypeThirdList());
                if (listGroupResult != null){
                    bundle.putSerializable("listGroupResult", (Serializable) listGroupResult);
                }
                SentiNewSourceFragment fragment = SentiNewSourceFragment.init(bundle);
                fragment.setOnSelectedSource(new SentiNewSourceFragment.OnSelectedSourceListener() {
                    @Override
                    public void onSourceSelected(boolean isSelect, ArrayList<String> typeOrigin1, ArrayList<String> typeOrigin2, ArrayList<String> typeOrigin3, String selectedString) {
                        if (isSelect) {
                            ztConditionJson.setOriginTypeFirstList(typeOrigin1);
                            ztConditionJson.setOriginTypeSecondList(typeOrigin2);
                            ztConditionJson.setOriginTypeThirdList(typeOrigin3);
                            tv_source.setText(selectedString);
                            timeHandler.post(listToTop);
                        }
                        Utils.setTextViewDrawableRight(getActivity(), tv_source, R.drawable.ic_senti_off);
                        tv_source.setTextColor(getResources().getColor(R.color.color_333333));
                    }

                });
                Utils.setTextViewDrawableRight(getActivity(), tv_source, R.drawable.ic_senti_on);
                tv_source.setTextColor(getResources().getColor(R.color.color_new_main));
                fragment.show(getChildFragmentManager(), "filter");
            }else {
                PushSourceFragment fragment = PushSourceFragment.init(bundle);
                fragment.setOnSelectedSource(new PushSourceFragment.OnSourceSelectedListener() {
                    @Override
                    public void onSourceSelected(boolean isSelect, String sourceType, String selectedString) {
                        if (isSelect) {
                            if (!CommonManager.isEqualNonEmpty(ztConditionJson.getSourceWebType(), sourceType)) {
                                ztConditionJson.setSourceWebType(sourceType);
                                timeHandler.post(listToTop);
                                tv_source.setText(selectedString);
                            }
                        }
                        Utils.setTextViewDrawableRight(getActivity(), tv_source, R.drawable.ic_senti_off);
                        tv_source.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                    }
                });
                Utils.setTextViewDrawableRight(getActivity(), tv_source, R.drawable.ic_senti_on);
                tv_source.setTextColor(getResources().getColor(R.color.color_new_main));
                fragment.show(getChildFragmentManager(), "filter");
            }

        } else if (type == 2) {

            // Attribute filter: sends the current attributeCheck, and on selection stores the new
            // value, schedules a reload and relabels the tab.
            bundle.putString("customFlag", ztConditionJson.getAttributeCheck());
            PushAttributeFragment fragment = PushAttributeFragment.init(bundle);
            fragment.setOnSelectedAttribute(new PushAttributeFragment.OnAttributeSelectedListener() {
                @Override
                public void onAttributeSelected(boolean isSelect, String attributeCheck, String selectedString) {
                    if (isSelect) {
                        if (ztConditionJson.getAttributeCheck() != attributeCheck) {
                            ztConditionJson.setAttributeCheck(attributeCheck);
                            timeHandler.post(listToTop);
                            tv_attribute.setText(selectedString);
                        }
                    }
                    Utils.setTextViewDrawableRight(getActivity(), tv_attribute, R.drawable.ic_senti_off);
                    tv_attribute.setTextColor(getResources().getColor(R.color.color_666666));
                }
            });
            Utils.setTextViewDrawableRight(getActivity(), tv_attribute, R.drawable.ic_senti_on);
            tv_attribute.setTextColor(getActivity().getResources().getColor(R.color.color_new_main));
            fragment.show(getChildFragmentManager(), "filter");

        } else if (type == 3) {
            // Other filters: the callback overwrites order, company ids, keyword ids, handle types
            // and both titles, normalized by Utils.checkEmpty or checkEmptyInt, and schedules a
            // reload every time it is called. updateMsg resets the tab style when the dialog
            // closes by event instead.
            bundle.putInt("order", ztConditionJson.getOrder());
            bundle.putString("weiboHandleTypes", ztConditionJson.getWeiboHandleTypes());
            bundle.putString("companyIds", ztConditionJson.getCompanyIds());
            bundle.putString("keywordIds", ztConditionJson.getKeywordIds());
            bundle.putString("companyTitle", companyTitle);
            bundle.putString("keywordTitle", keywordTitle);
            PushFilterFragment fragment = PushFilterFragment.init(bundle);
            fragment.setOnSelectedFilter(new PushFilterFragment.OnFilterSelectedListener() {
                @Override
                public void onFilterSelected(boolean isParesFragment, int order, String companyIds, String keywordIds, String companyTitle1, String keywordTitle1, String weiboHandleTypes) {
                    ztConditionJson.setOrder(Utils.checkEmptyInt(order));
                    ztConditionJson.setCompanyIds(Utils.checkEmpty(companyIds));
                    ztConditionJson.setKeywordIds(Utils.checkEmpty(keywordIds));
                    ztConditionJson.setWeiboHandleTypes(Utils.checkEmpty(weiboHandleTypes));
                    companyTitle = Utils.checkEmpty(companyTitle1);
                    keywordTitle = Utils.checkEmpty(keywordTitle1);
                    timeHandler.post(listToTop);
                    Utils.setTextViewDrawableRight(getActivity(), tv_other, R.drawable.icon_filter);
                    tv_other.setTextColor(getResources().getColor(R.color.color_666666));

                }
            });
            Utils.setTextViewDrawableRight(getActivity(), tv_other, R.drawable.icon_filter_selected);
            tv_other.setTextColor(getResources().getColor(R.color.color_new_main));
            fragment.show(getChildFragmentManager(), "filter");
        }
    }

    /**
     * Scrolls the list to the top and reschedules the reload. Any queued pullToRefresh is
     * cancelled first, so several filter changes within the delay cause only one reload.
     * postDelayed reads AppConstants.pollIntervalSeconds as milliseconds.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null) {
                listView.setSelection(0);
            }

            timeHandler.removeCallbacks(pullToRefresh);
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacks(listToTop);
        }
    };

    /**
     * Inside run, the call resolves to the pullToRefresh() method of the fragment, not to this
     * field of the same name.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    /**
     * Loads the company/keyword list behind a progress dialog that the user cannot cancel. Only a
     * success-code response goes on: it caches the JSON, selects every nonzero company with no
     * keywords in the condition, and starts the first list load. Without connectivity, on error or
     * on another code, no list load is started here.
     */
    private void initComKeyword() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // 集团和子公司缓存数据
        httpCacheUrl2 = AppConstants.apiUrl + "v2/yqtCommon/getSuperEditCompanyKeyword.xhtml?userEncode=" + UserSession.getUserEncode2();
        Map<String, String> params = UrlSigner.getInstance().buildParams(null);
        progressDialog = ProgressDialog.show(getActivity(), "", "数据加载中...", true, false);
        ApiClient.getDefaultInstance().fetchZhituiComKeywordLists(new ResultSubscriber<ZhituiComKeywordLists>() {
            @Override
            public void onNext(ZhituiComKeywordLists zhituiComKeywordLists) {
                if (zhituiComKeywordLists != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, zhituiComKeywordLists.getCode())) {
                        companyKeywordList = zhituiComKeywordLists.getCompanyKeywordList();
                        String response = new Gson().toJson(zhituiComKeywordLists);
                        CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl2, response);
                        for (ComKeyword comKeyword : companyKeywordList) {
                            if (comKeyword.getCompanyId() != 0) {
                                if (CommonManager.isNotEmpty(allCompanyIds)) {
                                    allCompanyIds = allCompanyIds + "," + comKeyword.getCompanyId();
                                } else {
                                    allCompanyIds = comKeyword.getCompanyId() + "";
                                }
                            }
                        }
                        ztConditionJson.setCompanyIds(allCompanyIds);
                        ztConditionJson.setKeywordIds("");
                        initNetData();
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }
        }, params);
    }

    /**
     * Nulling the field makes a second call do nothing, since both onCompleted and onError call
     * it.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * A pos of -1 means the delete came from the detail screen, so the remembered detailPosition
     * is removed and then cleared, which means a repeated -1 event does nothing. Any other pos is
     * removed directly if it is in range. Each removal lowers the shown total by one.
     */
    @Subscribe
    public void pushNewsOperate(PushNewsOperateEvent pushNewsOperateEvent) {
        if (adapter != null) {
            if (pushNewsOperateEvent.pos == -1) {// 删除详情中的删除按钮
                if (detailPosition >= 0) {
                    if (CommonManager.isListNotEmpty(adapter.getList())) {
                        if (adapter.getList().size() > detailPosition) {
                            adapter.getList().remove(detailPosition);
                            adapter.notifyDataSetChanged();
                            totalCount = totalCount - 1;
                            tv_all.setText(totalCount + "条");
                            detailPosition = -1;
                        }
                    }
                }
            } else {//删除选择删除
                if (CommonManager.isListNotEmpty(adapter.getList())) {
                    if (adapter.getList().size() > pushNewsOperateEvent.pos && pushNewsOperateEvent.pos >= 0) {
                        adapter.getList().remove(pushNewsOperateEvent.pos);
                        adapter.notifyDataSetChanged();
                        totalCount = totalCount - 1;
                        tv_all.setText(totalCount + "条");
                    }
                }
            }
        }
    }

    @Subscribe
    public void updateMsg(EventMsg eventMsg) {
        if (eventMsg != null) {
            // Restores the filter tab's unselected icon and colour when the filter dialog reports
            // that it closed.
            if (eventMsg.getFlag().equals("push_filer_close")) {
                Utils.setTextViewDrawableRight(getActivity(), tv_other, R.drawable.icon_filter);
                tv_other.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
    }
}
