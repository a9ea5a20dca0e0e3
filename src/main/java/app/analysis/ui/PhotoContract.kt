/*
 * Declares photo operations on top of UserContract: requesting storage permission, opening the
 * gallery or camera, receiving activity results, resolving the returned Intent and Uri, and
 * showing, picking or clearing an image.
 */
package app.analysis.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri

interface PhotoContract : UserContract {
    fun showPath(path: String)
    fun showPicker()
    fun clearImage()

    /**
     * 请求读写SD卡权限(写数据)
     */
    fun requestPermission(context: Activity)

    /**
     * 开启图库
     */
    fun openGallery(context: Activity)

    /**
     * 开启相机
     */
    fun startCamera(context: Activity)
    /**
     * 获取图片资源
     */
    fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * 获取图片uri
     */
    fun onIntentResult(data: Intent)

    /**
     * 获取图片绝对路径
     */
    fun onImageUri(context: Activity,data: Uri)
}
