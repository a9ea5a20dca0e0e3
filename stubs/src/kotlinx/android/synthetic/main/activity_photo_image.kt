// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_photo_image.
package kotlinx.android.synthetic.main.activity_photo_image

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.xd.publicopinion.R

val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
val Activity.tv_title_right get() = findViewById<TextView>(R.id.tv_title_right)
