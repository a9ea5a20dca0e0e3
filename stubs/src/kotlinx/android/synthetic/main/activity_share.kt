// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_share.
package kotlinx.android.synthetic.main.activity_share

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R

/**
 * In this stub each read repeats findViewById, while the plugin caches the result.
 */
val Activity.linear_share_qqweixin get() = findViewById<LinearLayout>(R.id.linear_share_qqweixin)
val Activity.rl_share get() = findViewById<RelativeLayout>(R.id.rl_share)
val Activity.rv_share_action get() = findViewById<RecyclerView>(R.id.rv_share_action)
val Activity.tv_share_cancel get() = findViewById<TextView>(R.id.tv_share_cancel)
val Activity.tv_share_QQ get() = findViewById<TextView>(R.id.tv_share_QQ)
val Activity.tv_share_weixin get() = findViewById<TextView>(R.id.tv_share_weixin)
