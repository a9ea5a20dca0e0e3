/*
 * FragmentStateAdapter whose pages are the FragmentTypeProvider items in dataList. createFragment
 * takes the Fragment class registered with addFragment for an item's type, creates it by
 * reflection, and hands it the item when it implements SmartFragment. The constructor registers a
 * page-change callback: each page selection near the end of the list calls LoadMoreListener once,
 * and further calls wait until updateRefreshLoadMoreState clears loadingMore. addData appends the
 * next page, and releaseResources unregisters the callback and drops the listener.
 */
package com.jaltero.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器：每页一条数据，按数据的 fragmentType 创建对应 Fragment；
 * 翻到最后 preLoadLimit 页内时回调 LoadMoreListener 加载下一页
 */
public class SmartViewPager2Adapter extends FragmentStateAdapter {

    private final ViewPager2 viewPager2;
    /**
     * Maps fragment type to Fragment class; registering the same type again replaces the earlier
     * class.
     */
    private final SparseArray<Class<? extends Fragment>> fragments = new SparseArray<>();
    private final List<FragmentTypeProvider> dataList = new ArrayList<>();
    private LoadMoreListener loadMoreListener;
    /**
     * This is how many pages before the last one loading starts; with the default of 1, the last
     * two pages trigger it.
     */
    private int preLoadLimit = 1;
    /** 正在加载下一页，等 updateRefreshLoadMoreState() 复位 */
    private boolean loadingMore;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            checkLoadMore(position);
        }
    };

    public SmartViewPager2Adapter(@NonNull FragmentActivity activity, @NonNull ViewPager2 viewPager2) {
        super(activity);
        this.viewPager2 = viewPager2;
        // The callback stays on viewPager2 until releaseResources removes it.
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit);
    }

    public void setPreLoadLimit(int preLoadLimit) {
        this.preLoadLimit = preLoadLimit;
    }

    public void addFragment(int fragmentType, Class<? extends Fragment> fragmentClass) {
        fragments.put(fragmentType, fragmentClass);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public List<FragmentTypeProvider> getDataList() {
        return dataList;
    }

    public void addData(List<? extends FragmentTypeProvider> list) {
        // A null or empty list is ignored, and no notify is sent.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The old size is the index of the first new item: with 5 items, adding 3 reports inserts
        // at positions 5 to 7.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 下一页加载结束（不论成功与否）后调用，允许再次触发加载
     */
    public void updateRefreshLoadMoreState() {
        loadingMore = false;
    }

    public void releaseResources() {
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        // After this, checkLoadMore does nothing because the listener is null.
        loadMoreListener = null;
    }

    private void checkLoadMore(int position) {
        // Example: with 10 items and preLoadLimit 1, selecting position 8 or 9 fires the listener.
        // The check runs only on page selection, so adding data does not re-check the current page
        // by itself.
        if (loadMoreListener != null && !loadingMore && position >= dataList.size() - 1 - preLoadLimit) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        FragmentTypeProvider data = dataList.get(position);
        Class<? extends Fragment> fragmentClass = fragments.get(data.getFragmentType());
        // An unregistered type falls back to the first entry of the SparseArray, which is the
        // smallest registered type; with nothing registered, fragmentClass stays null.
        if (fragmentClass == null && fragments.size() > 0) {
            fragmentClass = fragments.valueAt(0);
        }
        try {
            // newInstance needs an accessible no-argument constructor. Any failure here, including
            // a null fragmentClass, becomes an IllegalStateException naming the type.
            Fragment fragment = fragmentClass.newInstance();
            // The item is handed over before the fragment is returned to the adapter, so it is in
            // place before the fragment's view is created.
            if (fragment instanceof SmartFragment) {
                ((SmartFragment) fragment).initSmartFragmentData(data);
            }
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create fragment for type " + data.getFragmentType(), e);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
