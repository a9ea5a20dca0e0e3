// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_precise_region_add.
package kotlinx.android.synthetic.main.activity_precise_region_add

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.widget.XEditText
import com.xd.publicopinion.R

val Activity.etSearch get() = findViewById<XEditText>(R.id.etSearch)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
