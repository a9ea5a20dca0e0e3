package app.ui.widget

import android.view.View
import android.view.ViewGroup

/**
 * Click listener that drops repeat clicks on the same view within DebouncedClickListener.DEBOUNCE_MS.
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            block(v)
        }
    })
}

/**
 * Changes only the margins that are passed; the others keep their current values. Does nothing
 * when the layout params carry no margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.setMargins(left ?: lp.leftMargin, top ?: lp.topMargin, right ?: lp.rightMargin, bottom ?: lp.bottomMargin)
    layoutParams = lp
}
