// Stands in for the kotlin-android-extensions synthetic views on an Activity showing layout activity_audit_msg.
package kotlinx.android.synthetic.main.activity_audit_msg

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.widget.RoundedImageView
import com.xd.publicopinion.R

/**
 * Each access calls findViewById again, whereas the kotlin-android-extensions accessors cache the
 * views they find per Activity.
 */
val Activity.btnAudit get() = findViewById<ImageView>(R.id.btnAudit)
val Activity.btnReject get() = findViewById<ImageView>(R.id.btnReject)
val Activity.ivAuditStatus get() = findViewById<ImageView>(R.id.ivAuditStatus)
val Activity.ivDoc1 get() = findViewById<RoundedImageView>(R.id.ivDoc1)
val Activity.ivImg1 get() = findViewById<RoundedImageView>(R.id.ivImg1)
val Activity.ivImg2 get() = findViewById<RoundedImageView>(R.id.ivImg2)
val Activity.ivImg3 get() = findViewById<RoundedImageView>(R.id.ivImg3)
val Activity.linear_senti_url get() = findViewById<LinearLayout>(R.id.linear_senti_url)
val Activity.linear_video_url get() = findViewById<LinearLayout>(R.id.linear_video_url)
val Activity.lyWorkFile get() = findViewById<LinearLayout>(R.id.lyWorkFile)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Activity.rlAuditLevel2 get() = findViewById<RelativeLayout>(R.id.rlAuditLevel2)
val Activity.rlAuditLevel3 get() = findViewById<RelativeLayout>(R.id.rlAuditLevel3)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.tv_center_title get() = findViewById<TextView>(R.id.tv_center_title)
val Activity.tvAuditLabel2 get() = findViewById<TextView>(R.id.tvAuditLabel2)
val Activity.tvAuditLabel3 get() = findViewById<TextView>(R.id.tvAuditLabel3)
val Activity.tvAuditLevel1 get() = findViewById<TextView>(R.id.tvAuditLevel1)
val Activity.tvAuditLevel2 get() = findViewById<TextView>(R.id.tvAuditLevel2)
val Activity.tvAuditLevel3 get() = findViewById<TextView>(R.id.tvAuditLevel3)
val Activity.tvAuditUser get() = findViewById<TextView>(R.id.tvAuditUser)
val Activity.tvCopyUser get() = findViewById<TextView>(R.id.tvCopyUser)
val Activity.tvDeadLine get() = findViewById<TextView>(R.id.tvDeadLine)
val Activity.tvEmptyInfo get() = findViewById<TextView>(R.id.tvEmptyInfo)
val Activity.tvMsgReceiver get() = findViewById<TextView>(R.id.tvMsgReceiver)
val Activity.tvSentiAdvice get() = findViewById<TextView>(R.id.tvSentiAdvice)
val Activity.tvSentiContent get() = findViewById<TextView>(R.id.tvSentiContent)
val Activity.tvSentiLevel get() = findViewById<TextView>(R.id.tvSentiLevel)
val Activity.tvSentiMemo get() = findViewById<TextView>(R.id.tvSentiMemo)
val Activity.tvSentiOrigin get() = findViewById<TextView>(R.id.tvSentiOrigin)
val Activity.tvSentiTime get() = findViewById<TextView>(R.id.tvSentiTime)
val Activity.tvSentiTitle get() = findViewById<TextView>(R.id.tvSentiTitle)
val Activity.tvSentiType get() = findViewById<TextView>(R.id.tvSentiType)
val Activity.tvSentiUrl get() = findViewById<TextView>(R.id.tvSentiUrl)
val Activity.tvViewdoUrl get() = findViewById<TextView>(R.id.tvViewdoUrl)
