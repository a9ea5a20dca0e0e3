// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_second_search.
package kotlinx.android.synthetic.main.activity_second_search

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R

/**
 * This stub has no per-Activity cache: the plugin stores each found view, but here each read
 * searches the hierarchy again.
 */
val Activity.et_searchName get() = findViewById<EditText>(R.id.et_searchName)
val Activity.ll_searchSelect get() = findViewById<LinearLayout>(R.id.ll_searchSelect)
val Activity.rl_head get() = findViewById<RelativeLayout>(R.id.rl_head)
val Activity.rv_searchRecord get() = findViewById<RecyclerView>(R.id.rv_searchRecord)
val Activity.tv_cancel get() = findViewById<TextView>(R.id.tv_cancel)
val Activity.tv_delete_icon get() = findViewById<TextView>(R.id.tv_delete_icon)
val Activity.tv_edClear get() = findViewById<TextView>(R.id.tv_edClear)
val Activity.tv_search get() = findViewById<TextView>(R.id.tv_search)
val Activity.tv_search_accurate_icon get() = findViewById<TextView>(R.id.tv_search_accurate_icon)
val Activity.tv_search_icon get() = findViewById<TextView>(R.id.tv_search_icon)
