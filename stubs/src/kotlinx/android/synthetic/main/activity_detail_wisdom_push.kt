// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_detail_wisdom_push.
package kotlinx.android.synthetic.main.activity_detail_wisdom_push

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R

/**
 * Each of these getters calls findViewById on every read in this stub, so nothing is cached. The
 * kotlin-android-extensions plugin is different: it keeps found views in a per-Activity map and
 * returns the stored view on later reads. Here, a read inside a loop repeats the whole lookup each
 * time.
 */
val Activity.iv_comment_head get() = findViewById<ImageView>(R.id.iv_comment_head)
val Activity.iv_detailWeibo_head get() = findViewById<ImageView>(R.id.iv_detailWeibo_head)
val Activity.ll_comment_forwardContent_head get() = findViewById<LinearLayout>(R.id.ll_comment_forwardContent_head)
val Activity.ll_detail_infoLevel get() = findViewById<LinearLayout>(R.id.ll_detail_infoLevel)
val Activity.ll_forwarderContent get() = findViewById<LinearLayout>(R.id.ll_forwarderContent)
val Activity.ll_oneCopy get() = findViewById<LinearLayout>(R.id.ll_oneCopy)
val Activity.ll_weiboType get() = findViewById<LinearLayout>(R.id.ll_weiboType)
val Activity.rl_webView get() = findViewById<RelativeLayout>(R.id.rl_webView)
val Activity.rv_commentPic get() = findViewById<RecyclerView>(R.id.rv_commentPic)
val Activity.rv_detail_gridView get() = findViewById<RecyclerView>(R.id.rv_detail_gridView)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
val Activity.tv_commentName get() = findViewById<TextView>(R.id.tv_commentName)
val Activity.tv_commentPublished get() = findViewById<TextView>(R.id.tv_commentPublished)
val Activity.tv_contentPojo_content get() = findViewById<TextView>(R.id.tv_contentPojo_content)
val Activity.tv_detail_area get() = findViewById<TextView>(R.id.tv_detail_area)
val Activity.tv_detail_area_icon get() = findViewById<TextView>(R.id.tv_detail_area_icon)
val Activity.tv_detail_infoLevel get() = findViewById<TextView>(R.id.tv_detail_infoLevel)
val Activity.tv_detail_infoLevel_icon get() = findViewById<TextView>(R.id.tv_detail_infoLevel_icon)
val Activity.tv_detail_keyword get() = findViewById<TextView>(R.id.tv_detail_keyword)
val Activity.tv_detail_keyword_icon get() = findViewById<TextView>(R.id.tv_detail_keyword_icon)
val Activity.tv_detail_original get() = findViewById<TextView>(R.id.tv_detail_original)
val Activity.tv_detail_pushTime get() = findViewById<TextView>(R.id.tv_detail_pushTime)
val Activity.tv_detail_pushTime_icon get() = findViewById<TextView>(R.id.tv_detail_pushTime_icon)
val Activity.tv_detail_sentiType get() = findViewById<TextView>(R.id.tv_detail_sentiType)
val Activity.tv_detail_sentiType_icon get() = findViewById<TextView>(R.id.tv_detail_sentiType_icon)
val Activity.tv_detailWeibo_name get() = findViewById<TextView>(R.id.tv_detailWeibo_name)
val Activity.tv_detailWeibo_time get() = findViewById<TextView>(R.id.tv_detailWeibo_time)
val Activity.tv_forwarderContent get() = findViewById<TextView>(R.id.tv_forwarderContent)
val Activity.tv_oneCopy_icon get() = findViewById<TextView>(R.id.tv_oneCopy_icon)
val Activity.tv_webTitle get() = findViewById<TextView>(R.id.tv_webTitle)
val Activity.tv_weibo_content get() = findViewById<TextView>(R.id.tv_weibo_content)
