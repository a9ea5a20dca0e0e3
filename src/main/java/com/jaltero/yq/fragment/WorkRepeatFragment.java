/*
 * Shows a pull-to-refresh list of users tied to one workflow and reloads it on a timer. onCreate
 * inflates the layout, wires the list and posts listToTop, which scrolls to the top and schedules
 * the pullToRefresh runnable. That runnable resets the flags and calls initNetData, which fetches
 * replies for the id and type from the arguments. Each response goes through setData, which
 * rebuilds the adapter and shows either the rows or an empty-state header holding the message
 * field. It then goes through endNetData, which settles the footer and ends the refresh animation.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.MessageUser;
import com.jaltero.yq.adapter.MsgConfirmAdapter;

import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;
import net.frakbot.jumpingbeans.JumpingBeans;

public class WorkRepeatFragment extends PrivateFragment {

    private TextView footerTitle;
    private View footerView;
    private View headerView;
    private View headerView1;
    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private MsgConfirmAdapter adapter;
    /**
     * Workflow id and list type, read from the arguments in getIntentData; both go into the
     * request query.
     */
    private String id;
    private int type;
    /**
     * When true, endNetData removes the loading footer; every assignment in this class sets it to
     * true.
     */
    private boolean isEnd;

    public static WorkRepeatFragment init(Bundle bundle) {
        WorkRepeatFragment frag = new WorkRepeatFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        id = intentBundle.getString("id");
        type = intentBundle.getInt("type");
    }

    @Override
    public void initLoading() {
        super.initLoading();
        isConnect = false;
        isRefresh = true;
        isEnd = true;
    }

    /**
     * The footerView null check makes sure the animated loading footer is added only once. A user
     * pull runs the same pullToRefresh path that the timer uses.
     */
    private void initContent() {
        refreshListView = (PullToRefreshListView) parent.findViewById(R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();
        if (listView != null && footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            listView.addFooterView(footerView);
        }
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh();
            }
        });
    }

    private void initNetData() {
        // Both early returns still call pullToRefreshComplete, so the pull indicator doesn't stay
        // open when no request is made.
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            pullToRefreshComplete();
            return;
        }
        if (!CommonManager.checkDeviceAndConnectivity()) {
            pullToRefreshComplete();
            return;
        }

        String[][] arrays = new String[][]{
               {"workflowId",id},{"type", String.valueOf(type)}
        };
        Map<String, String> query = UrlSigner.getInstance().buildUnsignedParamMap(arrays);

        ApiClient.getDefaultInstance().fetchWorkflowReplyMessage(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A null list makes setData show the empty-state header with this retry text
                // whenever it rebuilds the adapter.
                message = "加载失败，请下拉刷新";
                setData(isRefresh, null);
                endNetData();
            }

            @Override
            public void onNext(CommonResult result) {
                List<MessageUser> wkur=null;
                // A null result leaves wkur null and keeps message from the previous load. On
                // success the empty-state text depends on type: 0 gets one text and any other
                // value gets the other.
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                        wkur = result.getWkur();
                        if(type == 0){
                            message="所有用户已回复";
                        }else {
                            message="暂无用户回复";
                        }
                    } else {
                        message = result.getMessage();
                        // The server's own message is kept unless handleResponseCode returns true,
                        // in which case the generic retry text replaces it.
                        if (CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false)) {
                            message = "加载失败，请下拉刷新";
                        }
                    }
                }
                setData(isRefresh, wkur);
                endNetData();
            }
        }, query);
    }

    /**
     * Marks the adapter as finished loading, then adds or removes the footer according to isEnd.
     * Because isEnd is only set to true here, the footer added in initContent is dropped after the
     * first response that leaves an adapter in place.
     */
    private void endNetData() {
        if (adapter != null) {
            adapter.setLoadFinished(Boolean.TRUE);
        }
        if (listView != null) {
            if (!isEnd && footerView == null) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            if (isEnd && adapter != null && footerView != null) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    private String message="";
    /**
     * The isRefresh parameter shadows the field, so this.isRefresh is cleared explicitly. The
     * adapter is rebuilt only when none exists or a refresh was requested; otherwise the passed
     * list is not shown.
     */
    private void setData(boolean isRefresh, List<MessageUser> list) {
        if (adapter == null || isRefresh) {
            this.isRefresh=false;
            adapter = new MsgConfirmAdapter(getActivity(), true,2);
            adapter.setList(list);
            listView.setAdapter(adapter);
            // The empty-state header is added at most once and removed when rows arrive;
            // headerView1 being null means no header is attached.
            if (CommonManager.isListNotEmpty(list)) {
                if (listView != null) {
                    if (headerView1 != null) {
                        listView.removeHeaderView(headerView1);
                        headerView1 = null;
                    }
                }
            } else {
                if ((listView != null) && headerView1 == null) {
                    headerView1 = LayoutInflater.from(context).inflate(R.layout.list_empty_simple, null);
                    TextView info = (TextView) headerView1.findViewById(butterknife.R.id.info);
                    info.setText(message);
                    listView.addHeaderView(headerView1);
                }
            }
            refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                }
            });
        }
    }

    private boolean isConnect;
    /**
     * Does nothing before the list exists. Otherwise it stamps the last-updated label with the
     * current date and time and resets the flags so the next response rebuilds the adapter. Then
     * it starts the request.
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            refreshListView.smoothScrollTo();
            String label = DateUtils.formatDateTime(context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isConnect = true;
            isRefresh = true;
            isEnd = true;
            initNetData();
        }
    }

    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    private boolean isRefresh;
    /**
     * Scrolls to the first row, then schedules the pullToRefresh runnable after the delay
     * AppConstants.pollIntervalSeconds.
     */
    public Runnable listToTop = new Runnable() {
        @Override
        public void run() {
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    /**
     * Runs one refresh cycle and doesn't post itself again, so there is one scheduled refresh for
     * each run of listToTop.
     */
    public Runnable pullToRefresh = new Runnable() {
        @Override
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    @Override
    public View onCreate(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_work_repeat, container, false);
        initContent();
        // Posting listToTop starts the first load. initContent must run before it so that
        // refreshListView and listView are set.
        timeHandler.post(listToTop);
        return parent;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both animations stop while the screen is paused; onResume rebuilds the footer animation
        // if footerTitle exists.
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
}
