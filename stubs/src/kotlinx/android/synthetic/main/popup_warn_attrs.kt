// Stands in for the kotlin-android-extensions synthetic views on a View holding layout popup_warn_attrs.
package kotlinx.android.synthetic.main.popup_warn_attrs.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.xd.publicopinion.R

val View.rbAll get() = findViewById<CheckedTextView>(R.id.rbAll)
val View.rbHalf get() = findViewById<CheckedTextView>(R.id.rbHalf)
val View.rbSensitive get() = findViewById<CheckedTextView>(R.id.rbSensitive)
val View.rbUnSensitive get() = findViewById<CheckedTextView>(R.id.rbUnSensitive)
val View.tvCancel get() = findViewById<TextView>(R.id.tvCancel)
