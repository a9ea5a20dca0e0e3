// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_text_size_detail (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_text_size_detail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

val Fragment.tv_content_textSize_detail get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_content_textSize_detail))
val Fragment.tv_title_textSize_detail get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_title_textSize_detail))
