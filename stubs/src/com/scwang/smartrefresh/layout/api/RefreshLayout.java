// Stand-in for SmartRefreshLayout 1.0.x RefreshLayout: what refresh callbacks may do with the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
