/*
 * Bridges HTML file inputs in a ZpWebView to the camera or the system image picker, building on
 * CameraPresenter. bindWebView installs a WebChromeClient that stores the page's callback and
 * shows the camera/gallery dialog. onCameraChoose then either asks for camera permission or opens
 * the picker under FILECHOOSER_RESULTCODE. handleActivityResult turns the picked data into a Uri
 * array for the stored callback and then clears it. startCamera reports an image Uri built from
 * the inherited tmpFile.
 */
package app.detail

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.analysis.ui.CameraPresenter
import app.analysis.ui.WebViewContract
import app.analysis.view.UserView
import com.jaltero.utils.Utils
import com.jaltero.utils.webview.ZpWebView
import com.jaltero.yq.activity.PermissionsActivity
import java.io.File

class FileChooserPresenter<T: UserView>: CameraPresenter<T>(), WebViewContract {
    var uploadMessage: ValueCallback<Uri>? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var uploadMessageLegacy: ValueCallback<Uri>? = null
    /**
     * This request code is how handleActivityResult recognises the picker's result.
     */
    val FILECHOOSER_RESULTCODE = 10000
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Results are only delivered through filePathCallback. A callback saved in
            // uploadMessageLegacy does not get them here.
            if (filePathCallback == null)
                return
            var results: Array<Uri>? = null
            // A cancelled or failed pick leaves results null, and null is what is delivered to the
            // page.
            if (resultCode == Activity.RESULT_OK) {
                var dataString: String?
                var clipData: ClipData?
                if (data != null) {
                    dataString = data.dataString
                    clipData = data.clipData
                    if (clipData != null) {
                        val emptyUri = Uri.parse("")
                        // The empty Uri only fills the array so it can be created; every slot is
                        // overwritten in the loop below.
                        results = Array<Uri>(clipData.itemCount, { emptyUri })
                        for (i in 0..clipData.itemCount - 1) {
                            val uri = clipData.getItemAt(i).uri
                            results[i] = uri
                        }
                    }
                    // When a single dataString is present, it replaces any array built from
                    // clipData.
                    if (dataString != null) results = arrayOf(Uri.parse(dataString))
                }
            }
            filePathCallback?.onReceiveValue(results)
            // The callback is cleared after one delivery, so a later result cannot reach the same
            // request twice.
            filePathCallback = null
        }
    }

    override fun startCamera(activity: Activity) {
        // No camera is launched here. The inherited tmpFile becomes imagePath, imageFile and
        // imageUri, and the Uri is handed to the view. A null tmpFile does nothing.
        if (tmpFile != null) {
            this.imagePath =  tmpFile?.absolutePath
            this.imageFile = File(tmpFile?.absolutePath)
            this.imageUri = Uri.fromFile(imageFile)
            val fileUri = Uri.fromFile(imageFile)
            getView().onGetImageUriSuccess(this.imageUri!!)
        }
    }

    override fun onCameraChoose(id: Int) {
        // 0 asks for camera permissions, 1 opens the gallery picker, and any other id is ignored.
        when(id) {
            0 -> {
                PermissionsActivity.startActivityForResult(activity, cameraPermissionRequestCode, cameraPermissions)
            }
            1 -> {
                reload()
            }
        }
    }

    override fun reload() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE and an image MIME type limits the picker to
        // images that can be opened as streams.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        activity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILECHOOSER_RESULTCODE)
    }

    override fun bindWebView(webView: ZpWebView) {
        val mWebChromeClient = object : WebChromeClient() {
            // 文件选择回调：弹出拍照/相册选择框
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                // The legacy openFileChooser variants store their single-Uri callback and show the
                // same dialog as onShowFileChooser.
                uploadMessageLegacy = valueCallback
                Utils.showCameraDialog(activity, listener)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true tells WebView that this client will complete filePathCallback
                // later.
                this@FileChooserPresenter.filePathCallback = filePathCallback
                Utils.showCameraDialog(activity, listener)
                return true
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String) {
                uploadMessageLegacy = valueCallback
                Utils.showCameraDialog(activity, listener)
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
                uploadMessageLegacy = valueCallback
                Utils.showCameraDialog(activity, listener)
            }
        }
        webView.setWebChromeClient(mWebChromeClient)
    }

    override fun loadPage() {
        // Starts the same camera-permission request as choice 0 in onCameraChoose.
        PermissionsActivity.startActivityForResult(activity, cameraPermissionRequestCode, cameraPermissions)
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(activity, requestCode, resultCode, data)

    }

    fun onPause() {

    }
}
