/*
 * Stores each wheel selection into the shared IntRef that the brief picker's confirm button reads,
 * and logs the index.
 */
package app.detail

import app.util.Logger2
import com.jaltero.widget.loop.OnItemSelectedListener
import kotlin.jvm.internal.Ref

class BriefSelectionListener(private val ref: Ref.IntRef) : OnItemSelectedListener {
    override fun onItemSelected(selectedIndex: Int) {
        ref.element = selectedIndex
        Logger2.log("Share", "selectedIndex: $selectedIndex")
    }
}
