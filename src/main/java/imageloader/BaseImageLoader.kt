/*
 * Base for loaders that put a file's image into a view. Subclasses supply the loading, and opening
 * goes to the ZFile file operate listener.
 */
package imageloader

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.getZFileHelp

abstract class BaseImageLoader {

    fun resolveResource(res: Int, defaultRes: Int): Int {
        // -1 means unset: (-1, 5) gives 5, (3, 5) gives 3.
        return res.takeIf { it != -1 } ?: defaultRes
    }

    abstract fun loadImage(filePath: String, iv: ImageView)

    abstract fun loadIntoView(filePath: String, view: View)

    open fun openFile(bean: ZFileBean, context: Context) = getZFileHelp().getFileOperateListener().fileInfo(bean, context)

}
