// Stands in for the kotlin-android-extensions synthetic views on a View holding layout dialog_full_image.
package kotlinx.android.synthetic.main.dialog_full_image.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.xd.publicopinion.R

val View.img_shot get() = findViewById<ImageView>(R.id.img_shot)
val View.tv_addProgram get() = findViewById<Button>(R.id.tv_addProgram)
val View.tvClose get() = findViewById<ImageView>(R.id.tvClose)
