/*
 * Shows two swipeable tabs for one workflow id, backed by AnalysisTabAdapter. onCreate sets the
 * layout and then sets up the header, with its title and colour. initContent then builds one map
 * per tab and hands the list to the adapter before the pager is attached to the tab strip.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.xd.publicopinion.R;
import com.jaltero.widget.SlidingTabLayout;
import com.jaltero.yq.adapter.AnalysisTabAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkRepeatActivity extends PrivateActivity {

    private SlidingTabLayout slidingTabs;
    private ViewPager pager;
    private AnalysisTabAdapter adapter;
    private String id;

    /**
     * Each tab map carries a pager_show_type, a title, a type and the same workflow id; the first
     * tab has type 0 and the second type 1, in display order. id must already have been read from
     * the intent when this runs, since each map stores it.
     */
    private void initContent() {
        slidingTabs = (SlidingTabLayout)findViewById(R.id.sliding_tabs);
        pager = (ViewPager)findViewById(R.id.pager);

        // The indicator uses the app's main colour at every position, and the dividers use one
        // fixed colour whatever the position.
        slidingTabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int arg0) {
                return context.getResources().getColor(R.color.color_main);
            }
            @Override
            public int getDividerColor(int arg0) {
                return 0xFF8E8E93;
            }
        });

        // List order is tab order, so the two maps are added in the order they should appear.
        List<Map<String, Object>> tabItems = new ArrayList<>();

        Map<String, Object> tabItem = new HashMap<>();
        tabItem.put("pager_show_type", "3");
        tabItem.put("title", "未回复");
        tabItem.put("type", 0);
        tabItem.put("id", id);
        tabItems.add(tabItem);

        tabItem = new HashMap<>();
        tabItem.put("pager_show_type", "4");
        tabItem.put("title", "已回复");
        tabItem.put("type", 1);
        tabItem.put("id", id);
        tabItems.add(tabItem);

        adapter = new AnalysisTabAdapter(getSupportFragmentManager(), tabItems);
        pager.setAdapter(adapter);
        slidingTabs.setViewPager(pager);

    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        this.id = intentBundle.getString("id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_repeat);
        initHeader();
        setHeader();
        initContent();
    }

    /**
     * Adds the centre title and the header background colour on top of the base header setup.
     */
    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "下达用户");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

}
