/*
 * Arranges RecyclerView items in four columns, with rows stacked vertically by default.
 */
package com.jaltero.yq.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class DrawerLayoutFragmentGridLayoutManager2(activity: FragmentActivity) : GridLayoutManager(activity, 4) {
    /**
     * Reports no vertical scrolling, so touch input leaves rows in place.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
