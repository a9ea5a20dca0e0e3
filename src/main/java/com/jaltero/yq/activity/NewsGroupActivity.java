/*
 * Shows the news groups that one news item belongs to, as a three-column grid with full-width
 * section headings. onCreate builds the screen, then initNetData sends a signed request with the
 * item's id. A successful reply goes to setData, which flattens the information groups and the hot
 * groups into one NewsGroup list, with a header entry in front of each section. The id and title
 * fields come from getIntentData and must be set before onCreate's setup uses them.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.UrlSigner;

import butterknife.R;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.NewsGroup;
import com.jaltero.pojo.NewsGroupResult;
import com.jaltero.yq.adapter.StickyAdapter;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import subscriber.ResultSubscriber;

/**
 * 查看所有组
 */
public class NewsGroupActivity extends SwipeBackActivity {

    private RecyclerView rc_group;
    private List<NewsGroup> list;
    private String id;
    private String title;
    private StickyAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.xd.publicopinion.R.layout.activity_news_group);
        initHeader();
        setHeader();
        initContent();

        initNetData();
    }

    /**
     * Puts the incoming title into the title view and keeps a reference to the grid for setData to
     * fill later.
     */
    private void initContent() {
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(title);
        rc_group = (RecyclerView) findViewById(com.xd.publicopinion.R.id.rc_group);
    }

    /**
     * When there is no connection (after a toast) or the device check fails, this returns without
     * a request, and the grid stays empty.
     */
    private void initNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }

        // The request carries a single parameter, newsId. UrlSigner turns it into the signed map
        // that the API call takes.
        String newsGroupParam[][] = {{"newsId", id}};
        Map<String, String>  newsGroupParamMap = UrlSigner.getInstance().buildSignedParams(newsGroupParam);
        ApiClient.getDefaultInstance().fetchNewsGroup(new ResultSubscriber<NewsGroupResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
            }

            @Override
            public void onNext(NewsGroupResult newsGroupResult) {
                // A null result is ignored. A non-success code is passed with its message to the
                // shared response-code handler instead of filling the grid.
                if (newsGroupResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, newsGroupResult.getCode())) {
                        setData(newsGroupResult.getInformationGroupList(), newsGroupResult.getHotGroupList());
                    } else {
                        CommonManager.handleResponseCode(newsGroupResult.getCode(), newsGroupResult.getMessage(), true);
                    }
                }
            }
        }, newsGroupParamMap);
    }

    /**
     * Rebuilds the list from scratch on each reply. Example: two information groups and one hot
     * group give five entries: header, two items, header, one item. An empty or null section adds
     * neither its header nor any items.
     */
    private void setData(List<String> informationGroupList, List<String> hotGroupList) {
        list = new ArrayList<>();
        if (CommonManager.isListNotEmpty(informationGroupList)) {
            list.add(new NewsGroup(true, "所属快讯组"));
            for (String str : informationGroupList) {
                list.add(new NewsGroup(false, str));
            }
        }
        if (CommonManager.isListNotEmpty(hotGroupList)) {
            list.add(new NewsGroup(true, "所属热点组"));
            for (String str : hotGroupList) {
                list.add(new NewsGroup(false, str));
            }
        }
        // 每行的列数
        int spanCount = 3;
        // A new layout manager and adapter are attached on every call, replacing any earlier ones.
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        rc_group.setLayoutManager(manager);
        mAdapter = new StickyAdapter(this, list);
        rc_group.setAdapter(mAdapter);
        // Headers span all three columns, so each section starts on its own row. Other entries
        // take one column each, so three group names fit per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // mAdapter is assigned before this lookup is installed, so the lookup always asks
                // the adapter built for the current list.
                boolean isHeader = mAdapter.isItemHeader(position);
                //如果是标题则独占一行，否则只占一列
                return isHeader ? manager.getSpanCount() : 1;

            }
        });

    }

    // 读取传入的参数
    @Override
    public void getIntentData() {
        super.getIntentData();

        // Both values are read by key from the incoming bundle; id is sent as newsId in the
        // request.
        id = intentBundle.getString("id");
        title = intentBundle.getString("title");

    }

    @Override
    public void setHeader() {
        super.setHeader();

        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "查看所有组");
        setResourcesColor(com.xd.publicopinion.R.id.header,
                getResources().getColor(com.xd.publicopinion.R.color.color_head));
    }
}
