/*
 * Sets up a RecyclerView as a vertical list. It installs a LinearLayoutManager, which is vertical
 * by default, and the given adapter, and does nothing when the view is null.
 */
package com.jaltero.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 初始化
 */
public class RecyclerViewUtil {

    /**
     * 纵向列表，不加分割线
     */
    public static void initNoDecoration(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
