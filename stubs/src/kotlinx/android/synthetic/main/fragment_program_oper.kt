// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_program_oper (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_program_oper

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

/**
 * Here every read repeats the search through the Fragment's view. The plugin returns a cached view
 * after the first read, until onDestroyView clears its cache.
 */
val Fragment.ll_addProgram get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_addProgram))
val Fragment.ll_allNet get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_allNet))
val Fragment.ll_chart get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_chart))
val Fragment.ll_compet get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_compet))
val Fragment.ll_delete get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_delete))
val Fragment.ll_eventAnalysis get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_eventAnalysis))
val Fragment.ll_modify_program get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_modify_program))
val Fragment.ll_warnSet get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_warnSet))
val Fragment.ll_weiboEvent get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_weiboEvent))
val Fragment.tv_addProgram get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_addProgram))
val Fragment.tv_createAnalysis get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_createAnalysis))
val Fragment.tv_delete get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_delete))
val Fragment.tv_function get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_function))
val Fragment.tv_program_add_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_program_add_icon))
