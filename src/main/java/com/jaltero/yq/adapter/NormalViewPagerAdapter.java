/*
 * Serves a list of fragments to a ViewPager, one page per entry, with tab titles taken by index
 * from a separate list. Each setter replaces its whole list and calls notifyDataSetChanged.
 * getCount follows only the fragment list, so titles beyond the last page are never shown.
 */
package com.jaltero.yq.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pages with their tab titles. A page without a title shows an empty one.
 */
public class NormalViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public NormalViewPagerAdapter(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches onResume;
        // pages off screen stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // A null list becomes an empty one, so getCount returns 0 rather than failing.
        this.fragmentList = fragmentList != null ? fragmentList : new ArrayList<Fragment>();
        notifyDataSetChanged();
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList != null ? titleList : new ArrayList<String>();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titleList.size() ? titleList.get(position) : "";
    }
}
