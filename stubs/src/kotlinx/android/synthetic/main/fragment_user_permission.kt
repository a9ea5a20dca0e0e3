// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_user_permission (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_user_permission

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

/**
 * In this stub each read calls findViewById on the Fragment's view anew. The plugin answers
 * repeated reads from a per-Fragment cache, which onDestroyView clears.
 */
val Fragment.ll_permission_detail get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_permission_detail))
val Fragment.tv_user_allNet get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_allNet))
val Fragment.tv_user_allNet_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_allNet_icon))
val Fragment.tv_user_companyName get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_companyName))
val Fragment.tv_user_compet get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_compet))
val Fragment.tv_user_compet_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_compet_icon))
val Fragment.tv_user_monitor get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_monitor))
val Fragment.tv_user_monitor_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_monitor_icon))
val Fragment.tv_user_statu get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_statu))
val Fragment.tv_user_validity get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_validity))
val Fragment.tv_user_weiboEvent get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_weiboEvent))
val Fragment.tv_user_weiboEvent_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_user_weiboEvent_icon))
val Fragment.tv_userRole get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_userRole))
