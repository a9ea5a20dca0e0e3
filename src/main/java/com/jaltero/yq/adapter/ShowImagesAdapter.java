/*
 * Pages a fixed list of prepared Views in a ViewPager, using each View object itself as its page
 * key. instantiateItem adds the view at a position and destroyItem removes that same view. When
 * titles is not null, it needs at least as many entries as views.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ShowImagesAdapter extends PagerAdapter {
    private List<View> views;
    private List<String> titles;

    public ShowImagesAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page has an empty title.
        if (titles == null) return "";
        return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));

    }

}
