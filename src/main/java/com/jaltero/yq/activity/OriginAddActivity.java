/*
 * Lets the user search for a source of one kind and returns the chosen item to the caller. The
 * kind comes from the intent as 1, 3, 4 or another value. Every change to the text box starts a
 * fresh first-page search, and pulling from the end of the list asks for the next page and appends
 * it. A reply is dropped when the box no longer holds the keyword it was for, so only the latest
 * search fills the list. Tapping a row puts it in the result as "originItem" with result code 1
 * and closes the screen.
 */
package com.jaltero.yq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.UrlSigner;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.OriginInfo;
import com.jaltero.pojo.OriginItem;
import com.jaltero.pojo.SearchOriginLists;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.OriginAddAdapter;

import app.config.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

import subscriber.ResultSubscriber;

/**
 * 添加来源的搜索界面
 */
public class OriginAddActivity extends SwipeBackActivity {

    private TextView btnClearInput;
    private EditText etName;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private OriginAddAdapter adapter;
    /**
     * Shared with the adapter through setList; search clears and refills this same list.
     */
    private List<OriginItem> list = new ArrayList<OriginItem>();
    public RelativeLayout llytRefresh;
    public ProgressBar loading;
    public TextView info;
    private JumpingBeans jumpingBeans1;
    private JumpingBeans jumpingBeans2;
    private TextView footerTitle;
    private View footerView;

    /**
     * Set when the page just loaded reaches maxpage.
     */
    private boolean isEnd;
    /**
     * Source kind from the intent. It picks the hint, the header title, the filterType request
     * value, and which field becomes each item's key.
     */
    private int type;
    /**
     * One-based page of the latest request. onRefresh raises it before asking, and the failure
     * paths in search lower it again.
     */
    private int page;
    private int pagesize;
    private int maxpage;

    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.xd.publicopinion.R.layout.activity_origin_add);
        initHeader();
        setHeader();
        initContent();
    }

    private void initContent() {
        llytRefresh = (RelativeLayout) findViewById(R.id.refresh);
        loading = (ProgressBar) findViewById(R.id.loading);
        info = (TextView) findViewById(butterknife.R.id.info);
        Utils.setTypefaceTwo(OriginAddActivity.this, (TextView) findViewById(com.xd.publicopinion.R.id.tv_query_icon), "\ue674", com.xd.publicopinion.R.color.color_999999, 22.0F);
        refreshListView = (PullToRefreshListView) findViewById(com.xd.publicopinion.R.id.list);
        jumpingBeans1 = refreshListView.getLoadingLayoutProxy().getJumpingBeans();
        listView = refreshListView.getRefreshableView();

        etName = (EditText) findViewById(com.xd.publicopinion.R.id.etName);
        // The keyboard opens for the name box as soon as the screen is built.
        Utils.openSoftInputFromWindow(OriginAddActivity.this, etName);
        // type must already be read by getIntentData here. Every type other than 1, 3 and 4 gets
        // the last hint.
        if(type == 1) {
            etName.setHint("请输入网站域名，例如www.sina.com");
        } else if(type == 3) {
            etName.setHint("请输入微博昵称，例如央视新闻");
        } else if(type == 4) {
            etName.setHint("请输入微信公众号或者微信号，例如三剑客");
        } else {
            etName.setHint("请输入贴吧名称，例如李毅吧");
        }
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves text starts a new first-page search. Clearing the box
                // empties the list without a request.
                if (CommonManager.isNotEmpty(editable.toString())) {
                    btnClearInput.setVisibility(View.VISIBLE);
                    search(true);
                } else {
                    btnClearInput.setVisibility(View.INVISIBLE);
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        btnClearInput = (TextView) findViewById(com.xd.publicopinion.R.id.btnClearInput);
        Utils.setTypeface(OriginAddActivity.this, btnClearInput, "\ue668", null);
        btnClearInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etName.setText("");
            }

        });

        // Only pulling from the end is allowed, and that pull is what loads the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        adapter = new OriginAddAdapter(OriginAddActivity.this, type);
        adapter.setList(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeKeyboard();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position minus one is used as the list index, so the first ListView row is not
                // counted as a data row.
                bundle.putSerializable("originItem", (Serializable) adapter.getList().get(position - 1));
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }
        });

        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request; search lowers it again if the request
                // cannot be sent or errors.
                page = page + 1;
                adapter.setLoadFinished(false);
                search(false);
            }
        });
    }

    /**
     * 搜索来源
     *
     * @param isSearchSameList 是否从第一页重新搜索
     */
    private void search(final boolean isSearchSameList) {
        // A new search starts over at page 1, with a maximum of 1 until a paged reply gives a real
        // maximum.
        if (isSearchSameList) {
            page = 1;
            maxpage = 1;
        }
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            // Example: a pull from page 2 raised page to 3; with no network it goes back to 2, so
            // the next pull asks for 3 again.
            if (!isSearchSameList) page = page - 1;
            pullToRefreshComplete();
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            if (!isSearchSameList) page = page - 1;
            pullToRefreshComplete();
            return;
        }

        final String keyword = etName.getText().toString();
        // directType is always "1". filterType is the source type, and pageSize is the value from
        // initLoading, 20.
        String param[][] = {{"keyword", keyword}, {"directType", "1"}, {"filterType", String.valueOf(type)}, {"page", String.valueOf(page)}, {"pageSize", String.valueOf(pagesize)}};
        Map<String, String>  paramMap = UrlSigner.getInstance().buildSignedParams(param);
        ApiClient.getDefaultInstance().searchOrigins(new ResultSubscriber<SearchOriginLists>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                // Errors stop the pull and step a paging request back, and no message is shown.
                if (!keyword.equals(etName.getText().toString())) return;
                if (!isSearchSameList) page = page - 1;
                pullToRefreshComplete();
            }
            @Override
            public void onNext(SearchOriginLists searchOriginLists) {
                if (!keyword.equals(etName.getText().toString())) return;
                if (searchOriginLists != null) {
                    // The server message is kept for notGotNetData to show if a first-page search
                    // fails.
                    message = searchOriginLists.getMessage();
                    pullToRefreshComplete();
                    if (CommonManager.isEqualNonEmpty(searchOriginLists.getCode(), AppConstants.successCode)) {
                        loading.setVisibility(View.GONE);
                        llytRefresh.setEnabled(true);
                        llytRefresh.setVisibility(View.GONE);
                        // A first-page reply replaces the list. A later page keeps it and updates
                        // maxpage only when the reply gives a positive value. Example: with
                        // maxpage 3, page 3 sets isEnd and page 2 does not.
                        if (isSearchSameList) {
                            list.clear();
                        } else {
                            if (searchOriginLists.getMaxPage() > 0) {
                                maxpage = searchOriginLists.getMaxPage();
                            }
                            isEnd = (page >= maxpage) ? true : false;
                        }
                        for (OriginInfo oi : searchOriginLists.getDetailList()) {
                            // Types 1 and 3 use the web URL as the key, 4 the port account id, 5
                            // the child name, and any other type an empty string.
                            String key = type == 1 ? oi.getWebUrl()
                                    : type == 3 ? oi.getWebUrl()
                                    : type == 4 ? oi.getPortAccountId()
                                    : type == 5 ? oi.getChildName()
                                    : "";
                            OriginItem item = new OriginItem(type, oi.getName(), key, false, oi.getKeywordFilterRuleId(), oi.getPortAccountId(), oi.getShenheStatus(),oi.getUserType(),oi.getPortId(),oi.getWebUrl());
                            list.add(item);
                        }
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A failed first-page search shows the error panel and empties the list. A
                        // failed later page only shows a toast and keeps the rows already loaded.
                        if (isSearchSameList) {
                            CommonManager.showShortToast("没有符合的数据");
                            notGotNetData();
                            list.clear();
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonManager.showShortToast("没有更多数据了");
                        }
                    }
                }
            }
        }, paramMap);
    }

    private void pullToRefreshComplete() {
        // Ends the pull-to-refresh animation and scrolls the list back. It is called on the
        // failure paths and on each current reply so the pull indicator is released.
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
            refreshListView.smoothScrollBack();
        }
    }

    @Override
    public void back() {
        // Closes the keyboard opened in initContent before leaving.
        closeKeyboard();
        super.back();
    }

    // 读取传入的参数
    @Override
    public void getIntentData() {
        super.getIntentData();

        type = intentBundle.getInt("type");
    }

    @Override
    public void initLoading() {
        // The superclass version is not called; these are the paging defaults before the first
        // search.
        isEnd = true;
        page = 1;
        maxpage = 1;
        pagesize = 20;
    }

    public void notGotNetData() {
        llytRefresh.setEnabled(true);
        llytRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        // Falls back to a fixed text when the server gave no message.
        if (CommonManager.isNotEmpty(message)) {
            info.setText(message);
        } else {
            info.setText("加载数据失败，请稍后再试");
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();

        setResourcesColor(com.xd.publicopinion.R.id.header,
                getResources().getColor(com.xd.publicopinion.R.color.color_head));
        // The header title follows the same type split as the input hint.
        if(type == 1) {
            setText(R.id.header_center_title, "网站域名");
        } else if(type == 3) {
            setText(R.id.header_center_title, "微博昵称");
        } else if(type == 4) {
            setText(R.id.header_center_title, "微信公众号");
        } else {
            setText(R.id.header_center_title, "贴吧名称");
        }
    }
}
