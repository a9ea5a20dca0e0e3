// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_detail_senti (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_detail_senti

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

/**
 * In this stub each read searches the Fragment's view again. The plugin stores found views in a
 * per-Fragment cache that it clears in onDestroyView, so a later read there skips the search.
 */
val Fragment.info get() = TextView::class.java.cast(view?.findViewById<View>(R.id.info))
val Fragment.linear_content get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.linear_content))
val Fragment.ll_similar get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.ll_similar))
val Fragment.loading get() = ProgressBar::class.java.cast(view?.findViewById<View>(R.id.loading))
val Fragment.lyAddress get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyAddress))
val Fragment.lyIndustry get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyIndustry))
val Fragment.nestedScrollView get() = NestedScrollView::class.java.cast(view?.findViewById<View>(R.id.nestedScrollView))
val Fragment.refresh get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.refresh))
val Fragment.rlFullData get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rlFullData))
val Fragment.tips get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tips))
val Fragment.tv_moreForward_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_moreForward_icon))
val Fragment.tv_moreShare_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_moreShare_icon))
val Fragment.tv_moreSupport_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_moreSupport_icon))
val Fragment.tv_uMedia_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_uMedia_icon))
val Fragment.tvShowFullData get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tvShowFullData))
val Fragment.videoPlayer get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.videoPlayer))
