// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_navi_new_work (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_navi_new_work

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

/**
 * Lookups are uncached in this stub, while the plugin caches each found view per Fragment until
 * onDestroyView clears it.
 */
val Fragment.back get() = TextView::class.java.cast(view?.findViewById<View>(R.id.back))
val Fragment.cvAuditLib get() = CardView::class.java.cast(view?.findViewById<View>(R.id.cvAuditLib))
val Fragment.cvEdit get() = CardView::class.java.cast(view?.findViewById<View>(R.id.cvEdit))
val Fragment.cvHandleLib get() = CardView::class.java.cast(view?.findViewById<View>(R.id.cvHandleLib))
val Fragment.cvReport get() = CardView::class.java.cast(view?.findViewById<View>(R.id.cvReport))
val Fragment.lyAuditLibHead get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyAuditLibHead))
val Fragment.lyHandleLibHead get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyHandleLibHead))
val Fragment.t_toolbar get() = Toolbar::class.java.cast(view?.findViewById<View>(R.id.t_toolbar))
