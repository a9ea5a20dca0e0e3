/*
 * Shows a read-only list of the plan titles that the selection screen hands over. getIntentData
 * reads the "checkLists" string list from the bundle. onCreate then builds the header and runs
 * initContent, which turns each title into a checked row map and gives the rows to a grid adapter.
 * initContent reads checkLists, so that field must already hold the bundle's list when onCreate
 * reaches it.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.widget.GridView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.SentiListAdapter;

public class WarnPreviewActivity extends SwipeBackActivity {

    private GridView checkGrid;
    private ArrayList<String> checkLists = new ArrayList<>();
    private SentiListAdapter adapter;

    // title
    private List<Map<String, Object>> cleanLists(ArrayList<String> _lists) {
        // Each title becomes one row map marked checked with display type "23". When
        // isListNotEmpty rejects the input, an empty list comes back rather than null, so the
        // adapter still gets a list.
        List<Map<String, Object>> _newLists = new ArrayList<Map<String, Object>>();
        if(CommonManager.isListNotEmpty(_lists)) {
            for(String _res : _lists) {
                Map<String, Object> _newMap = new HashMap<String, Object>();
                _newMap.put("title", _res);
                _newMap.put("check", "1");
                _newMap.put("list_show_type", "23");
                _newLists.add(_newMap);
            }
        }

        return _newLists;
    }

    private void initContent() {
        checkGrid = findViewById(R.id.check_list);
        adapter = new SentiListAdapter(context, cleanLists(checkLists));
        checkGrid.setAdapter(adapter);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Replaces the initial empty list with the titles that WarnSentiActivity's preview button
        // put under "checkLists".
        checkLists = intentBundle.getStringArrayList("checkLists");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_preview);
        initHeader();
        setHeader();
        initContent();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "预览");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

}
