// Stands in for the kotlin-android-extensions synthetic views on a View holding layout layout_normal_dialog.
package kotlinx.android.synthetic.main.layout_normal_dialog.view

import android.view.View
import android.widget.TextView
import com.xd.publicopinion.R

val View.tv_select_ok get() = findViewById<TextView>(R.id.tv_select_ok)
val View.tv_selectTitle get() = findViewById<TextView>(R.id.tv_selectTitle)
