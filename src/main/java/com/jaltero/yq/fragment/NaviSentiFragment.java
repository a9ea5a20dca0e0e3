/*
 * Shows a plate's monitoring content inside the NaviSentiBaseFragment layout and routes its header
 * controls. Creation reads plateId and isFromNavi from the arguments, fetches the user's stored
 * keywordId for that plate, wires the views, requests group data and then measures the fold header
 * and app bar once before the first draw. The operate icon either retries loading, posts an
 * EventMsg with program settings for plate "1003", or opens a dialog; the group selector and the
 * refresh area launch SelectGroupActivity. EventBus carries app bar offsets out and list scroll
 * events in, between registration in initView and unregistration in onDestroy.
 */
package com.jaltero.yq.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.appbar.AppBarLayout;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectGroupActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.Logger2;

import app.database.UserSession;

public class NaviSentiFragment extends NaviSentiBaseFragment {

    public AppBarLayout barlayout;
    public AnimatorSet hideAnimatorSet, backAnimatorSet;
    private RelativeLayout header;
    public LinearLayout ll_foldHead;

    /**
     * Set by the pre-draw listener; 0 means the header has not been measured yet.
     */
    public int ll_foldHead_height = 0;

    /**
     * Wraps the caller's bundle in a fresh Bundle before setting it as the arguments, so the
     * caller can go on using its own.
     */
    public static NaviSentiFragment init(Bundle paramBundle) {
        NaviSentiFragment f = new NaviSentiFragment();
        Bundle localBundle = new Bundle();
        localBundle.putAll(paramBundle);
        f.setArguments(localBundle);
        return f;
    }

    /**
     * The keywordId preference is keyed by plateId for the current user, so plateId must be set
     * first.
     */
    private void initData() {
        if (getArguments() != null) {
            this.plateId = getArguments().getString("plateId");
            this.isFromNavi = getArguments().getBoolean("isFromNavi");
        }
        keywordId = UserSession.getPrefValue(UserSession.getUserEncode2(),
                this.plateId);
    }

    /**
     * Reads measured heights after layout, just before drawing; the listener unregisters itself so
     * this runs once, and it returns true so the frame is not skipped.
     */
    private void initOnPreDrawListener() {
        getActivity().getWindow().getDecorView().getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        ll_foldHead_height = ll_foldHead.getMeasuredHeight();
                        barlayout_height = barlayout.getMeasuredHeight();
                        Logger2.log("AppBar", "ll_foldHead_height="
                                + ll_foldHead_height + "|barlayout_height="
                                + barlayout_height);
                        Logger2.log("AppBar", "StatusBarHeight="
                                + StatusBarCompat.getStatusBarHeight(getActivity()));
                        getActivity().getWindow().getDecorView()
                                .getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        return true;
                    }
                });

    }

    @Override
    public void initView() {
        super.initView();
        ll_foldHead = (LinearLayout) parent.findViewById(R.id.ll_foldHead);
        barlayout = (AppBarLayout) parent.findViewById(com.xd.publicopinion.yqt.R.id.barlayout);
        StatusBarCompat.getStatusBarHeight(getActivity());

        // The offset is 0 at full expansion and grows negative as the bar collapses; its absolute
        // value, for example 80 for -80, is posted with plateId.
        barlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger2.log("AppBar", "verticalOffset=" + verticalOffset);
                EventBus.getDefault().post(new EventMsg("senti_go_top", Math.abs(verticalOffset), plateId));
            }
        });

        // The toolbar's height becomes the status bar height, so it fills the space beneath the
        // status bar.
        Toolbar tToolbar = parent.findViewById(com.xd.publicopinion.yqt.R.id.t_toolbar);
        ViewGroup.LayoutParams layoutParams = tToolbar.getLayoutParams();
        layoutParams.height = StatusBarCompat.getStatusBarHeight(getActivity());
        tToolbar.setLayoutParams(layoutParams);

        // Guarded because a second register call for the same subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        header = (RelativeLayout) parent.findViewById(R.id.header);

        showOperate(true);// 显示开关设置图标
        Utils.setTypeface(getActivity(), operate, "\ue67d", null);
        operate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // noDataType 4 or 5: retry the senti info request and skip the settings path.
                if ((noDataType == 4) || (noDataType == 5)) {
                    initSentiInfoNetData();
                    return;
                }
                // Calls equals on plateId, so plateId must be non-null here. Only plate "1003"
                // builds the settings bundle; every other plate gets showOperateDialog.
                if (plateId.equals("1003")) {
                    // Within this branch plateId is "1003", so show_delete is true only when
                    // keywordNum is 2 or more: 1 keyword gives false, 2 give true.
                    if ((keywordNum < 2) || ("1002".equals(plateId))) {
                        intentBundle.putBoolean("show_delete", false);
                    } else {
                        intentBundle.putBoolean("show_delete", true);
                    }

                    intentBundle.putString("setType", "mod");
                    intentBundle.putString("groupId", groupId);
                    intentBundle.putString("groupName", groupName);
                    intentBundle.putString("keywordId", keywordId);

                    intentBundle.putString("plateId", plateId);
                    intentBundle.putBoolean("isFromNavi", isFromNavi);
                    intentBundle.putString("keywordName", keyword);
                    intentBundle.putString("title", titleName);
                    intentBundle.putString("from_view", "NaviSentiFragment");
                    // More than one adapter entry allows deletion; a missing adapter counts as
                    // none.
                    if (adapter != null && adapter.getCount() > 1) {
                        intentBundle.putBoolean("isDelete", true);
                    } else {
                        intentBundle.putBoolean("isDelete", false);
                    }
                    // The flag is chosen by isFromNavi, and the sender tag is this class name.
                    if (isFromNavi) {
                        EventBus.getDefault().post(
                                new EventMsg(
                                        "main_open_monitor_program_oper",
                                        intentBundle, "NaviSentiFragment"));
                    } else {
                        EventBus.getDefault().post(
                                new EventMsg("open_monitor_program_oper",
                                        intentBundle, "NaviSentiFragment"));

                    }
                } else {
                    showOperateDialog();
                }
            }
        });

        // Launches SelectGroupActivity through CommonManager's parameter map; intentBundle is
        // reused across clicks, so keys from earlier taps remain in it.
        selectGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intentBundle.putString("selectPlate", plateId);
                intentBundle.putInt("isShowGroup", 0);
                intentBundle.putString("isShowKeyword", "1");
                intentBundle.putString("group_title", "选择方案");
                Map<String, Object> localMap = new HashMap<>();
                localMap.put("context", getActivity());
                localMap.put("activityClass", SelectGroupActivity.class);
                localMap.put("position", plateId);
                localMap.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(localMap);
            }
        });
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With noDataType 0 the group request is retried, and the refresh area is disabled
                // against repeat taps; otherwise the user is sent to pick a group.
                if (noDataType == 0) {
                    llytRefresh.setEnabled(false);
                    loading.setVisibility(View.VISIBLE);
                    isConnect = true;
                    isRefresh = false;
                    initGroupNetData();
                } else {
                    intentBundle.putString("selectPlate", plateId);
                    intentBundle.putInt("isShowGroup", 0);// 设置方案
                    intentBundle.putString("group_title", "选择方案");
                    intentBundle.putString("isShowKeyword", "1");
                    Map<String, Object> localMap = new HashMap<>();
                    localMap.put("context", getActivity());
                    localMap.put("activityClass", SelectGroupActivity.class);
                    localMap.put("position", plateId);
                    localMap.put("intentBundle", intentBundle);
                    CommonManager.startActivityWithParams(localMap);
                }
            }
        });
    }

    /**
     * Order matters: initData supplies plateId before initView and initGroupNetData use it, and
     * the pre-draw listener goes last so the views it measures have been found.
     */
    @Override
    public View onCreate(LayoutInflater paramLayoutInflater,
                         ViewGroup paramViewGroup, Bundle paramBundle) {
        super.onCreate(paramLayoutInflater, paramViewGroup, paramBundle);

        parent = paramLayoutInflater.inflate(R.layout.fragment_navi_senti,
                paramViewGroup, false);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
        parent.setLayerType(1, null);
        initData();
        initView();

        initGroupNetData();
        initOnPreDrawListener();
        return parent;
    }

    /**
     * Unregisters from EventBus first so no event reaches the fragment during teardown; animators
     * are cancelled only if they were created.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (hideAnimatorSet != null) {
            hideAnimatorSet.cancel();
        }
        if (backAnimatorSet != null) {
            backAnimatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * The saved values are the ones onCreate(Bundle) reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("keywordId", keywordId);
            outState.putString("plateId", plateId);
            outState.putBoolean("isFromNavi", isFromNavi);
        }
    }

    /**
     * Up hides the pager's horizontal scrollbar, down and show restore it, and other flags do
     * nothing. With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void scrollChangeFragment(EventMsg msg) {
        if (msg != null) {
            if (msg.getFlag().equals("monitor_list_scroll_up")) {// 向上滑动
                pager.setHorizontalScrollBarEnabled(false);
            } else if (msg.getFlag().equals("monitor_list_scroll_down")) {
                pager.setHorizontalScrollBarEnabled(true);
            } else if (msg.getFlag().equals("monitor_list_scroll_show")) {
                pager.setHorizontalScrollBarEnabled(true);
            }
        }
    }

    /**
     * Only on recreation; the defaults are empty strings for keywordId and plateId and true for
     * isFromNavi.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            keywordId = savedInstanceState.getString("keywordId","");
            plateId = savedInstanceState.getString("plateId","");
            isFromNavi = savedInstanceState.getBoolean("isFromNavi", true);
        }
    }
}
