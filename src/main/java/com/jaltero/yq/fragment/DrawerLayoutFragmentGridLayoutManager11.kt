/*
 * Arranges RecyclerView items in three columns, with rows stacked vertically by default.
 */
package com.jaltero.yq.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class DrawerLayoutFragmentGridLayoutManager11(activity: FragmentActivity) : GridLayoutManager(activity, 3) {
    /**
     * Returning false stops drags and flings from scrolling the rows.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
