// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_select_push_normal.
package kotlinx.android.synthetic.main.activity_select_push_normal

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R

val Activity.rv_pushNormalSelect get() = findViewById<RecyclerView>(R.id.rv_pushNormalSelect)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
