// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_text_size_list (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_text_size_list

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xd.publicopinion.R

val Fragment.tv_textSize_content get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_textSize_content))
val Fragment.tv_textSize_forwardContent get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_textSize_forwardContent))
val Fragment.tv_textSize_icon get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_textSize_icon))
val Fragment.tv_textSize_icon_two get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_textSize_icon_two))
val Fragment.tv_textSize_titleOne get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_textSize_titleOne))
val Fragment.tv_textSize_titleTwo get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_textSize_titleTwo))
