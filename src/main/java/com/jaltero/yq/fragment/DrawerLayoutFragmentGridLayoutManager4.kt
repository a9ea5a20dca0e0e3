/*
 * Arranges RecyclerView items in three columns, with rows stacked vertically by default.
 */
package com.jaltero.yq.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class DrawerLayoutFragmentGridLayoutManager4(activity: FragmentActivity) : GridLayoutManager(activity, 3) {
    /**
     * Returning false turns off vertical drag and fling scrolling.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
