/*
 * News plate page built on NaviNewsBaseFragment. It reads the plate and isFromNavi from its
 * arguments and restores the last selected group for this user and plate. It then inflates its own
 * layout and starts the cache-then-network group load. It adds a filter dialog, a group picker and
 * a retry action. It also hides or shows the header and tabs in answer to list scroll events
 * received over EventBus.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectGroupActivity;
import com.jaltero.yq.fragment.dialog.NewsFilterFragment;

import java.util.HashMap;
import java.util.Map;

import app.database.UserSession;

public class NaviNewsFragment extends NaviNewsBaseFragment {

    private RelativeLayout header;


    /**
     * Copies the given bundle into a new arguments bundle, so later changes to the caller's bundle
     * do not reach the fragment.
     */
    public static NaviNewsFragment init(Bundle bundle) {
        NaviNewsFragment fragment = new NaviNewsFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Without arguments plate_id stays null. group_id is the value the base page listener saved
     * for this user and plate.
     */
    public void initData() {
        if (getArguments() != null) {
            plate_id = getArguments().getString("plateId");
            isFromNavi = getArguments().getBoolean("isFromNavi");
        }
        group_id = UserSession.getPrefValue(UserSession.getUserEncode2(), plate_id);
    }


    @Override
    public void initView() {
        super.initView();
        // Registering here lets scrollChangeFragment receive events only after header, tab and
        // indicator are bound.
        EventBus.getDefault().register(NaviNewsFragment.this);
        header = (RelativeLayout) parent.findViewById(R.id.header);
        title.setText(UserSession.getNewsName());
        Utils.setTypeface(getActivity(), operate, "\uE69d", null);
        operate.setVisibility(View.VISIBLE);
        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Opens the filter dialog with type 1 under the tag "filter".
                NewsFilterFragment.init(bundle).show(getFragmentManager(), "filter");
            }
        });
        selectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> paramsData = new HashMap<String, Object>();
                // Writes the picker's extras into the inherited intentBundle before CommonManager
                // starts SelectGroupActivity with it; groups are shown and keywords are not.
                intentBundle.putString("selectPlate", plate_id);
                intentBundle.putString("isShowKeyword", "0");
                intentBundle.putString("group_title", "选择分组");
                intentBundle.putInt("isShowGroup", 1);
                paramsData.put("context", getActivity());
                paramsData.put("activityClass", SelectGroupActivity.class);
                paramsData.put("position", plate_id);
                paramsData.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(paramsData);
            }
        });
        llytRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the view blocks repeated taps until setData re-enables it. isConnect
                // sends the load to the network, and clearing isRefresh makes the result build a
                // new adapter.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                isConnect = true;
                isRefresh = false;
                initGroupNetData();
            }
        });
    }

    @Subscribe
    public void scrollChangeFragment(EventMsg event) {
        if (event != null) {
            if (event.getFlag().equals("monitor_list_scroll_up")) {
                header.setVisibility(View.GONE);
                tab.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            } else if (event.getFlag().equals("monitor_list_scroll_down")) {
                header.setVisibility(View.VISIBLE);
                tab.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
            } else if (event.getFlag().equals("monitor_list_scroll_show")) {
                header.setVisibility(View.VISIBLE);
                tab.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // Replaces parent with this layout. initData must run before initView, which reads
        // isFromNavi for the back button, and both must run before the load, which needs plate_id
        // and the bound views.
        parent = inflater.inflate(R.layout.fragment_navi_news, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            initData();
            initView();
            initGroupNetData();
        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base onDestroy.
        EventBus.getDefault().unregister(this);
    }
}
