// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_observer_detail.
package kotlinx.android.synthetic.main.activity_observer_detail

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jaltero.utils.webview.ZpWebView
import com.xd.publicopinion.R

val Activity.swv_webView get() = findViewById<ZpWebView>(R.id.swv_webView)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
val Activity.tv_title_right get() = findViewById<TextView>(R.id.tv_title_right)
