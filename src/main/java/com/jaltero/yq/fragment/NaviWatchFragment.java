/*
 * Builds a news watch screen for one plate. Its arguments give plate_id and isFromNavi, and
 * group_id is read from the user's stored preferences under plate_id. The view method loads the
 * arguments, sets up the inherited views, then starts the group data load; the title comes from
 * the session's watch name, and the operate button is hidden. Group selection opens
 * SelectGroupActivity in group mode, and the refresh area reloads on every tap with no noDataType
 * check.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.yq.activity.SelectGroupActivity;

import java.util.HashMap;
import java.util.Map;

import app.database.UserSession;

public class NaviWatchFragment extends NaviNewsBaseFragment {

    public static NaviWatchFragment init(Bundle bundle) {
        NaviWatchFragment fragment = new NaviWatchFragment();

        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * When there are no arguments, the fields keep their previous values, but group_id is looked
     * up again in every case.
     */
    public void initData() {
        if (getArguments() != null) {
            plate_id = getArguments().getString("plateId");
            isFromNavi = getArguments().getBoolean("isFromNavi");
        }

        group_id = UserSession.getPrefValue(UserSession.getUserEncode2(), plate_id);
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_navi_news, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // initData must run before initView so that the handlers and the data load use the
        // plate_id taken from the arguments.
        initData();
        initView();
        initGroupNetData();
        return parent;
    }

    @Override
    public void initView() {
        super.initView();

        title.setText(UserSession.getWatchName());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the header keeps
        // its alignment.
        operate.setVisibility(View.INVISIBLE);

        selectGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Map<String, Object> params = new HashMap<>();
                // Unlike the sentiment screens, this asks the selector to show groups (isShowGroup
                // 1) and to hide keywords (isShowKeyword "0").
                intentBundle.putString("selectPlate", plate_id);
                intentBundle.putString("isShowKeyword", "0");
                intentBundle.putInt("isShowGroup", 1);
                intentBundle.putString("group_title", "选择分组");
                params.clear();
                params.put("context", getActivity());
                params.put("activityClass", SelectGroupActivity.class);
                params.put("position", plate_id);
                params.put("intentBundle", intentBundle);
                CommonManager.startActivityWithParams(params);
            }
        });

        llytRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button is disabled and the loading view is shown before the reload, so
                // repeated taps cannot start overlapping loads.
                llytRefresh.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                isConnect = true;
                isRefresh = false;
                initGroupNetData();
            }
        });

    }
}
