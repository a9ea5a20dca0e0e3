// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_user_base (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_user_base

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

/**
 * These reads are uncached in this stub, while the plugin caches found views per Fragment and
 * drops them in onDestroyView.
 */
val Fragment.iv_head get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_head))
val Fragment.rl_modify_email get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rl_modify_email))
val Fragment.rl_modify_head get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rl_modify_head))
val Fragment.rl_modifyPhone get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rl_modifyPhone))
val Fragment.rl_nickname get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rl_nickname))
val Fragment.tv_email get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_email))
val Fragment.tv_modifyEmail_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_modifyEmail_icon))
val Fragment.tv_modifyPhone_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_modifyPhone_icon))
val Fragment.tv_nickname get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_nickname))
val Fragment.tv_phone get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_phone))
val Fragment.tv_userName get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_userName))
