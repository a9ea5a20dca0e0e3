// Stands in for the kotlin-android-extensions synthetic views on a View holding layout popup_warn_top.
package kotlinx.android.synthetic.main.popup_warn_top.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.noober.background.view.BLTextView
import com.xd.publicopinion.R

val View.cvWarnInfo get() = findViewById<CardView>(R.id.cvWarnInfo)
val View.tvToDetail get() = findViewById<BLTextView>(R.id.tvToDetail)
val View.tvWarnInfo get() = findViewById<TextView>(R.id.tvWarnInfo)
