// Stands in for the kotlin-android-extensions synthetic views on a Fragment showing layout fragment_handle_detail (null until its view exists, as the plugin gave).
package kotlinx.android.synthetic.main.fragment_handle_detail

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R

/**
 * There is no view cache here: each read in this stub calls findViewById on the current view
 * again. The plugin keeps found views per Fragment and empties that cache in onDestroyView.
 */
val Fragment.etReplyMsg get() = EditText::class.java.cast(view?.findViewById<View>(R.id.etReplyMsg))
val Fragment.ivAdd get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.ivAdd))
val Fragment.ivChangeBoard get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.ivChangeBoard))
val Fragment.ivDivideLine get() = View::class.java.cast(view?.findViewById<View>(R.id.ivDivideLine))
val Fragment.layout_content get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.layout_content))
val Fragment.linear_content get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.linear_content))
val Fragment.linear_file get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.linear_file))
val Fragment.linear_picture get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.linear_picture))
val Fragment.linear_upload get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.linear_upload))
val Fragment.lyInputMsg get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyInputMsg))
val Fragment.lyOpt get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyOpt))
val Fragment.lyReply get() = LinearLayout::class.java.cast(view?.findViewById<View>(R.id.lyReply))
val Fragment.recyclerView get() = RecyclerView::class.java.cast(view?.findViewById<View>(R.id.recyclerView))
val Fragment.text_hf get() = TextView::class.java.cast(view?.findViewById<View>(R.id.text_hf))
val Fragment.tvDealMsg get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tvDealMsg))
val Fragment.tvReplySend get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tvReplySend))
