/*
 * Builds a sentiment screen for one plate that uses the news layout on top of the sentiment base
 * class. Its arguments give plateId and isFromNavi, and keywordId is read from stored preferences
 * under plateId. The view method loads the arguments, sets up the inherited views and their click
 * handlers, then starts the group data load. Unlike NaviSentiLocalFragment, the operate button
 * opens an inherited dialog instead of posting an EventBus message, and this class adds no AppBar
 * listener or header measurement.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.SelectGroupActivity;

import java.util.HashMap;
import java.util.Map;

import app.database.UserSession;

public class NaviWeiboFragment extends NaviSentiBaseFragment {

    public static NaviWeiboFragment init(Bundle bundle) {
        NaviWeiboFragment fragment = new NaviWeiboFragment();

        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * When there are no arguments, plateId and isFromNavi keep their current values, while
     * keywordId is always reassigned from the preference stored for this user and plateId.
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
        parent = inflater.inflate(R.layout.fragment_navi_news, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // initData runs first so that initView's handlers and the group data load use the plateId
        // taken from the arguments.
        initData();
        initView();
        initGroupNetData();
        return parent;
    }

    @Override
    public void initView() {
        super.initView();

        Utils.setTypeface(getActivity(), operate, "\ue67d", null);
        showOperate(true);

        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When noDataType is 4 or 5, tapping retries the sentiment info load; in every
                // other case it opens the operate dialog.
                if (noDataType == 4 || noDataType == 5) {
                    initSentiInfoNetData();
                } else {
                    showOperateDialog();
                }

            }
        });

        // intentBundle is a shared field, so the selector keys written here stay in it and are
        // seen by later uses of the same bundle.
        selectGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                intentBundle.putString("selectPlate", plateId);
                intentBundle.putString("isShowKeyword", "1");
                intentBundle.putInt("isShowGroup", 0);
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
                // before the group data reloads. Any other value opens the same selection screen
                // as selectGroup, with the same four keys.
                if (noDataType == 0) {
                    llytRefresh.setEnabled(false);
                    loading.setVisibility(View.VISIBLE);
                    isConnect = true;
                    isRefresh = false;
                    initGroupNetData();
                } else {
                    intentBundle.putString("selectPlate", plateId);
                    intentBundle.putString("isShowKeyword", "1");
                    intentBundle.putInt("isShowGroup", 0);
                    intentBundle.putString("group_title", "选择方案");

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

}
