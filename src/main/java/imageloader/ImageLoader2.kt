/*
 * Shared loader that looks up a file type for each path through the ZFile file type listener and
 * delegates loading to that type. Every call builds a new BaseImageLoader around the type and uses
 * it once.
 */
package imageloader

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.getZFileHelp

class ImageLoader2 {
    object InstanceHolder {
        val shared = ImageLoader2()
    }

    fun getLoader(filePath: String): BaseImageLoader {
        // The type is fixed here, so the returned loader uses it for any path passed to it later.
        val fileType = getZFileHelp().getFileTypeListener().getFileType(filePath)
        return object : BaseImageLoader() {
            override fun loadImage(filePath: String, iv: ImageView) = fileType.loadView(filePath, iv)

            override fun loadIntoView(filePath: String, view: View) {
                // Views that are not an ImageView are left unchanged.
                if (view is ImageView) fileType.loadView(filePath, view)
            }
        }
    }

    fun openFile(bean: ZFileBean, context: Context) =
        getLoader(bean.filePath).openFile(bean, context)

    /**
     * 加载ImageView的图片
     */
    fun loadImage(filePath: String, pic: ImageView) =
        getLoader(filePath).loadImage(filePath, pic)

    /**
     *
     * 加载一般View的图片
     */
    fun loadIntoView(filePath: String, view: View) =
        getLoader(filePath).loadIntoView(filePath, view)

    companion object {
        // Always returns the same InstanceHolder.shared object.
        val instance: ImageLoader2
            get() = InstanceHolder.shared
    }


}
