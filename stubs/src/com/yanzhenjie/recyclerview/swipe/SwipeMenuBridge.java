// Stand-in for yanzhenjie SwipeRecyclerView 1.x SwipeMenuBridge: lets a menu click close its menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final Runnable mCloser;

    public SwipeMenuBridge(Runnable closer) {
        mCloser = closer;
    }

    public void closeMenu() {
        mCloser.run();
    }
}
