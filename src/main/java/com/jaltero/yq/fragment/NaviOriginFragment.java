/*
 * Plate page built on NaviSentiBaseFragment. It restores the keywordId saved for this user and
 * plate, binds a layout with an AppBarLayout and starts the group load through inherited methods.
 * It posts the app bar's scroll offset as "origin_go_top" events. The operate button and retry
 * area are routed by noDataType and plateId. For plate 1007 it handles EventBus messages that
 * modify, add or delete a monitoring plan or open warning settings. After creation it records the
 * app bar's measured height once.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.appbar.AppBarLayout;
import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectGroupActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.Logger2;

import app.database.UserSession;

public class NaviOriginFragment extends NaviSentiBaseFragment {

    public AppBarLayout barlayout;

    /**
     * Copies the given bundle into new arguments so later changes by the caller do not reach the
     * fragment.
     */
    public static NaviOriginFragment init(Bundle bundle) {
        NaviOriginFragment fragment = new NaviOriginFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * keywordId is the value saved for this user and plate; without arguments plateId stays null.
     */
    private void initData() {
        if (getArguments() != null) {
            plateId = getArguments().getString("plateId");
            isFromNavi = getArguments().getBoolean("isFromNavi");
        }
        keywordId = UserSession.getPrefValue(UserSession.getUserEncode2(), plateId);
    }

    public RelativeLayout header;

    @Override
    public void initView() {
        super.initView();
        barlayout = (AppBarLayout) parent.findViewById(R.id.barlayout);
        barlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger2.debug("AppBar", "verticalOffset=" + verticalOffset);
                // Posts the absolute offset, so a bar pushed up by 120 pixels (verticalOffset
                // -120) sends 120.
                EventBus.getDefault().post(new EventMsg("origin_go_top", Math.abs(verticalOffset), ""));
            }
        });
        Toolbar toolbar = (Toolbar) parent.findViewById(R.id.t_toolbar);
        ViewGroup.LayoutParams paramsToolbar = toolbar.getLayoutParams();
        // Sets the toolbar's height to the status bar height.
        paramsToolbar.height = StatusBarCompat.getStatusBarHeight(getActivity());
        toolbar.setLayoutParams(paramsToolbar);
        // 隐藏
        LinearLayout llSelectGroup = (LinearLayout) parent.findViewById(com.xd.publicopinion.R.id.ll_select_group);
        llSelectGroup.setVisibility(View.GONE);

        // Guarded so that an existing registration is not repeated.
        if (!EventBus.getDefault().isRegistered(NaviOriginFragment.this)) {
            EventBus.getDefault().register(NaviOriginFragment.this);
        }
        header = (RelativeLayout) parent.findViewById(com.xd.publicopinion.R.id.header);
        Utils.setTypeface(getActivity(), operate, "\uE67d", null);
        showOperate(true);
        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With noDataType 4 or 5 the button reloads the plan data. Otherwise plate 1007
                // asks a drawer to open through EventBus, and other plates show the operate
                // dialog.
                if (noDataType == 4 || noDataType == 5) {
                    initSentiInfoNetData();
                } else {
                    if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("plateId", plateId);
                        bundle.putString("title", titleName);
                        bundle.putString("keywordId", keywordId);
                        // The event flag picks which drawer handles the request, depending on
                        // whether the page was opened from navigation.
                        if (isFromNavi) {
                            EventBus.getDefault().post(new EventMsg("origin_main_drawer_layout", bundle, ""));
                        } else {
                            EventBus.getDefault().post(new EventMsg("origin_senti_drawer_layout", bundle, ""));
                        }
                    } else {
                        showOperateDialog();
                    }
                }
            }
        });
        selectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> paramsData = new HashMap<String, Object>();
                intentBundle.putString("selectPlate", plateId);
                // Unlike the news page, the picker shows keywords and hides groups.
                intentBundle.putString("isShowKeyword", "1");
                intentBundle.putInt("isShowGroup", 0);
                intentBundle.putString("group_title", "选择方案");
                paramsData.put("context", getActivity());
                paramsData.put("activityClass", SelectGroupActivity.class);
                paramsData.put("position", plateId);
                paramsData.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(paramsData);
            }
        });
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any nonzero noDataType opens the plan picker instead of retrying; only 0 reloads
                // groups from the network and forces a new adapter.
                if (noDataType != 0) {
                    intentBundle.putString("selectPlate", plateId);
                    intentBundle.putString("isShowKeyword", "1");
                    intentBundle.putInt("isShowGroup", 0);
                    intentBundle.putString("group_title", "选择方案");
                    Map<String, Object> paramsData = new HashMap<String, Object>();
                    paramsData.put("context", getActivity());
                    paramsData.put("activityClass", SelectGroupActivity.class);
                    paramsData.put("position", plateId);
                    paramsData.put("intentBundle", intentBundle);
                    CommonManager.startActivityWithParams(paramsData);
                } else {
                    llytRefresh.setEnabled(false);
                    loading.setVisibility(View.VISIBLE);
                    isConnect = true;
                    isRefresh = false;
                    initGroupNetData();
                }
            }
        });
    }

    @Override
    @Subscribe
    public void updateMsg(EventMsg event) {
        if (event != null) {
            if (event.getFlag().equals("origin_modify_program")) {//修改监测方案
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    sentiMod();
                }
            } else if (event.getFlag().equals("origin_add_program")) {//增加监测方案
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    sentiAdd();
                }
            } else if (event.getFlag().equals("origin_delete_program")) {//删除监测方案
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    // Deleting needs at least two pages; with a count of 1 only the toast is
                    // shown.
                    if (adapter != null && adapter.getCount() > 1) {
                        initDelSentiNetData(keywordId);
                    } else {
                        CommonManager.showShortToast("需要至少保留一个监测方案。");
                    }
                }
            } else if (event.getFlag().equals("origin_warn_set")) { //舆情导航预警设置
                if (CommonManager.isEqualNonEmpty(plateId, "1007")) {
                    warnSet();
                }
            }
        }
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_navi_senti, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            initData();
            initView();
            initGroupNetData();
        // Must follow initView, because the listener reads barlayout.
        initOnPreDrawListener();
        return parent;
    }

    private void initOnPreDrawListener() {
        //获取当前页面或者弹出框的的根view添加监听，为了解决在onCreate方法中不能获取view width和height的问题
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Read on the first pre-draw of the window, after layout has measured the bar.
                // Returning true lets that frame draw.
                barlayout_height = barlayout.getMeasuredHeight();
                Logger2.debug("AppBar", "barlayout_height=" + barlayout_height);
                Logger2.debug("AppBar", "StatusBarHeight=" + StatusBarCompat.getStatusBarHeight(getActivity()));
                //一旦取出值后就把这个监听给remove掉
                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base onDestroy.
        EventBus.getDefault().unregister(this);
    }

}
