// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_select_item.
package kotlinx.android.synthetic.main.activity_select_item

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.widget.StateView
import com.xd.publicopinion.R

/**
 * Here reads search the layout every time, while the plugin caches the views it finds.
 */
val Activity.btnSubmit get() = findViewById<TextView>(R.id.btnSubmit)
val Activity.ctvAll get() = findViewById<CheckedTextView>(R.id.ctvAll)
val Activity.header_center_title get() = findViewById<TextView>(R.id.header_center_title)
val Activity.header_left_btn get() = findViewById<TextView>(R.id.header_left_btn)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Activity.stateView get() = findViewById<StateView>(R.id.stateView)
