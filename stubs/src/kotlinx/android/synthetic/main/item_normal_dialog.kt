// Stands in for the kotlin-android-extensions synthetic views on a View holding layout item_normal_dialog.
package kotlinx.android.synthetic.main.item_normal_dialog.view

import android.view.View
import android.widget.TextView
import com.xd.publicopinion.R

val View.tv_item get() = findViewById<TextView>(R.id.tv_item)
