package com.jaltero.adapter;

import androidx.annotation.NonNull;

/**
 * 翻到倒数 preLoadLimit 页时回调，加载完成后调用 updateRefreshLoadMoreState()
 */
public interface LoadMoreListener {
    void onLoadMore(@NonNull SmartViewPager2Adapter adapter);
}
