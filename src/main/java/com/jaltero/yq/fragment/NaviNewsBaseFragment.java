/*
 * Loads the groups of one plate for the current user and shows each group as a page in a ViewPager
 * with a tab indicator. On a first load, initGroupNetData runs twice. While isConnect is false it
 * parses the JSON cached under httpCacheUrl on an io thread. setData then sets isConnect and calls
 * it again, which fetches from the network through ApiClient2. processNetResult caches each
 * successful reply with a timestamp. setData turns the groups into page maps with cleanGroupData,
 * and refreshGroupData fills the pager with them. Subclasses must inflate parent, set plate_id and
 * group_id, and call initView before loading.
 */
package com.jaltero.yq.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Group;
import com.jaltero.pojo.GroupLists;
import com.jaltero.pojo.event.NaviContainerBackEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.PagerStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import app.database.UserSession;

import subscriber.ReportSubscriber;
import subscriber.ResultSubscriber;
import app.config.AppConstants;
import app.api.ApiClient2;
import app.api.UrlSigner;

public class NaviNewsBaseFragment extends PrivateFragment {

    /**
     * Cache key built in initGroupNetData from the user and plate_id; the group JSON is stored
     * under it, and its save time under the key plus "-refresh", which the refreshGroupData
     * runnable checks for expiry.
     */
    public String httpCacheUrl;

    /**
     * Set through setChangeGroup; when true, the refreshGroupData runnable reloads from the
     * network even if the cache has not expired, then clears it.
     */
    public boolean isChangeGroup = false;
    /**
     * Message from the last unsuccessful reply; setData shows it in the retry view, or a default
     * text when it is empty.
     */
    public String message;
    public String plate_id;
    /**
     * Group whose page is selected after loading; when no page matches, page 0 is shown.
     */
    public String group_id;
    public TextView title;
    public TextView search;
    public TextView operate;
    public TextView info;
    public Button selectGroup;
    public LinearLayout tab;
    public ViewPager pager;
    public RelativeLayout llytRefresh;
    public ProgressBar loading;
    /**
     * False until the cached copy has been handled; while false, initGroupNetData reads prefs
     * instead of the network and setData never shows the retry view.
     */
    public boolean isConnect = false;
    /**
     * When true, initView hides the back button.
     */
    public boolean isFromNavi = false;
    /**
     * Static, so one adapter is shared by every instance of this class and its subclasses.
     * refreshGroupData reuses it while isRefresh is true and it is this instance's pager adapter.
     */
    public static PagerStateAdapter adapter;
    /**
     * Dialog shown while loading; hideProgressDialog dismisses and clears it.
     */
    private ProgressDialog progressDialog;
    /**
     * Set once refreshGroupData has taken the new-adapter branch; subclass retry handlers clear it
     * so the next result builds a fresh adapter.
     */
    public boolean isRefresh = false;
    public TabPageIndicator indicator;

    /**
     * Binds views from parent, so the subclass must inflate parent first. Back posts a
     * NaviContainerBackEvent, and unit users get no group selector. v_select_group is null-checked
     * because a layout may not contain it.
     */
    public void initView() {
        TextView back = (TextView) parent.findViewById(R.id.back);
        Utils.setBackTextView(getActivity(), back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new NaviContainerBackEvent());
            }
        });
        if (isFromNavi) {
            back.setVisibility(View.INVISIBLE);
        } else {
            back.setVisibility(View.VISIBLE);
        }
        title = (TextView) parent.findViewById(butterknife.R.id.title);
        search = (TextView) parent.findViewById(com.xd.publicopinion.R.id.search);
        search.setVisibility(View.GONE);
        operate = (TextView) parent.findViewById(R.id.operate);
        selectGroup = (Button) parent.findViewById(com.xd.publicopinion.R.id.select_group);
        View v_select_group = parent.findViewById(com.xd.publicopinion.R.id.v_select_group);
        if (CommonManager.isUnitUser()) {
            selectGroup.setVisibility(View.GONE);
            if (v_select_group != null)
                v_select_group.setVisibility(View.GONE);
        } else {
            selectGroup.setVisibility(View.VISIBLE);
            if (v_select_group != null)
                v_select_group.setVisibility(View.VISIBLE);
        }
        tab = (LinearLayout) parent.findViewById(R.id.tab);
        pager = (ViewPager) parent.findViewById(com.xd.publicopinion.R.id.pager);
        indicator = (TabPageIndicator) parent.findViewById(com.xd.publicopinion.R.id.indicator);
        llytRefresh = (RelativeLayout) parent.findViewById(R.id.refresh);
        loading = (ProgressBar) parent.findViewById(R.id.loading);
        info = (TextView) parent.findViewById(butterknife.R.id.info);
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreate(inflater, container, savedInstanceState);
    }


    public void initGroupNetData() {
        // Rebuilt on every call, so a changed plate_id reads and writes its own cache entry.
        httpCacheUrl = AppConstants.systemApiUrl + "auth/group/userGroupCustomThree.xhtml?userEncode=" + UserSession.getUserEncode2() + "&plateId=" + plate_id;
        if (!isConnect) {
            progressDialog = ProgressDialog.show(getActivity(), "", "数据加载中...", true, false);
            rx.Observable.create(new rx.Observable.OnSubscribe<GroupLists>() {
                @Override
                public void call(rx.Subscriber<? super GroupLists> subscriber) {
                    // An empty default makes Gson return null, which processNetResult treats as no
                    // data; setData then still starts the network load.
                    String nowClassJson = CommonManager.getPrefString(CommonManager.httpPrefName, httpCacheUrl, "");
                    GroupLists nowResult = new Gson().fromJson(nowClassJson, GroupLists.class);
                    subscriber.onNext(nowResult);
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportSubscriber<GroupLists>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Parse errors are treated like an empty cache, so the network load is still
                    // started from setData.
                    processNetResult(null);
                }

                @Override
                public void onNext(GroupLists groupLists) {
                    processNetResult(groupLists);
                }
            });
        } else {
            // When offline, stop and re-enable the retry view; any groups already shown from the
            // cache stay on screen.
            if (!CommonManager.isNetworkConnected()) {
                hideProgressDialog();
                CommonManager.showShortToast(AppConstants.networkStatusMessage);
                llytRefresh.setEnabled(true);
                loading.setVisibility(View.GONE);
                return;
            }
            if (!CommonManager.checkDeviceAndConnectivity()) {
                hideProgressDialog();
                llytRefresh.setEnabled(true);
                loading.setVisibility(View.GONE);
                return;
            }
            String[][] getGroupListParams = new String[][]{
                    new String[]{"plateId", plate_id}
            };
            Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(getGroupListParams);
            // The dialog is dismissed only in onError or onCompleted, not in onNext.
            ApiClient2.getInstance().getGroupLists(new ResultSubscriber<GroupLists>() {
                @Override
                public void onError(Throwable e) {
                    hideProgressDialog();
                    processNetResult(null);
                }

                @Override
                public void onNext(GroupLists groupLists) {
                    processNetResult(groupLists);
                }

                @Override
                public void onCompleted() {
                    hideProgressDialog();
                }
            }, paramMap);
        }
    }

    /**
     * describe：标记是否需要刷新，此处是指判断缓存文件的时间戳是否过期
     */
    public Runnable refreshGroupData = new Runnable() {
        @Override
        public void run() {
            // Does nothing unless a group change was requested or the cached list has expired; in
            // either case it forces the network branch by setting isConnect.
            if (isChangeGroup || CommonManager.isRefreshExpired(httpCacheUrl)) {
                if (isChangeGroup) {
                    isChangeGroup = false;
                }
                isConnect = true;
                progressDialog = ProgressDialog.show(getActivity(), "", "数据加载中...", true, false);
                initGroupNetData();
                // Clears anything queued on timeHandler with this runnable as its token.
                timeHandler.removeCallbacksAndMessages(refreshGroupData);
            }
        }
    };

    /**
     * Only a reply with the success code is cached and yields groups and a count. A failed reply
     * keeps its message, which is blanked when this is a network reply and handleResponseCode
     * returns true. A null result leaves an empty list and a count of 0.
     */
    public void processNetResult(GroupLists result) {
        List<Group> groups = new ArrayList<>();
        int count = 0;
        if (result != null) {
            if (CommonManager.isEqualNonEmpty(result.getCode(), AppConstants.successCode)) {
                String dataString = new Gson().toJson(result);
                CommonManager.putStringPref(CommonManager.httpPrefName, httpCacheUrl, dataString);
                // Stores the save time as epoch milliseconds, which the expiry check in the
                // refresh runnable relies on.
                CommonManager.putStringPref(CommonManager.tempPrefName, httpCacheUrl + "-refresh", String.valueOf(System.currentTimeMillis()));
                groups = result.getGroupList();
                count = result.getCountGrp();
            } else {
                message = result.getMessage();
                if (isConnect && CommonManager.handleResponseCode(result.getCode(), result.getMessage(), false)) {
                    message = "";
                }
            }
        }
        setData(groups, count);
    }

    /**
     * Non-empty groups fill the pager. Empty groups hide it, and only after a network attempt do
     * they show the retry view with the message. In both cases, the first call, made from the
     * cached copy, starts the network load.
     */
    public void setData(List<Group> groups, int count) {
        llytRefresh.setEnabled(true);
        if (CommonManager.isListNotEmpty(groups)) {
            loading.setVisibility(View.GONE);
            llytRefresh.setVisibility(View.GONE);
            List<Map<String, Object>> data = cleanGroupData(groups);
            refreshGroupData(data);
            // Must come after refreshGroupData, which always makes the tab visible; a count of 1
            // hides it again here.
            if (count <= 1) {
                tab.setVisibility(View.GONE);
            } else {
                tab.setVisibility(View.VISIBLE);
            }
        } else {
            tab.setVisibility(View.GONE);
            pager.setVisibility(View.GONE);
            if (isConnect) {
                llytRefresh.setEnabled(true);
                llytRefresh.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                if (CommonManager.isNotEmpty(message)) {
                    info.setText(message);
                } else {
                    info.setText("加载数据失败，请稍后再试");
                }
            }
        }
        if (!isConnect) {
            isConnect = true;
            initGroupNetData();
        }
    }

    /**
     * Shares its name with the Runnable field above; Java keeps field and method names apart.
     */
    private void refreshGroupData(List<Map<String, Object>> groups) {
        // Updates the existing adapter in place when this pager holds it, otherwise builds a new
        // one. isRefresh is set even when the fragment is not added.
        if (isRefresh && adapter != null && indicator != null && pager != null && pager.getAdapter() == adapter) {
            adapter.setList(groups);
            adapter.notifyDataSetChanged();
            if (indicator != null) {
                indicator.notifyDataSetChanged();
            }
        } else {
            isRefresh = true;
            if (isAdded()) {
                adapter = new PagerStateAdapter(getChildFragmentManager(), groups, intentBundle);
                pager.setAdapter(adapter);
                indicator.setViewPager(pager);
            }
        }
        tab.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        // Finds the page whose group_id string equals group_id. For pages with ids "5" and "9" and
        // a group_id of "9", index becomes 1; with no match it stays 0.
        int index = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (group_id.equals((String) groups.get(i).get("group_id"))) {
                index = i;
                break;
            }
        }
        indicator.setCurrentItem(index);
        // Each selected page saves its group id for this user and plate, which
        // NaviNewsFragment.initData reads back as group_id on the next creation.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a position beyond the list captured when this listener was set.
                if (CommonManager.isListNotEmpty(groups) && position < groups.size()) {
                    String groupId = (String) groups.get(position).get("group_id");
                    UserSession.setPrefValue(UserSession.getUserEncode2(), plate_id, groupId);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Turns each Group into the map of page keys passed to PagerStateAdapter. newsType is "1" for
     * plate 1001, "2" for 1004 and "3" otherwise. For example, plate 1004 and a group with id 7
     * named A give title A, group_id "7", plate_id and search_plate "1004", newsType "2" and
     * pager_show_type "1". Returns null for a null or empty list.
     */
    public List<Map<String, Object>> cleanGroupData(List<Group> groups) {
        List<Map<String, Object>> list = new ArrayList<>();
        String typeNew = "3";
        if (CommonManager.isEqualNonEmpty(plate_id, "1001")) {
            typeNew = "1";
        } else if (CommonManager.isEqualNonEmpty(plate_id, "1004")) {
            typeNew = "2";
        }
        if (CommonManager.isListNotEmpty(groups)) {
            for (int i = 0; i < groups.size(); i++) {
                Group group = groups.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("title", group.getGroupName());
                // Stored as a String so refreshGroupData can match it against group_id with
                // equals.
                map.put("group_id", "" + group.getGroupId());
                map.put("plate_id", plate_id);
                map.put("search_plate", plate_id);
                map.put("newsType", typeNew);
                map.put("pager_show_type", "1");
                list.add(map);
            }
        } else {
            return null;
        }
        return list;
    }

    public void setChangeGroup(boolean changeGroup) {
        isChangeGroup = changeGroup;
    }

    /**
     * Clearing the field makes repeated calls from several callbacks harmless.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before the fragment itself is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
