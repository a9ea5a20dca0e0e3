/*
 * Shows a second-level search result screen: it takes a plate, keyword and search type from the
 * launching intent, requests a paged news list from the API and shows it in a pull-to-refresh list
 * with a load-more footer. pullToRefresh resets the paging state and calls initNetData, whose
 * reply goes to processNetResult; that hands the rows to setData (replace or append) and then to
 * endNetData, which settles the footer and ends the refresh gesture. The fields page, maxpage,
 * isRefresh, isEnd and isConnect are shared by these methods and the scroll listener, so the order
 * in which they are updated matters. A history panel lists past keywords from the local "search"
 * table, lets rows be deleted, and opens SentiSearchActivity when one is tapped. Picking exact or
 * fuzzy search in a popup reruns the query.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.News;
import com.jaltero.pojo.NewsLists;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.NewsAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import org.jetbrains.annotations.NotNull;
import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.AppDatabaseHelper;
import subscriber.ResultSubscriber;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * 搜索-二级页面
 */
public class SearchTwoActivity extends SwipeBackActivity {

    /**
     * Only read in onBackPressed: while it is visible, back hides it instead of leaving the
     * screen.
     */
    private HackyViewPager viewPager;
    /**
     * Inner list of refreshListView; its position 0 is the pull header, so item clicks subtract
     * one before indexing the adapter.
     */
    private ListView listView;
    private PullToRefreshListView refreshListView;
    /**
     * Null until the first successful reply reaches setData; many methods test for null before
     * touching it.
     */
    private NewsAdapter adapter;
    /**
     * Set to true before each request; setData posts listToTop only when it is false.
     */
    private boolean isConnect; // 是否联网
    /**
     * While true, the next reply replaces the list and the scroll listener will not load more;
     * setData clears it after handling a first-page reply.
     */
    private boolean isRefresh; // 是否刷新
    /**
     * Recomputed after every reply as page >= maxpage; when true the footer is removed and
     * load-more is blocked.
     */
    private boolean isEnd; // 是否到了末页

    /**
     * One-based page sent to the API; reset by pullToRefresh, raised by the scroll listener and
     * stepped back when a load-more gets nothing.
     */
    private int page; // 页号
    private int pagesize; // 每页条数
    /**
     * Reset to 1 on each refresh and raised from the reply only when the server reports a value
     * above zero.
     */
    private int maxpage; // 最大页号
    /**
     * Sent as plateId; keyword below is sent as queryTitle, and both come only from the intent.
     */
    private String search_plate; // 搜索，板块
    private String keyword; // 搜索，关键词

    /**
     * Retry panel shown when a first load gets no rows; a tap disables it until the next reply
     * re-enables it.
     */
    private RelativeLayout llytRefresh;
    private ProgressBar loading;
    private TextView info;

    // 加载更多的标题
    private TextView footerTitle;
    /**
     * Null whenever no footer is attached; the null test keeps initContent and endNetData from
     * adding it twice.
     */
    private View footerView;

    // 跳动的省略号
    private JumpingBeans jumpingBeans1;
    /**
     * Animates the footer title; rebuilt in onResume and stopped in onPause.
     */
    private JumpingBeans jumpingBeans2;

    public FrameLayout container;

    // 获取网络错误信息
    private String message;

    // 搜索类型：1 精准，2 模糊
    public int searchType = 0;

    // 搜索记录列表
    public RecyclerView rv_searchRecord;
    /**
     * Shown while the input is empty and hidden as soon as any text is typed.
     */
    public LinearLayout ll_searchRecord;
    public CommonAdapter<Map<String, Object>> searchRecordAdapter;
    /**
     * Backing list of searchRecordAdapter; filled in initSearchRecord and shrunk when a row is
     * deleted.
     */
    public ArrayList<Map<String, Object>> searchRecordList = new ArrayList<Map<String, Object>>();

    // 搜索方式下拉菜单
    public PopupWindow popupWindow = null;

    // 滑动到顶部
    public Runnable listToTop = new Runnable() {
        // Scrolls the list to the top, then schedules a full reload through the pullToRefresh
        // runnable after the configured poll interval.
        public void run() {
            if (listView != null) {
                listView.setSelection(0);
            }
            timeHandler.postDelayed(pullToRefresh, AppConstants.pollIntervalSeconds);
            timeHandler.removeCallbacksAndMessages(listToTop);
        }
    };

    // 刷新
    public Runnable pullToRefresh = new Runnable() {
        // Reloads from page one, replacing the current rows.
        public void run() {
            pullToRefresh();
            timeHandler.removeCallbacksAndMessages(pullToRefresh);
        }
    };

    /**
     * 获取页面数据
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getIntentData() {
        super.getIntentData();
        search_plate = intentBundle.getString("search_plate");
        keyword = intentBundle.getString("keyword");
        // Defaults to 1 (exact) when the extra is absent.
        searchType = intentBundle.getInt("searchType",1);

    }

    @Override
    public void initLoading() {
        super.initLoading();
        // Starting state: the first reply replaces the list and requests begin at page 1.
        isConnect = true;
        isRefresh = true;
        isEnd = true;

        page = 1;
        // Also the page size sent with every request.
        pagesize = 20;

    }

    @Override
    public void setHeader() {
        super.setHeader();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContent must follow setContentView because it looks up views, and must precede
        // pullToRefresh, which does nothing while refreshListView is null.
        setContentView(R.layout.activity_search_two);

        initContent();
        pullToRefresh();
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        // 搜索记录列表
        initSearchRecord();
        // initSearchRecord runs before this assignment; the text watcher reads the field only on
        // later edits, by which time it is set.
        ll_searchRecord = (LinearLayout) findViewById(R.id.ll_searchRecord);

        final TextView seachButton = (TextView) findViewById(R.id.tv_search);

        // 返回
        TextView back = (TextView) findViewById(R.id.back);
        Utils.setTypeface(SearchTwoActivity.this, back, "\ue677", null);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 输入框
        EditText et_searchName = (EditText) findViewById(R.id.et_searchName);
        // Filled before the watcher is attached, so the prefill does not hide the history panel.
        et_searchName.setText(keyword);


        // Any other value leaves the button text from the layout.
        if(searchType == 1){
            seachButton.setText("精准");
        }else if(searchType == 2){
            seachButton.setText("模糊");
        }
        final EditText searchEdit = (EditText) findViewById(R.id.et_searchName);
        //监听edittext是否输入文字
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = searchEdit.getText().toString();
                // An empty box shows the history panel again; any text hides it.
                if(TextUtils.isEmpty(editStr)){
                    if(ll_searchRecord.getVisibility() == View.GONE){
                        ll_searchRecord.setVisibility(View.VISIBLE);
                    }

                }else{
                    ll_searchRecord.setVisibility(View.GONE);
                }
            }
        });

        // Inflated once and reused each time the selector is tapped; each tap stores the newest
        // popupWindow so the buttons dismiss the one on screen.
        final View seachPopView = Utils.getLayoutView(context, R.layout.layout_search_pop);


        TextView accurateSearchBtn = (TextView) seachPopView.findViewById(R.id.tv_accurate_search);
        accurateSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seachButton.setText("精准");

                // Must be set before pullToRefresh because initNetData reads searchType when
                // building the request; the keyword sent stays the intent's, not the edit box
                // text.
                searchType = 1;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                pullToRefresh();
            }
        });

        TextView vagueSearchBtn = (TextView) seachPopView.findViewById(R.id.tv_vague_search);
        vagueSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seachButton.setText("模糊");

                // Same flow as the exact button with type 2.
                searchType = 2;
                if (popupWindow != null){
                    popupWindow.dismiss();
                }

                pullToRefresh();
            }
        });


        final LinearLayout searchSelectLayout = (LinearLayout) findViewById(R.id.ll_searchSelect);
        searchSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展示出下拉菜单
                popupWindow = Utils.showPopWindow(SearchTwoActivity.this, searchSelectLayout, seachPopView);
            }
        });

        //清空输入框
        TextView edClearIcon = findViewById(R.id.tv_edClear);
        RelativeLayout rl_head = findViewById(R.id.rl_head);
        Utils.setTypeface(this, edClearIcon, "\ue668", null);
        Utils.setAndroidNativeLightStatusBar(this, true);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        rl_head.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        //搜索图标
        TextView search_icon = findViewById(R.id.tv_search_icon);
        TextView search_accurate_icon = findViewById(R.id.tv_search_accurate_icon);
        Utils.setTypeface(this, search_icon, "\ue674", null);
        Utils.setTypeface(this, search_accurate_icon, "\ue651", null);

        // 回到顶部按钮
        final ImageView iv_two_top = (ImageView) findViewById(R.id.iv_two_top);
        iv_two_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Jumps to the first row and hides the button until something shows it again.
                listView.setSelection(0);
                iv_two_top.setVisibility(View.GONE);
            }
        });

        // 内容（列表）
        container = (FrameLayout) findViewById(R.id.container);
        viewPager = (HackyViewPager) findViewById(R.id.expanded_image);

        refreshListView = (PullToRefreshListView) findViewById(R.id.list);

        // Animation of the pull header's loading text; stopped in onPause.
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();

        listView = refreshListView.getRefreshableView();
        // The footer is attached once here; endNetData removes it on the last page and adds it
        // back when more pages exist.
        if ((listView != null) && (footerView == null)) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
            footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
            listView.addFooterView(footerView);
        }

        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                pullToRefresh();
            }
        });

        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = (ProgressBar) findViewById(R.id.loading);
        info = (TextView) findViewById(R.id.info);

        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until notGotNetData or setData re-enables it, so repeated taps cannot
                // start parallel requests.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                pullToRefresh();
            }
        });
    }

    /**
     * 获取网络数据
     */
    private void initNetData() {
        // 网络请求
        if (!CommonManager.isNetworkConnected()) {
            // Offline: if a load-more was pending (adapter not finished), page steps back so the
            // same page is asked for again, e.g. page 3 returns to 2 and the next scroll raises it
            // to 3.
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            llytRefresh.setEnabled(true);
            loading.setVisibility(View.GONE);
            if ((adapter != null) && !adapter.isLoadFinished()) {
                page--;
                adapter.setLoadFinished(true);
            }
            pullToRefreshComplete();
        } else if (CommonManager.checkDeviceAndConnectivity()) {
            // groupId and date are fixed to "0"; numbers are sent as strings.
            String[][] params = {
                    {"plateId", search_plate},
                    {"groupId", "0"}, {"date", "0"},
                    {"queryTitle", keyword}, {"searchType", "" + searchType},
                    {"page", "" + page}, {"pagesize", "" + pagesize},
            };
            // Turns the name/value pairs into the map passed to fetchNewsLists.
            Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);

            ApiClient.getDefaultInstance().fetchNewsLists(new ResultSubscriber<NewsLists>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A failed call is handled like an empty reply: a first load shows the retry
                    // panel, a load-more steps page back.
                    processNetResult(null);
                }

                @Override
                public void onNext(NewsLists NewsLists) {
                    processNetResult(NewsLists);
                }
            }, map);

        } else {
            pullToRefreshComplete();
        }

    }

    /**
     * 初始化搜索记录
     */
    private void initSearchRecord() {
        // Builds the history adapter, then fills it from the database; runs before the other views
        // are wired.
        rv_searchRecord = (RecyclerView) findViewById(R.id.rv_searchRecord);
        final LinearLayout ll_searchRecord_head = (LinearLayout) findViewById(R.id.ll_searchRecord_head);

        searchRecordAdapter =
                new CommonAdapter<Map<String, Object>>(R.layout.item_search_record, searchRecordList) {
                    @Override
                    public void convert(@NotNull ViewHolder holder, final Map<String, Object> item, final int position) {
                        TextView iconTV = (TextView) holder.getConvertView().findViewById(R.id.tv_search_icon);
                        // Icon glyphs set on each bind because rows are recycled.
                        Utils.setTypeface(SearchTwoActivity.this.context, iconTV, "\ue681", null);
                        TextView tv_searchDelete_icon = (TextView) holder.getConvertView().findViewById(R.id.tv_searchDelete_icon);
                        Utils.setTypeface(SearchTwoActivity.this.context, tv_searchDelete_icon, "\ue67c", null);
                        ((TextView) holder.getConvertView().findViewById(R.id.tv_search_neme)).setText(String.valueOf(item.get("title")));

                        // 删除搜索记录
                        tv_searchDelete_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the row from the list, then deletes every stored row
                                // with type 2 and the same title; the helper is opened per click
                                // and closed afterwards.
                                searchRecordAdapter.removeItem(item);
                                // 数据库删除搜索过的关键词
                                AppDatabaseHelper databaseHelper = new AppDatabaseHelper(SearchTwoActivity.this.context);
                                String search_where = "type = 2 and title = '" + databaseHelper.escapeSql(item.get("title") + "") + "'";
                                databaseHelper.deleteRows("search", search_where);
                                databaseHelper.close();
                            }
                        });

                        // 点击事件
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a fresh map with the record's title and a fixed
                                // type 2.
                                Map<String, Object> map = new HashMap<>();
                                map.put("keyword",item.get("title"));
                                map.put("title",item.get("title"));
                                map.put("type", 2);

                                if (CommonManager.isMapNotEmpty(map)) {
                                    String title = (String) map.get("title");
                                    String keyword = (String) map.get("keyword");

                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", title);
                                    bundle.putInt("type", 2);
                                    // Forwards the current searchType, so a mode picked in the
                                    // popup carries into the next screen.
                                    bundle.putInt("searchType",searchType);
                                    bundle.putString("keyword", keyword);
                                    // Fixed values start a fresh search rather than a secondary
                                    // one.
                                    bundle.putString("keywordId", "0"); // 选中的关键词id
                                    bundle.putBoolean("isSecondSearch", false); // 是否二次检索
                                    bundle.putString("searchSecondKeyword", ""); // 二次检索的关键词

                                    Intent intent = new Intent(SearchTwoActivity.this.context, SentiSearchActivity.class);
                                    intent.putExtras(bundle);
                                    SearchTwoActivity.this.startActivity(intent);
                                }
                            }

                        });


                    }
                };
        // Adapter must exist before the RecyclerView is set up; rows arrive below and appear on
        // notifyDataSetChanged.
        Utils.initRecyclerView(context, rv_searchRecord, searchRecordAdapter, true);

        // 请求数据库，获取搜索记录。

        ArrayList<Map<String, Object>> arrayList = loadDBData("");
        if (arrayList != null && arrayList.size() > 0) {
            // Clearing first means rebuilding never duplicates records.
            searchRecordList.clear();
            searchRecordList.addAll(arrayList);
            ll_searchRecord_head.setVisibility(View.VISIBLE);
        } else {
            ll_searchRecord_head.setVisibility(View.GONE);
        }
        searchRecordAdapter.notifyDataSetChanged();
    }

    // 读数据库方法
    private ArrayList<Map<String, Object>> loadDBData(String title) {
        // Returns an empty list, not null, when nothing matches; each row is a map of id, title
        // and type strings plus list_show_type "2".
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        AppDatabaseHelper databaseHelper = new AppDatabaseHelper(context);
        String search_where = "title like '%" + title + "%' and type = 2";
        Cursor cursor = databaseHelper.query("search", search_where, 20, "id");
        // The cursor is closed whether or not it had rows, and the helper is closed before
        // returning.
        if (CommonManager.isCursorNotEmpty(cursor)) {
            while (cursor.moveToNext()) {
                String id = databaseHelper.getColumnString(cursor, "id");
                String titles = databaseHelper.getColumnString(cursor, "title");
                String type = databaseHelper.getColumnString(cursor, "type");

                Map<String, Object> item = new HashMap<String, Object>();
                item.put("list_show_type", "" + 2);
                item.put("id", id);
                item.put("title", titles);
                item.put("type", type);

                list.add(item);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        databaseHelper.close();
        return list;
    }

    /**
     * 没有获取到数据，显示提示
     */
    private void notGotNetData() {
        // Shows the server message when one was kept, otherwise a fixed failure text.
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
     * 下拉加载数据
     */
    private void pullToRefresh() {
        if (refreshListView != null) {
            // Acts only once the list exists; stamps the header with the current date and time,
            // then resets the flags so the reply replaces the list.
            refreshListView.smoothScrollTo();
            String lastLabel = DateUtils.formatDateTime(context.getApplicationContext(),
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshListView.getLoadingLayoutProxy().setLastUpdatedLabel(lastLabel);

            isConnect = true;
            isRefresh = true;
            isEnd = true;
            page = 1;
            // With maxpage back at 1, isEnd stays true unless the server reports more pages.
            maxpage = 1;

            initNetData();
        }
    }

    /**
     * 刷新完成
     */
    private void pullToRefreshComplete() {
        if (refreshListView != null) {
            // Ends the pull gesture and scrolls the header back out of view.
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    /**
     * Marks the page as loaded so the scroll listener may ask for the next one, then adds or
     * removes the footer to match isEnd.
     */
    private void endNetData() {
        if (adapter != null) {
            adapter.setLoadFinished(true);
        }
        if (listView != null) {
            // Two separate ifs, but isEnd makes at most one of them run.
            if (!isEnd && (footerView == null)) {
                footerView = LayoutInflater.from(context).inflate(R.layout.footer, null);
                footerTitle = (TextView) footerView.findViewById(R.id.footer_title);
                jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
                listView.addFooterView(footerView);
            } if (isEnd && (adapter != null) && (footerView != null)) {
                listView.removeFooterView(footerView);
                footerView = null;
                jumpingBeans2.stopJumping();
            }
        }
        pullToRefreshComplete();
    }

    /**
     * 分析处理数据
     */
    private void processNetResult(NewsLists NewsLists) {
        // Reply handling: on the success code maxpage may grow and an empty list sets a "no
        // results" message; on another code the server message is kept unless handleResponseCode
        // returns true, which blanks it so the fallback text shows.
        boolean isRefresh = this.isRefresh;

        List<News> newsList = new ArrayList<News>();
        if (NewsLists != null) {
            if (CommonManager.isEqualNonEmpty(NewsLists.getCode(), AppConstants.successCode)) {
                // A reply of 0 leaves maxpage at the value set by the refresh.
                if (NewsLists.getMaxpage() > 0) {
                    maxpage = NewsLists.getMaxpage();
                }
                newsList = NewsLists.getNewsList();
                if (!CommonManager.isListNotEmpty(newsList)) {
                    message = "没有搜到相关信息！";
                }
            } else {
                message = NewsLists.getMessage();
                if (isConnect
                        && CommonManager.handleResponseCode(NewsLists.getCode(), NewsLists.getMessage(), false)) {
                    message = "";
                }
            }
        }
        setData(isRefresh, newsList);

        // E.g. page 2 with maxpage 2 gives true, so the footer goes and no more pages load.
        isEnd = (page >= maxpage);
        // This reads the local copy, since setData may have cleared the field. If a load-more page
        // came back empty, page steps back so the next scroll asks for the same page number again.
        if (!CommonManager.isListNotEmpty(newsList) && !isRefresh) {
            page--;
        }
        endNetData();
    }

    /**
     * 新闻列表
     */
    private void setData(boolean isRefresh, List<News> newsList) {
        // Appends when an adapter exists and this is not a refresh; otherwise builds a new one, or
        // on an empty first load shows the retry panel and leaves any older adapter attached.
        if ((adapter != null) && !isRefresh) {
            adapter.addList(newsList);
            adapter.notifyDataSetChanged();
        } else {
            // Cleared before anything else so the scroll listener may load more once rows exist.
            this.isRefresh = false;
            if (!CommonManager.isListNotEmpty(newsList) && isConnect) {
                notGotNetData();
            } else {
                adapter = new NewsAdapter(this);
                adapter.setList(newsList);
                listView.setAdapter(adapter);
                // The bounds check skips the header at 0 and the footer at size + 1; position 1
                // opens item 0.
                refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // 列表首项为下拉头，位置需减一
                        if ((position > 0) && (position <= adapter.getList().size())) {
                            News news = adapter.getList().get(position - 1);
                            startDetailActivity(news);
                        }
                    }
                });

                refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                         int totalItemCount) {
                        // E.g. 20 rows with 8 visible gives a threshold of 20 - 8 + 1 = 13, so
                        // loading starts once the first visible position passes 13.
                        if ((adapter != null) && !SearchTwoActivity.this.isRefresh && CommonManager.isListNotEmpty(adapter.getList())) {
                            //上滑加载更多。
                            if (page <= maxpage // 可以加载的页
                                    && adapter.isLoadFinished() // 上一页已加载完
                                    && (firstVisibleItem > (adapter.getCount() - visibleItemCount + 1)) // 接近结尾时
                                    && !isEnd) {
                                // page rises and the adapter is marked unfinished before the
                                // request, so further scroll events wait until endNetData marks it
                                // finished.
                                page++;
                                adapter.setLoadFinished(false);

                                // 获取网络数据
                                isConnect = true;
                                initNetData();
                            }
                        }
                    }
                });

                // A successful first load hides and re-enables the retry panel.
                loading.setVisibility(View.GONE);
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.GONE);
            }
        }

        // Only when isConnect is false does the list jump to the top and schedule the next reload.
        if (!isConnect) {
            timeHandler.post(listToTop);
        }
    }



    /* ---------- 详情 ---------- */

    // 新闻详情
    private void startDetailActivity(News news) {
        // Passes the item's fields to DetailActivity as strings; type and more are fixed to "0".
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        bundle.putString("more", "0"); // 不是查看更多
        bundle.putString("detail_show_type", news.getIsType() + "");
        bundle.putString("weibo_type", news.getWeiBoType() + "");
        bundle.putString("color_number", news.getColorNumber());
        bundle.putString("read", news.getIsYiDu() + "");
        bundle.putString("id", news.getNewsId() + "");
        // 支持添加到简报和收藏夹
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both animations stop while the screen is hidden; onResume rebuilds the footer one.
        jumpingBeans1.stopJumping();
        jumpingBeans2.stopJumping();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the footer animation only when a footer title exists, then redraws the rows.
        if (footerTitle != null) {
            jumpingBeans2 = JumpingBeans.with(footerTitle).appendJumpingDots().build();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides the image pager if it is showing, and leaves the screen only when it is
        // not.
        if (viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
