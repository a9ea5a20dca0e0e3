// Stand-in for yanzhenjie SwipeRecyclerView 1.x OnSwipeMenuItemClickListener: a swipe-menu button was clicked.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction);
}
