// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_senti_audit (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_senti_audit

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.xd.publicopinion.R

val Fragment.back get() = TextView::class.java.cast(view?.findViewById<View>(R.id.back))
val Fragment.t_toolbar get() = Toolbar::class.java.cast(view?.findViewById<View>(R.id.t_toolbar))
val Fragment.tab get() = TabLayout::class.java.cast(view?.findViewById<View>(R.id.tab))
val Fragment.title get() = TextView::class.java.cast(view?.findViewById<View>(R.id.title))
val Fragment.vp_status get() = ViewPager::class.java.cast(view?.findViewById<View>(R.id.vp_status))
