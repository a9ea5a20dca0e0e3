/*
 * Arranges RecyclerView items in three columns, with rows stacked vertically by default.
 */
package com.jaltero.yq.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class DrawerLayoutFragmentGridLayoutManager6(activity: FragmentActivity) : GridLayoutManager(activity, 3) {
    /**
     * Vertical scrolling is refused, so the grid does not move under drags.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
