// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_senti_audit_type (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_senti_audit_type

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaltero.widget.StateView
import com.xd.publicopinion.R

/**
 * Each getter in this stub searches the Fragment's current view on every read. The plugin keeps a
 * per-Fragment cache of found views and empties it in onDestroyView, so its repeated reads skip
 * the search.
 */
val Fragment.clRecyclerView get() = ConstraintLayout::class.java.cast(view?.findViewById<View>(R.id.clRecyclerView))
val Fragment.et_searchName get() = EditText::class.java.cast(view?.findViewById<View>(R.id.et_searchName))
val Fragment.llyt_date get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.llyt_date))
val Fragment.llyt_grade get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.llyt_grade))
val Fragment.llyt_status get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.llyt_status))
val Fragment.llyt_type get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.llyt_type))
val Fragment.recyclerView get() = RecyclerView::class.java.cast(view?.findViewById<View>(R.id.recyclerView))
val Fragment.refresh get() = SwipeRefreshLayout::class.java.cast(view?.findViewById<View>(R.id.refresh))
val Fragment.stateView get() = StateView::class.java.cast(view?.findViewById<View>(R.id.stateView))
val Fragment.tv_all_count get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_all_count))
val Fragment.tv_date get() = RadioButton::class.java.cast(view?.findViewById<View>(R.id.tv_date))
val Fragment.tv_edClear get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_edClear))
val Fragment.tv_grade get() = RadioButton::class.java.cast(view?.findViewById<View>(R.id.tv_grade))
val Fragment.tv_status get() = RadioButton::class.java.cast(view?.findViewById<View>(R.id.tv_status))
val Fragment.tv_type get() = RadioButton::class.java.cast(view?.findViewById<View>(R.id.tv_type))
