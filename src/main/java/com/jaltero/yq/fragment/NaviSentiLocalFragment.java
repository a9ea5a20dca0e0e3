/*
 * Builds a sentiment monitoring screen for one plate. Its arguments, or its saved state, supply
 * plateId and isFromNavi, and keywordId is looked up in the user's stored preferences under that
 * plate. The view-building method loads the arguments, sets up the inherited views and their click
 * handlers, adds an AppBar listener that broadcasts the collapsed distance over EventBus, starts
 * the group data load and then takes a one-time measurement of the header heights. The fragment
 * registers with EventBus while building its view and unregisters in onDestroy; while registered,
 * scroll flags posted elsewhere toggle the pager's horizontal scroll bar.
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

public class NaviSentiLocalFragment extends NaviSentiBaseFragment {

    private RelativeLayout header;
    public LinearLayout ll_foldHead;
    public AppBarLayout barlayout;
    public AnimatorSet backAnimatorSet;
    public AnimatorSet hideAnimatorSet;

    /**
     * Stays 0 until the first pre-draw pass measures the fold header, so code that reads it
     * earlier gets 0.
     */
    public int ll_foldHead_height = 0;

    /**
     * The caller's entries are copied into a new Bundle, so keys added to or removed from the
     * caller's bundle afterwards do not change these arguments; the bundle passed in must not be
     * null, because putAll reads its entries.
     */
    public static NaviSentiLocalFragment init(Bundle bundle) {
        NaviSentiLocalFragment fragment = new NaviSentiLocalFragment();

        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * When there are no arguments, plateId and isFromNavi keep their current values. keywordId is
     * reassigned in every case, so any earlier value, such as one restored from saved state, is
     * replaced by the stored preference for this user and plate.
     */
    private void initData() {
        if (getArguments() != null) {
            plateId = getArguments().getString("plateId");
            isFromNavi = getArguments().getBoolean("isFromNavi");
        }

        keywordId = UserSession.getPrefValue(UserSession.getUserEncode2(),plateId);
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_navi_senti, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initData();
        initView();
        initGroupNetData();
        initOnPreDrawListener();
        return parent;
    }

    /**
     * The listener is attached to the window's decor view, so it fires just before the next frame
     * of the whole window is drawn, after layout has finished and measured heights are valid. It
     * removes itself on that first call so the heights are recorded once, and returning true lets
     * that frame draw.
     */
    private void initOnPreDrawListener() {
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ll_foldHead_height = ll_foldHead.getMeasuredHeight();
                barlayout_height = barlayout.getMeasuredHeight();
                Logger2.log("AppBar","ll_foldHead_height="+ ll_foldHead_height+"|barlayout_height="+ barlayout_height);
                Logger2.log("AppBar","StatusBarHeight="+StatusBarCompat.getStatusBarHeight(getActivity()));
                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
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
        // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so
        // Math.abs turns it into pixels collapsed, e.g. -120 is posted as 120. plateId goes with
        // the event so that receivers can tell which plate scrolled.
        barlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger2.log("AppBar","verticalOffset="+verticalOffset);
                EventBus.getDefault().post(new EventMsg("senti_go_top", Math.abs(verticalOffset), plateId));
            }
        });
        Toolbar toolbar = (Toolbar) parent.findViewById(com.xd.publicopinion.yqt.R.id.t_toolbar);
        // The toolbar is resized to exactly the status bar height, so it covers only the strip
        // under the status bar.
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        params.height = StatusBarCompat.getStatusBarHeight(getActivity());
        toolbar.setLayoutParams(params);

        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView call from failing.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        header = (RelativeLayout) parent.findViewById(R.id.header);

        showOperate(true);
        Utils.setTypeface(getActivity(), operate, "\ue67d", null);

        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When noDataType is 4 or 5, tapping retries the sentiment info load instead of
                // opening the edit screen.
                if (noDataType == 4 || noDataType == 5) {
                    initSentiInfoNetData();
                } else {

                    // Deleting is offered only when keywordNum is at least 2 and plateId is not
                    // "1002"; with keywordNum 1, show_delete is false.
                    if (keywordNum < 2 || "1002".equals(plateId)) {
                        intentBundle.putBoolean("show_delete", false);
                    } else {
                        intentBundle.putBoolean("show_delete", true);
                    }

                    // intentBundle is one shared field that several handlers write to, so keys put
                    // by the group selector, such as selectPlate, are still present when this
                    // bundle is posted.
                    intentBundle.putString("setType", "mod");
                    intentBundle.putString("groupId", groupId);
                    intentBundle.putString("groupName", groupName);
                    intentBundle.putString("keywordId", keywordId);
                    intentBundle.putString("plateId", plateId);
                    intentBundle.putBoolean("isFromNavi", isFromNavi);
                    intentBundle.putString("keywordName", keyword);
                    intentBundle.putString("title", titleName);
                    intentBundle.putString("from_view", "NaviSentiLocalFragment");
                    // isDelete is true only when the adapter exists and holds more than one item;
                    // a null adapter gives false.
                    if (adapter != null && adapter.getCount() > 1) {
                        intentBundle.putBoolean("isDelete", true);
                    } else {
                        intentBundle.putBoolean("isDelete", false);
                    }
                    // isFromNavi only decides which event name is posted; the bundle and the
                    // source tag are the same either way.
                    if (isFromNavi) {
                        EventBus.getDefault().post(new EventMsg("main_open_monitor_program_oper", intentBundle, "NaviSentiLocalFragment"));
                    } else {
                        EventBus.getDefault().post(new EventMsg("open_monitor_program_oper", intentBundle, "NaviSentiLocalFragment"));
                    }

                }

            }
        });

        // Opens SelectGroupActivity through CommonManager, which receives a parameter map; plateId
        // goes into the bundle as selectPlate and into the map as position.
        selectGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intentBundle.putString("selectPlate", plateId);
                intentBundle.putInt("isShowGroup", 0);
                intentBundle.putString("isShowKeyword", "1");
                intentBundle.putString("group_title", "选择方案");
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("context", getActivity());
                params.put("activityClass", SelectGroupActivity.class);
                params.put("position", plateId);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });

        llytRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When noDataType is 0, the button is disabled and the loading view is shown
                // before the group data reloads, so repeated taps cannot start overlapping loads.
                // Any other value opens the same selection screen as selectGroup.
                if (noDataType == 0) {
                    llytRefresh.setEnabled(false);
                    loading.setVisibility(View.VISIBLE);
                    isConnect = true;
                    isRefresh = false;
                    initGroupNetData();
                } else {
                    intentBundle.putString("selectPlate", plateId);
                    intentBundle.putInt("isShowGroup", 0);
                    intentBundle.putString("group_title", "选择方案");
                    intentBundle.putString("isShowKeyword", "1");

                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("context", getActivity());
                    params.put("activityClass", SelectGroupActivity.class);
                    params.put("position", plateId);
                    params.put("intentBundle", intentBundle);
                    CommonManager.startActivityWithParams(params);
                }

            }
        });

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three values are the ones onCreate(Bundle) reads back when the fragment is
        // recreated.
        if (outState!=null) {
            outState.putString("keywordId", keywordId);
            outState.putString("plateId", plateId);
            outState.putBoolean("isFromNavi", isFromNavi);
        }
    }

    @Override
    public void onDestroy() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);

        if(hideAnimatorSet!=null){
            hideAnimatorSet.cancel();
        }

        if(backAnimatorSet!=null){
            backAnimatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * EventBus订阅事件处理
     */
    @Subscribe
    public void scrollChangeFragment(EventMsg msg) {
        if (msg!=null) {
            if(msg.getFlag().equals("monitor_list_scroll_up")){
                pager.setHorizontalScrollBarEnabled(false);
            }else if(msg.getFlag().equals("monitor_list_scroll_down")){
                pager.setHorizontalScrollBarEnabled(true);
            }else if(msg.getFlag().equals("monitor_list_scroll_show")){
                pager.setHorizontalScrollBarEnabled(true);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onSaveInstanceState stored; a missing key falls back to an empty string
        // or, for isFromNavi, to true.
        if(savedInstanceState!=null){
            keywordId = savedInstanceState.getString("keywordId","");
            plateId = savedInstanceState.getString("plateId","");
            isFromNavi = savedInstanceState.getBoolean("isFromNavi",true);
        }
    }
}
