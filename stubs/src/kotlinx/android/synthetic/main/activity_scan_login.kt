// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_scan_login.
package kotlinx.android.synthetic.main.activity_scan_login

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.xd.publicopinion.R

/**
 * In this stub the view is looked up again on each read, unlike the plugin, which caches it per
 * Activity.
 */
val Activity.ivResultStatus get() = findViewById<ImageView>(R.id.ivResultStatus)
val Activity.lySubmitView get() = findViewById<LinearLayout>(R.id.lySubmitView)
val Activity.mZBarView get() = findViewById<ZBarView>(R.id.mZBarView)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
val Activity.tvCancel get() = findViewById<TextView>(R.id.tvCancel)
val Activity.tvSubmit get() = findViewById<TextView>(R.id.tvSubmit)
val Activity.tvTips1 get() = findViewById<TextView>(R.id.tvTips1)
val Activity.tvTips2 get() = findViewById<TextView>(R.id.tvTips2)
