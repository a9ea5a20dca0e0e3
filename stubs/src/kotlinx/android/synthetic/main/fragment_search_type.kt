// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_search_type (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_search_type

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xd.publicopinion.R

val Fragment.info get() = TextView::class.java.cast(view?.findViewById<View>(R.id.info))
val Fragment.loading get() = ProgressBar::class.java.cast(view?.findViewById<View>(R.id.loading))
val Fragment.refresh get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.refresh))
val Fragment.rv_recyclerView get() = RecyclerView::class.java.cast(view?.findViewById<View>(R.id.rv_recyclerView))
val Fragment.srl_refreshLayout get() = SmartRefreshLayout::class.java.cast(view?.findViewById<View>(R.id.srl_refreshLayout))
