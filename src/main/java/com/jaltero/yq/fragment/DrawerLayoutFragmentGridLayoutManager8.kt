/*
 * Arranges RecyclerView items in three columns, with rows stacked vertically by default.
 */
package com.jaltero.yq.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class DrawerLayoutFragmentGridLayoutManager8(activity: FragmentActivity) : GridLayoutManager(activity, 3) {
    /**
     * Returning false keeps drags and flings from scrolling the rows vertically.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
