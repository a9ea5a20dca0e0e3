/*
 * Shows one keyword scheme's paged list of news items from the warn-detail API, with a header row
 * for the scheme name and its new-item count. On create, the list is scrolled to the top and one
 * automatic refresh is scheduled. A pull gesture, a tap on the retry panel, or that timer calls
 * pullToRefresh, which resets paging to page 1. Scrolling near the end raises page and loads the
 * next page. pullToRefresh, initNetData, setData, onScroll and endNetData all read and change the
 * shared page, maxpage, isRefresh and isEnd fields, which decide whether a response replaces the
 * adapter or is appended, and whether more pages may load.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.WarnDetailLists;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.yq.adapter.NewWarnMoreAdapter;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.TextHelper;

import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import subscriber.ResultSubscriber;

public class PushListActivity extends PrivateActivity {
    /**
     * Footer row with animated loading dots. It is created in initContent, re-created in
     * endNetData while more pages remain, and removed and set to null once the list ends.
     */
    private View footerView;
    private TextView footerTitle;
    /**
     * jumpingBeans1 animates the pull header's loading text and jumpingBeans2 the footer dots;
     * onPause stops both.
     */
    private JumpingBeans jumpingBeans1,jumpingBeans2;
    private Handler timeHandler = new Handler();
    private PullToRefreshListView refreshListView;
    private ListView listView;
    /**
     * isRefresh marks that the pending request reloads page 1 and must rebuild the adapter. isEnd
     * blocks onScroll from requesting further pages.
     */
    private boolean isRefresh, isEnd;
    /**
     * page is 1-based. maxpage comes from the server only when it is positive, and pagesize is
     * fixed at 20 by initLoading.
     */
    private int page, maxpage, pagesize;
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;
    private String message;
    private HackyViewPager viewPager;
    private NewWarnMoreAdapter adapter;
    /**
     * Replaced by the server value on each successful response and forwarded to the detail screen
     * as a string.
     */
    private String isNeedPersonalSolr="0";
    private String code, keywordId, name,number, read;
    /*
     * 列表默认回到顶部
     */
    public Runnable listToTop = new Runnable() {
        // Posted once from onCreate; it scrolls to the first row and then schedules the
        // pullToRefresh runnable with the AppConstants.refreshIntervalSeconds delay.
        public void run() {
            if (null != listView) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.refreshIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };
    /*
     * 列表刷新
     */
    public Runnable pullToRefresh = new Runnable() {
        public void run() {
            // The runnable does not repost itself, so the automatic refresh fires only once per
            // activity creation.
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    @Override
    public void getIntentData() {
        super.getIntentData();
        // intentBundle is filled by super.getIntentData(). Without it, code and keywordId stay
        // null in the request, and the header keeps its layout text.
        if (null != intentBundle) {
            code = intentBundle.getString("code");
            keywordId = intentBundle.getString("keywordId");
            name = intentBundle.getString("name");
            number = intentBundle.getString("number");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_list);
        initHeader();
        setHeader();
        // initContent must run before listToTop's delayed refresh, because pullToRefresh and the
        // failure paths use refreshListView and the retry panel views it looks up.
        initContent();
        //滑到顶部后开始刷新
        timeHandler.post(listToTop);
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "预警方案详情");
    }


    private void initContent() {
        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);

        refreshListView = (PullToRefreshListView) findViewById(R.id.list);
        // The pull header's loading layout provides its own animation, kept here so onPause can
        // stop it.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();

        listView = refreshListView.getRefreshableView();

        View topView = LayoutInflater.from(context).inflate(R.layout.push_list_item, null);
        TextView title = (TextView) topView.findViewById(butterknife.R.id.title);
        TextView num = (TextView) topView.findViewById(R.id.num);
        if(CommonManager.isNotEmpty(name)){
            title.setText(TextHelper.toSpanned(name));
        }
        if(CommonManager.isNotEmpty(number)){
            // For example, number "5" shows as "新增5条".
            num.setText(TextHelper.toSpanned("新增"+number +"条"));
        }
        // The header row is added before any adapter is set, which is why item clicks are shifted
        // by two in setData.
        listView.addHeaderView(topView);

        // A footer is added up front, before the first response; endNetData later keeps or removes
        // it depending on isEnd.
        if (null != listView && null == footerView) {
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

        llytRefresh = (RelativeLayout) findViewById(com.xd.publicopinion.yqt.R.id.refresh);
        loading = (ProgressBar) findViewById(com.xd.publicopinion.yqt.R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the panel until a load completes or fails stops repeated taps from
                // stacking requests.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    @Override
    public void initLoading() {
        // Until the first response arrives, isEnd is true, so onScroll cannot request page 2.
        isEnd = true;
        isRefresh = false;
        page = 1;
        maxpage = 1;
        pagesize = 20;
    }

    private void initNetData() {
        // Without a network a toast is shown and the refresh indicator is completed. If
        // the device is not ready, the refresh is completed without a request.
        if (CommonManager.isNetworkConnected()) {
            if (CommonManager.checkDeviceAndConnectivity()) {

                // The current page and pagesize are sent as strings, so a page load after
                // onScroll's increment asks for page 2, 3 and so on.
                String[][] params = {
                        {"code", code},
                        {"keywordId",keywordId},
                        {"page",""+page},
                        {"pagesize",""+pagesize}
                };
                Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
                ApiClient2.getInstance().getWarnDetailLists(new ResultSubscriber<WarnDetailLists>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the retry panel is shown. For a page load, the page
                        // increment from onScroll is undone and setLoadFinished(true) allows
                        // scrolling to try again.
                        pullToRefreshComplete();
                        notGotNetData();
                        if (!isRefresh && null != adapter) {
                            page--;
                            adapter.setLoadFinished(true);
                        }
                    }

                    @Override
                    public void onNext(WarnDetailLists newsLists) {
                        // list stays null when the response is null or its code is not the success
                        // code. message keeps the server text unless handleResponseCode returns
                        // true, in which case it is cleared and notGotNetData shows the default
                        // text.
                        List<SentiNews> list = null;
                        if (newsLists != null) {
                            if (CommonManager.isEqualNonEmpty(newsLists.getCode(), AppConstants.successCode)) {
                                isNeedPersonalSolr = String.valueOf(newsLists.getIsNeedPersonalSolr());
                                // A zero or negative maxpage keeps the previous value, which is 1
                                // right after a refresh.
                                if(newsLists.getMaxpage()>0){
                                    maxpage = newsLists.getMaxpage();
                                }
                                list = newsLists.getListwrc();
                            } else {
                                message = newsLists.getMessage();
                                if (CommonManager.handleResponseCode(newsLists.getCode(), newsLists.getMessage(), false)) {
                                    message = "";
                                }
                            }
                        }
                        setData(isRefresh, list);
                        // For example, page 2 with maxpage 3 and 20 items gives isEnd false; at
                        // page 3, or with an empty list, isEnd becomes true.
                        isEnd = page >= maxpage || list == null || list.isEmpty();
                        // An empty page load steps page back, so page stays at the last page that
                        // actually returned items.
                        if (!CommonManager.isListNotEmpty(list) && !isRefresh) {
                            page--;
                        }
                        endNetData();
                    }
                }, map);

            } else {
                // The device check failed, so no request is made; only the pull indicator and
                // retry panel are reset.
                pullToRefreshComplete();
                llytRefresh.setEnabled(true);
                loading.setVisibility(View.GONE);
            }
        } else {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            pullToRefreshComplete();
            llytRefresh.setEnabled(true);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * The isRefresh parameter shadows the field. On the first load or on a refresh, a new adapter
     * and its listeners are built; otherwise the list is appended. An empty first or refreshed
     * load only shows the retry panel and leaves the isRefresh field true, so onScroll stays
     * blocked.
     */
    public void setData(boolean isRefresh, List<SentiNews> list) {
        if (null == adapter || isRefresh) {
            if (!CommonManager.isListNotEmpty(list)) {
                notGotNetData();
            } else {
                // Clearing the field here lets onScroll start paging once refreshed data is shown.
                this.isRefresh = false;
                adapter = new NewWarnMoreAdapter(this);
                if(CommonManager.isSimpleMode()){
                    adapter.setSimpleMode(true);
                }
                adapter.setList(list);
                listView.setAdapter(adapter);

                //监听item单击
                refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // List index is position minus 2, so positions 0 and 1 and anything past
                        // the last item are ignored. With 20 items, positions 2 to 21 open items 0
                        // to 19.
                        if (position > 1 && position <= (adapter.getList().size() + 1)) {
                            SentiNews item = adapter.getList().get(position - 2);
                            if (item != null) {
                                Bundle extras = new Bundle();
                                extras.putString("type", "1");
                                extras.putString("detail_show_type", item.getIsType()+"");
                                extras.putString("weibo_type", item.getWeiBoType()+"");
                                extras.putString("read", item.getReadIdentifies()+"");
                                extras.putString("id", item.getIndexId());
                                extras.putString("high_light", item.getHighLight());
                                extras.putString("more", "0");
                                extras.putInt("sameCount", 0);
                                extras.putBoolean("canCopy", true);
                                extras.putString("isNeedPersonalSolr", isNeedPersonalSolr);
                                Intent intent = new Intent(context, DetailActivity.class);
                                intent.putExtras(extras);
                                startActivity(intent);
                            }
                        }
                    }
                });
                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int i) {

                    }

                    @Override
                    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Pages only when idle and not at the end. With 20 rows and 8 visible,
                        // this fires once the first visible row is 13 or more.
                        // setLoadFinished(false) blocks repeats until endNetData or onError sets
                        // it back.
                        if (null != adapter && !PushListActivity.this.isRefresh && CommonManager.isListNotEmpty(adapter.getList())
                                && page <= maxpage && adapter.isLoadFinished()
                                && firstVisibleItem >= (adapter.getCount() - visibleItemCount + 1) && !isEnd) {
                            page = page + 1;
                            adapter.setLoadFinished(false);
                            initNetData();
                        }
                    }
                });

                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                // The retry panel is hidden once data is shown.
                llytRefresh.setVisibility(View.GONE);
            }
        } else {
            // A page load adds its items to the existing adapter.
            adapter.addList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新
     */
    private void pullToRefresh() {
        if (null != refreshListView) {
            // A refresh restarts paging at page 1. isEnd is true so that onScroll cannot fire a
            // page request while the refresh is pending.
            refreshListView.smoothScrollTo();
            long nowTime = System.currentTimeMillis();
            // The pull header shows the current date and time, abbreviated, as the last update.
            String label = DateUtils.formatDateTime(context.getApplicationContext(), nowTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            isRefresh = true;
            isEnd = true;
            page = 1;
            maxpage = 1;
            initNetData();
        }
    }

    /**
     * 停止刷新
     */
    private void pullToRefreshComplete() {
        if (null != refreshListView) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * 无网络加载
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
     * 结束刷新后停止加载状态
     */
    private void endNetData() {
        if (null != adapter) {
            adapter.setLoadFinished(true);
        }
        if (null != listView) {
            // The footer is recreated when more pages remain after it was removed earlier. It is
            // removed and set to null when the end is reached, so a later non-end response can add
            // it again.
            if (!isEnd && null == footerView) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            }
            if (isEnd && null != adapter && null != footerView) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the expanded image pager if it is showing, and only otherwise leaves
        // the screen.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(footerTitle!=null){
            // The footer animation is rebuilt because onPause stopped the previous one.
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both animations must exist here; they are assigned in initContent, which runs from
        // onCreate before any pause.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }
}
