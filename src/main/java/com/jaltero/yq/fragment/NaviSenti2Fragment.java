/*
 * Drives a tab pager of scheme groups in two passes. onCreate inflates the layout, then calls
 * initData for the plate and the saved group, initView for the buttons, and initGroupNetData. With
 * isConnect false, the groups are read from preferences on an io thread; processNetResult shows
 * them if there are any, sets isConnect and calls initGroupNetData again, which fetches from the
 * server. A successful answer is written back under the same preference key. showGroups builds the
 * PagerStateAdapter on its first call and updates it in place after that, and each call reselects
 * the page whose groupId was saved for this user.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Group;
import com.jaltero.pojo.GroupLists;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.PagerStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;

/**
 * 舆情监测 in the card template (templatesFlag "2"): one tab per scheme group, each page a
 * SentimentCardFragment (PagerStateAdapter type 3) with the group's scheme cards. The plate is
 * always "1003". Like the other tabs it shows the cached groups first and then the server's.
 */
public class NaviSenti2Fragment extends NaviSentiBaseFragment {

    /**
     * The groups shown, one map per pager page.
     */
    public List<Map<String, Object>> groupDataList;

    /**
     * Copies the caller's entries into a fresh Bundle, so later puts on the caller's bundle do not
     * reach this fragment's arguments.
     */
    public static NaviSenti2Fragment init(Bundle bundle) {
        NaviSenti2Fragment fragment = new NaviSenti2Fragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initGroupNetData, which builds its cache key and request from plateId, and
     * before showGroups, which looks for groupId.
     */
    private void initData() {
        plateId = "1003";
        if (getArguments() != null) {
            // isFromNavi keeps its field default when no arguments were given, and showGroups
            // forwards it to every page through intentBundle.
            isFromNavi = getArguments().getBoolean("isFromNavi");
        }
        // The last group shown, saved per user under the plate.
        groupId = UserSession.getPrefValue(UserSession.getUserEncode2(), plateId);
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_navi_senti, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initData();
        initView();
        initGroupNetData();
        return parent;
    }

    @Override
    public void initView() {
        super.initView();
        // Each group is a tab here, so there is no group picker.
        selectGroup.setVisibility(View.GONE);
        Utils.setTypeface(getActivity(), operate, "\ue67d", null);
        operate.setVisibility(View.VISIBLE);
        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新增方案 (checks the scheme quota first)
                sentiAdd();
            }
        });
        // Goes straight to the server: isConnect true skips the cache pass, and isRefresh false
        // makes showGroups build a new adapter rather than update the old one. The button stays
        // disabled until processNetResult or a failed network check turns it back on.
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                isConnect = true;
                isRefresh = false;
                initGroupNetData();
            }
        });
    }

    /**
     * Loads the groups that hold schemes: first from the cache, then from the server.
     */
    @Override
    public void initGroupNetData() {
        // The request URL doubles as the preference key for the cached JSON and, with "-refresh"
        // appended, for the time it was saved.
        httpCacheUrl = AppConstants.systemApiUrl + "auth/group/haveKeywordGroup.xhtml?userEncode=" + UserSession.getUserEncode2() + "&plateId=" + plateId;
        if (!isConnect) {
            rx.Observable.create(new rx.Observable.OnSubscribe<GroupLists>() {
                @Override
                public void call(rx.Subscriber<? super GroupLists> subscriber) {
                    String json = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");
                    // If the stored text does not parse, onError hands null to processNetResult.
                    // That is handled like an empty cache and still leads to the server pass.
                    subscriber.onNext(new Gson().fromJson(json, GroupLists.class));
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportSubscriber<GroupLists>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    processNetResult(null);
                }

                @Override
                public void onNext(GroupLists groupLists) {
                    processNetResult(groupLists);
                }
            });
        } else {
            // Both failed checks return with the retry button enabled and the spinner hidden,
            // leaving whatever is already on screen.
            if (!CommonManager.isNetworkConnected()) {
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                llytRefresh.setEnabled(true);
                loading.setVisibility(View.GONE);
                return;
            }
            if (!CommonManager.checkDeviceAndConnectivity()) {
                llytRefresh.setEnabled(true);
                loading.setVisibility(View.GONE);
                return;
            }
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(new String[][] {{"plateId", plateId}});
            ApiClient2.getInstance().getKeywordGroupLists(new ResultSubscriber<GroupLists>() {
                @Override
                public void onError(Throwable e) {
                    processNetResult(null);
                }

                @Override
                public void onNext(GroupLists groupLists) {
                    processNetResult(groupLists);
                }

                @Override
                public void onCompleted() {
                }
            }, paramMap);
        }
    }

    private void processNetResult(GroupLists result) {
        List<Group> groups = new ArrayList<>();
        if (result != null) {
            // Only a success code is cached, together with the current time in milliseconds under
            // the -refresh key. On the cache pass this rewrites the same JSON it just read.
            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, new Gson().toJson(result));
                CommonManager.putStringPref(CommonManager.tempPrefName, httpCacheUrl + "-refresh", String.valueOf(System.currentTimeMillis()));
                groups = result.getGroupList();
            } else {
                message = result.getMessage();
                // handleResponseCode is only consulted on the server pass. When it returns true
                // the message is cleared, so the retry panel falls back to the default text.
                if (isConnect && CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false)) {
                    message = "";
                }
            }
        }
        llytRefresh.setEnabled(true);
        if (CommonManager.isListNotEmpty(groups)) {
            loading.setVisibility(View.GONE);
            llytRefresh.setVisibility(View.GONE);
            showGroups(cleanGroupData(groups));
        } else if (isConnect) {
            // An empty cache just waits for the server; an empty answer shows the retry panel.
            tab.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
            llytRefresh.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            info.setText(CommonManager.isNotEmpty(message) ? message : "加载数据失败，请稍后再试");
        }
        // The cache pass always ends by starting the server pass, whether or not the cache held
        // groups. The server pass leaves isConnect true, so it does not repeat.
        if (!isConnect) {
            isConnect = true;
            initGroupNetData();
        }
    }

    private List<Map<String, Object>> cleanGroupData(List<Group> groups) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group group : groups) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", group.getGroupName());
            // Stored as a String so showGroups can compare it with the saved groupId; a group id
            // of 42 becomes "42".
            map.put("groupId", "" + group.getGroupId());
            map.put("groupName", group.getGroupName());
            map.put("plateId", plateId);
            // Every group map gets the same page type and this plate, so each tab holds the same
            // kind of page for a different group.
            map.put("pager_show_type", "3");
            list.add(map);
        }
        return list;
    }

    private void showGroups(final List<Map<String, Object>> groups) {
        groupDataList = groups;
        // The card pages load at once only with the server's groups.
        intentBundle.putBoolean("isNeedConnect", isConnect);
        intentBundle.putBoolean("isFromNavi", isFromNavi);
        // The second showGroups call, normally the server pass after the cache was shown, updates
        // the existing adapter so the pager is not rebuilt. For example, 3 cached groups followed
        // by a server answer of 4 just change the list and redraw the indicator.
        if (isRefresh && adapter != null) {
            adapter.setList(groups);
            adapter.setIntentBundle(intentBundle);
            adapter.notifyDataSetChanged();
            indicator.notifyDataSetChanged();
        } else {
            isRefresh = true;
            adapter = new PagerStateAdapter(getChildFragmentManager(), groups, intentBundle);
            pager.setAdapter(adapter);
            // Keeps up to five pages on each side of the current one alive, so switching among
            // nearby groups does not recreate them.
            pager.setOffscreenPageLimit(5);
            indicator.setViewPager(pager);
        }
        tab.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        // Falls back to page 0 when no group matches the saved id. With ids "7", "12" and "30" and
        // a saved "12", index becomes 1.
        int index = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (CommonManager.isEqualNonEmpty(groupId, (String) groups.get(i).get("groupId"))) {
                index = i;
                break;
            }
        }
        // The listener is set on the indicator, which drives the pager. It saves each newly
        // selected group, and initData reads that value back on the next creation.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Ignores a position beyond the list this listener captured.
                if (position < groups.size()) {
                    groupId = (String) groups.get(position).get("groupId");
                    groupName = (String) groups.get(position).get("groupName");
                    UserSession.setPrefValue(UserSession.getUserEncode2(), plateId, groupId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The group fields are set directly because onPageSelected does not fire when index is
        // already the current page, such as 0 on a new pager. showGroups is only reached with a
        // non-empty list, so groups.get(index) always has an element.
        indicator.setCurrentItem(index);
        groupId = (String) groups.get(index).get("groupId");
        groupName = (String) groups.get(index).get("groupName");
        title.setText(UserSession.getSentiName());
    }
}
