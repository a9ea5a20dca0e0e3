// Stand-in for SmartRefreshLayout 1.0.x OnRefreshListener: a pull down (or autoRefresh) started a refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
