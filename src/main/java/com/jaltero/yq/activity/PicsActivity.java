/*
 * Shows a swipeable pager of pages built from the "serial_list" extra, opening at the "index"
 * extra, with a circle indicator that tracks the position. PagerStateAdapter receives the list and
 * the whole intentBundle, and index follows the selected page as the user swipes.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.xd.publicopinion.R;
import com.jaltero.yq.adapter.PagerStateAdapter;

import java.util.List;
import java.util.Map;

public class PicsActivity extends SwipeBackActivity {
    private int index;
    private ViewPager pager;
    private PagerStateAdapter adapter;
    private List<Map<String, Object>> serialList;

    @Override
    public void getIntentData() {
        super.getIntentData();
        index = intentBundle.getInt("index");
        // The cast is unchecked; the extra must hold a Serializable list of maps.
        serialList = (List<Map<String, Object>>) intentBundle.getSerializable("serial_list");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pics);
        initHeader();
        initContent();
        setHeader();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // Colours the header view black after the base setHeader has run.
        setResourcesColor(R.id.header, getResources().getColor(R.color.black));
    }

    @SuppressWarnings("deprecation")
    private void initContent() {
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new PagerStateAdapter(getSupportFragmentManager(), serialList, intentBundle);
        pager.setAdapter(adapter);
        // Opens on the page the caller passed; without an "index" extra getInt returns 0, the
        // first page.
        pager.setCurrentItem(index);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setFillColor(getResources().getColor(R.color.red));
        indicator.setViewPager(pager);
        // The listener is set on the indicator, not the pager, because setViewPager makes the
        // indicator the pager's listener and it forwards page events to this one.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                index = position;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
