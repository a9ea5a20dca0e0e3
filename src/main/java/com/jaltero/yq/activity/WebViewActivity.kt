package com.jaltero.yq.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import app.detail.FileChooserPresenter
import app.dialog2.CustomDialog
import app.dialog2.LoadingDialogs
import app.ui.widget.PermissionChecker

import listener.CameraListener

import com.google.android.material.snackbar.Snackbar
import com.xd.publicopinion.R
import com.jaltero.app.YqtApplication
import com.jaltero.dialog.WarnImageFullDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.LoginResult
import com.jaltero.pojo.News
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.SnackBarUtil
import com.jaltero.utils.StatusBarCompat
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.webview.ZpWebView

import app.analysis.view.UserView

import okhttp3.MultipartBody

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.net.URISyntaxException
import java.util.Locale

import app.util.Logger2

/**
 * Acts as its own UserView for the presenter and its own CameraListener for the chooser dialog, so
 * presenter results and dialog picks both come back to methods of this class.
 */
class WebViewActivity : RhjBaseActivity<FileChooserPresenter<UserView>>(), UserView, CameraListener {
    /**
     * Dialog opened by the most recent file-input request; each new request replaces it.
     */
    var cameraDialog: CustomDialog? = null
    var fromReport = false
    var id = 0
    /**
     * Set to this in initViews before the chrome client is built, and handed to the chooser dialog
     * so a pick comes back through onCameraChoose.
     */
    private var mChooseInterface: CameraListener? = null
    /**
     * Loading dialog shown in initViews; dismissed when a page finishes, or at once when there is
     * no URL to load.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Pending callback from onShowFileChooser; it takes an array of URIs, or null to cancel, and
     * is cleared right after it is answered so one request is never answered twice.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Pending callback from the single-URI openFileChooser overloads; answered with one URI or
     * null and then cleared.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    var mUploadMsg: ValueCallback<Uri>? = null
    var news: News? = null
    /**
     * Explanation shown while the storage-permission request is open; the request's result
     * dismisses it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Requested together when the camera entry is chosen in onCameraChoose.
     */
    internal val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val REQUEST_CODE_CAMERA_PERMISSION = 111

    val REQUEST_CODE_PHOTO_PERMISSION = 112

    /**
     * Filled from the Intent in initIntent; an empty value means no page is loaded and a toast is
     * shown instead.
     */
    var url = ""
    var title = ""
    var showHead = true
    var reportTitle = ""

    /**
     * Request code shared by the gallery chooser and by the branch of onActivityResult that
     * answers the pending file callback.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    /**
     * Answers any pending file-input callback with null, which tells the page no file was picked
     * so it can ask again, then clears it. Runs on the webview_init_upload_image event and when
     * request code 1 comes back canceled with no data.
     */
    fun cancelCallback() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
    }


    /**
     * Parses an intent: URI and starts it. If no installed activity resolves it, the market
     * details page for the intent's package opens instead. Any failure, including an intent with
     * no package, is caught and only printed.
     */
    private fun startThirdpartyApp(uri: String) {
        try {
            var intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            if (packageManager.resolveActivity(intent, 0) == null) {
                val packageName = intent.getPackage()!!
                intent = Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=$packageName")
                )
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the screen and wires the WebView before the first load. It reads title, url, showHead
     * and fromReport, so these fields must already hold the values initIntent reads from the
     * Intent. The EventBus registration made here is undone in onDestroy.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        Utils.setEditTextTop(this)
        mChooseInterface = this
        // The presenter is created and attached here; onActivityResult hands every result to it
        // first.
        setPresenter(FileChooserPresenter())
        if (presenter != null) {
            presenter?.attachView(this, this)
        }
        toolbar = findViewById<Toolbar>(com.xd.publicopinion.yqt.R.id.toolbar)
        initCenterToolbar(
            toolbar,
            title,
            findViewById(R.id.tv_center_title)
        )

        // The toolbar is hidden only when there is no title and showHead is false. The content
        // then gets top padding equal to the status-bar height so the page does not sit under the
        // bar. Every other case shows the toolbar and clears that padding.
        if (TextUtils.isEmpty(title) && !showHead) {
            findViewById<LinearLayout>(R.id.rl_toolbar).visibility = View.GONE
            val llContent = findViewById<LinearLayout>(R.id.ll_content)
            llContent?.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0)
        } else {
            findViewById<LinearLayout>(R.id.rl_toolbar).visibility = View.VISIBLE
            val llContent = findViewById<LinearLayout>(R.id.ll_content)
            llContent?.setPadding(0, 0, 0, 0)
        }

        mDialog = LoadingDialogs.showProgressDialog(context, "请稍等..", true)
        // Cache settings are applied only for report pages, and before loadUrl, so the first load
        // already uses them.
        if (fromReport) {
            initWebViewCacheSettings()
        }

        findViewById<ZpWebView>(R.id.swv_webView).settings.javaScriptEnabled = true
        val activity = this
        // Exposes WebJsInterface to page scripts as window.yqtApp.
        findViewById<ZpWebView>(R.id.swv_webView).addJavascriptInterface(
            WebJsInterface(), "yqtApp"
        )

        // In this lambda, url is the download link passed by the WebView and hides the activity's
        // url field.
        findViewById<ZpWebView>(R.id.swv_webView).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->

            if (PermissionChecker(context).hasMissingPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                snackbar =
                    SnackBarUtil.getSnackBar(activity, activity.findViewById<TextView>(R.id.tv_center_title), "媒体文件权限说明：", "用于下载图片、文件等场景")
                snackbar?.show()
            }
            // The request runs whether or not the permission was missing; if it is already
            // granted, the result comes back granted and the download goes ahead.
            com.tbruyelle.rxpermissions2.RxPermissions(activity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (snackbar != null) {
                    snackbar?.dismiss()
                }
                if (!granted) {
                    ToastUtils.showText("没有存储权限")
                } else {
                    // A blob: URL only exists inside the page, so its bytes are read by script in
                    // the page (fetchBlobData) rather than passed to another app. Other links open
                    // with ACTION_VIEW, or a toast appears if no app can handle them.
                    if (url.startsWith("blob:")) {
                        activity.fetchBlobData(findViewById<ZpWebView>(R.id.swv_webView), url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(context, "无法处理该下载链接", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }

        // Every file-input entry point below stores the WebView's callback and opens the
        // camera/gallery dialog. The callback is answered later from onActivityResult or
        // onGetImageUriSuccess, or released by cancelCallback.
        val chromeClient = object : WebChromeClient() {
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                cameraDialog = Utils.showCameraWebViewDialog(context, mChooseInterface)
            }

            fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String
            ) {
                uploadMessage = valueCallback
                cameraDialog = Utils.showCameraWebViewDialog(context, mChooseInterface)
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                uploadMessage = valueCallback
                cameraDialog = Utils.showCameraWebViewDialog(context, mChooseInterface)
            }

            // Returning true tells the WebView that this code takes over the request and will call
            // filePathCallback itself.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                cameraDialog = Utils.showCameraWebViewDialog(context, mChooseInterface)
                return true
            }
        }

        // Registered as window.AndroidInterface; the script built in fetchBlobData calls its
        // handleBlobData.
        findViewById<ZpWebView>(R.id.swv_webView).addJavascriptInterface(
            BlobDownloader(this),
            "AndroidInterface"
        )

        findViewById<ZpWebView>(R.id.swv_webView).webChromeClient = chromeClient
        findViewById<ZpWebView>(R.id.swv_webView).webViewClient = object : WebViewClient() {
            // Runs for every finished page; calling dismiss on a dialog that is already dismissed
            // has no effect.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (null != mDialog) {
                    mDialog?.dismiss()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val errorReason = StringBuffer()
                errorReason.append("errorCode=").append(errorCode).append("|").append("description=")
                    .append(description)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // A certificate error of any kind cancels the load instead of going on.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    return if (url.equals("about:blank", true)) {
                        view.loadUrl(url)
                        true
                    } else if (url.startsWith("intent://")) {
                        handleIntentUrl(url)
                    } else if (url.startsWith("http") || url.startsWith("https")) {
                        false
                    } else {
                        handleCustomScheme(url)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    CommonManager.showShortToast("页面加载出错")
                    return true
                }
            }

            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.M)
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
                val errorReason = StringBuffer()
                errorReason.append("request==").append("errorCode=").append(e?.getErrorCode())
                    .append("|").append("description=").append(e?.getDescription())
                if (e?.getErrorCode() == -2) {
                    return
                }
                if (e != null) {
                    when (e.getErrorCode()) {
                        -12 -> {
                        }
                        -15 -> {
                        }
                        -7 -> {
                        }
                        -14 -> {
                        }
                        -2 -> {
                        }
                    }
                }
            }

        }

        // With no URL nothing is loaded: the loading dialog closes and a toast is shown.
        if (!TextUtils.isEmpty(url)) {
            findViewById<ZpWebView>(R.id.swv_webView).loadUrl(url)
        } else {
            if (null != mDialog) {
                mDialog?.dismiss()
            }
            ToastUtils.showText("数据为空，请稍后重试")
        }
    }


    /**
     * Page scripts call these methods through window.yqtApp. They run on a WebView background
     * thread, not the UI thread.
     */
    inner class WebJsInterface {
        @JavascriptInterface
        fun show(url: String) {
            "--------url${url}"
        }

        //截屏功能
        @JavascriptInterface
        fun screenshot(url: String) {
            // Dialog work has to run on the UI thread, hence runOnUiThread; the dialog shows the
            // image at the URL the page passed in.
            this@WebViewActivity.runOnUiThread {
                val dialog = com.lxj.xpopup.XPopup.Builder(context).asCustom(
                    WarnImageFullDialog(this@WebViewActivity)
                ) as WarnImageFullDialog
                dialog.setUrl(url)
                dialog.show()
            }
        }

        //关闭webview 当前界面
        @JavascriptInterface
        fun windowClose() {
            // Closes this screen when the page asks for it.
            finish()
        }
    }

    /**
     * Missing string extras become empty strings; showHead defaults to true and fromReport to
     * false. This matches the companion starters, which leave out title or url when they are
     * empty.
     */
    override fun initIntent() {

        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        id = intent.getIntExtra("id", 0)
        showHead = intent.getBooleanExtra("showHead", true)
        fromReport = intent.getBooleanExtra("fromReport", false)
        reportTitle = intent.getStringExtra("reportTitle") ?: ""
        Logger2.log("WebView", "url=${url}")
    }

    /**
     * 调用系统相册
     */

    private fun openImageChooserActivity() {
        // Gallery picker: GET_CONTENT for images from openable sources, wrapped in a chooser. The
        // result comes back to onActivityResult under FILE_CHOOSER_RESULT_CODE.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }


    /**
     * Builds the URI array for uploadMessageAboveL. A multi-pick in clipData fills one entry per
     * item; a non-null dataString then replaces that with a single URI. Example: two images in
     * clipData and no dataString give a two-element array, while a cancel or a null intent sends
     * null. The callback is cleared after it is answered.
     */
    @TargetApi(21)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    // Placeholder entries, each overwritten by the loop below.
                    results = Array(clipData.itemCount) { Uri.parse("") }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)

        uploadMessageAboveL = null

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
    }

    override fun initData() {
    }

    /**
     * Resumes the page and its JavaScript timers. resumeTimers and pauseTimers act on every
     * WebView in the process, not only this one.
     */
    override fun onResume() {
        super.onResume()
        if (findViewById<ZpWebView>(R.id.swv_webView) != null) {
            findViewById<ZpWebView>(R.id.swv_webView).onResume()
            findViewById<ZpWebView>(R.id.swv_webView).resumeTimers()
            callHiddenWebViewMethod("onResume")
        }
    }


    override fun onPause() {
        super.onPause()
        if (findViewById<ZpWebView>(R.id.swv_webView) != null) {
            findViewById<ZpWebView>(R.id.swv_webView).onPause()
            findViewById<ZpWebView>(R.id.swv_webView).pauseTimers()
            callHiddenWebViewMethod("onPause")
        }
    }

    /**
     * Looks up a public no-argument WebView method by name and calls it on this screen's WebView.
     * A missing method or a failed call is ignored.
     */
    private fun callHiddenWebViewMethod(name: String) {
        if (findViewById<ZpWebView>(R.id.swv_webView) != null) {
            try {
                val method =
                    WebView::class.java.getMethod(name)
                method.invoke(findViewById<ZpWebView>(R.id.swv_webView))
            } catch (nsme: NoSuchMethodException) {
            } catch (ile: IllegalAccessException) {
            } catch (ite: InvocationTargetException) {
            }
        }
    }

    /**
     * Back moves through the page history first. Only when there is no history does the screen
     * close, returning RESULT_OK to its caller.
     */
    override fun onBackPressed() {
        if (findViewById<ZpWebView>(R.id.swv_webView).canGoBack()) {
            findViewById<ZpWebView>(R.id.swv_webView).goBack()
        } else {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onCodeError(response: BaseResponse?) {
    }

    override fun onEnd() {
    }

    override fun onError(e: Throwable?) {
    }

    override fun setListener() {
    }

    /**
     * EventBus subscriber registered in initViews. webview_init_upload_image releases any pending
     * file callback; the two monitor_* flags show or hide the app-wide notice about the media
     * permission.
     */
    @org.greenrobot.eventbus.Subscribe
    fun updateMag(eventMsg: EventMsg) {
        if (eventMsg.getFlag().equals("webview_init_upload_image")) {
            cancelCallback()
        } else if (eventMsg.getFlag().equals("monitor_show_qx_tip")) {
            YqtApplication.getInstance.showPermissionToast(
                "媒体文件权限说明：",
                "授权通过后，方便为你提供保存图片文件到你手机相册的能力"
            )
        } else if (eventMsg.getFlag().equals("monitor_close_qx_tip")) {

            YqtApplication.getInstance.closePermissionToast()
        }

    }

    override fun onDestroy() {
        // Pairs with the register call in initViews; unregistering first stops events from
        // reaching a screen that is being destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The presenter sees every result first. For FILE_CHOOSER_RESULT_CODE the array callback takes
     * precedence over the single-URI one, which gets data.data only on RESULT_OK with data and
     * null otherwise. Separately, request code 1 returning RESULT_CANCELED (0) with no data
     * cancels any pending callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (presenter != null) {
            presenter?.onActivityResult(this, requestCode, resultCode, data)
        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing needs answering when no file input is waiting.
            if (uploadMessage == null && uploadMessageAboveL == null)
                return
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK)
                result = data.data
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(result)
                uploadMessage = null
            }
        }
        if (requestCode == 1 && resultCode == 0 && data == null) {
            cancelCallback()
        }
    }

    override fun OnGetUpLoadImageSuccess(commonResponse: CommonResponse) {
    }

    override fun OnGetUpLoadImageSuccess(partList: java.util.ArrayList<MultipartBody.Part>) {
    }

    override fun onGetImagePathSuccess(filePath: String) {
    }

    override fun onGetUserDetailSuccess(loginResult: LoginResult) {
    }

    /**
     * Passes one image URI from the presenter to whichever callback is waiting. The single-URI
     * callback is tried first, and the array callback gets a one-element array. Nothing happens
     * when no callback is pending.
     */
    override fun onGetImageUriSuccess(uri: Uri) {
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(uri)
            uploadMessage = null
        } else if (uploadMessageAboveL != null) {
            var results: Array<Uri>? = null
            results = Array(1) { Uri.parse("") }
            results[0] = uri
            uploadMessageAboveL?.onReceiveValue(results)
            uploadMessageAboveL = null
        }
    }

    /**
     * Receives the pick from the chooser dialog, which was given this listener. Position 0 opens
     * the camera-permission screen with REQUEST_CODE_CAMERA_PERMISSION, position 1 opens the
     * gallery, and other positions do nothing.
     */
    override fun onCameraChoose(position: Int) {
        when (position) {
            0 -> {
                PermissionsActivity.startActivityForResult(
                    this,
                    REQUEST_CODE_CAMERA_PERMISSION,
                    PERMISSIONS_CAMERA
                )
            }
            1 -> {
                openImageChooserActivity()
            }
        }


    }

    /**
     * Starters for this screen, both with a slide-in transition. An empty title or url is not put
     * in the Intent, so initIntent reads it back as an empty string; a missing url then ends with
     * a toast instead of a page load.
     */
    companion object {
        /**
         * 通用普通的webview
         */

        fun startWebView(activity: Activity, title: String, url: String, showHead: Boolean) {
            val intent = Intent(activity, WebViewActivity::class.java)
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title)
            }
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("url", url)
            }
            intent.putExtra("showHead", showHead)

            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

        /**
         * 通用普通的webview
         */

        fun startWebViewWithReport(
            activity: Activity,
            title: String,
            url: String,
            showHead: Boolean,
            fromReport: Boolean,
            reportTitle: String
        ) {
            val intent = Intent(activity, WebViewActivity::class.java)
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title)
            }
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("url", url)
            }
            // reportTitle is put even when empty; fetchBlobData then names downloaded files
            // downloaded_file.
            intent.putExtra("reportTitle", reportTitle)
            intent.putExtra("showHead", showHead)
            intent.putExtra("fromReport", fromReport)

            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }
    }

    /**
     * Receives blob content from the page through window.AndroidInterface and saves it as a file
     * in the public Download folder. The activity is kept only for the media scan, the dialogs and
     * sharing.
     */
    class BlobDownloader(private val activity: Activity) {

        /**
         * Called by the fetchBlobData script, on a WebView background thread, with a data URL, a
         * base name and the blob's MIME type. For a data: value the part after the first comma is
         * kept (data:image/png;base64,PAYLOAD keeps PAYLOAD) and then Base64-decoded. The file
         * name is the base name plus getFileExtension(mimeType), and a name that would land
         * outside the Download folder is refused with a toast. After the write, the media scanner
         * is asked to index the file, and the result dialog appears on the UI thread once scanning
         * completes.
         */
        @JavascriptInterface
        fun handleBlobData(base64Data: String, filename: String, mimeType: String) {
            var base64Data = base64Data
            if (base64Data.startsWith("data:")) {
                val split = base64Data.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                base64Data = split[1]
            }
            val decodedData = Base64.decode(base64Data, Base64.DEFAULT)
            val downloadsDir = Environment.getExternalStoragePublicDirectory("/Download")
                .absolutePath
            val file = File(downloadsDir, filename + getFileExtension(mimeType))
            if (!isInsideDir(File(downloadsDir), file)) {
                ToastUtils.showText("下载失败")
                return
            }
            try {
                FileOutputStream(file).use { fos ->
                    fos.write(decodedData)
                }
                if (file.exists()) {
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(file.absolutePath),
                        arrayOf(mimeType),
                        object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String, uri: Uri?) {
                                "Scanned $path:"
                                "-> uri=$uri"
                                activity.runOnUiThread {
                                    showDownloadDialog(activity, uri, mimeType, file)
                                }
                            }
                        })
                }
            } catch (e: Exception) {
                ToastUtils.showText("下载失败: " + e.message)
            }
        }

        /**
         * Compares canonical paths, so .. segments and symlinks are resolved first. The separator
         * is appended so that a sibling folder such as Download2 does not count as inside
         * Download. Example: a name of ../a resolves next to the folder and returns false. Any
         * failure to resolve also returns false.
         */
        private fun isInsideDir(dir: File, file: File): Boolean {
            return try {
                file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Shows the saved path with share and done buttons. Share uses the content URI from the
         * media scan and falls back to a FileProvider URI when the scan gave none.
         */
        private fun showDownloadDialog(
            activity: Activity,
            uri: Uri?,
            mimeType: String,
            file: File
        ) {
            val builder = android.app.AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
            builder.setTitle("下载成功")
            builder.setMessage("已下载到 : " + file.absolutePath)

            builder.setPositiveButton("分享") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                if (uri != null) {
                    shareFile(activity, uri, mimeType)
                } else {
                    shareFileFromPath(activity, file, mimeType)
                }
            }

            builder.setNegativeButton("完成") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()

            }
            val alertDialog = builder.create()
            alertDialog.show()
            // The width is set after show() to 80% of the screen, with the dialog centered; for
            // example a 1080 px wide screen gives an 864 px dialog.
            val window = alertDialog.window
            if (window != null) {
                val displayMetrics = DisplayMetrics()
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels


                val layoutParams = window.attributes
                layoutParams.width = (screenWidth * 0.8).toInt() // 设置为屏幕宽度的80%
                window.attributes = layoutParams

                window.setGravity(Gravity.CENTER)
            }
        }

        /**
         * The authority is the package name plus .fileprovider, which must match a FileProvider
         * declared for the app that covers this file. Otherwise getUriForFile throws and a toast
         * reports the error.
         */
        fun shareFileFromPath(activity: Activity, file: File, mimeType: String) {
            try {

                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    file)

                shareFile(activity, uri, mimeType)
            } catch (e: Exception) {
                ToastUtils.showText("无法分享文件: " + e.message)
            }
        }

        /**
         * The app that receives the share is granted read access to the URI. Availability is
         * checked on the inner ACTION_SEND intent; when no app matches, a toast is shown instead.
         */
        fun shareFile(activity: Activity, uri: Uri, mimeType: String) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = mimeType
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val chooserIntent = Intent.createChooser(shareIntent, "分享文件")
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (shareIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(chooserIntent)
            } else {
                ToastUtils.showText("没有找到可以分享文件的应用")
            }


        }

        /**
         * Lower-cases the MIME type before matching, so IMAGE/PNG gives .png. Any type not listed,
         * including application/octet-stream from the script's fallback, gives .bin.
         */
        fun getFileExtension(mimeType: String): String {
            when (mimeType.lowercase(Locale.ROOT)) {

                BlobDownloader.Companion.MIME_PDF -> return ".pdf"
                BlobDownloader.Companion.MIME_DOC -> return ".doc"
                BlobDownloader.Companion.MIME_DOCX -> return ".docx"
                BlobDownloader.Companion.MIME_XLS -> return ".xls"
                BlobDownloader.Companion.MIME_XLSX -> return ".xlsx"
                BlobDownloader.Companion.MIME_PPT -> return ".ppt"
                BlobDownloader.Companion.MIME_PPTX -> return ".pptx"
                BlobDownloader.Companion.MIME_PNG -> return ".png"
                BlobDownloader.Companion.MIME_CSV -> return ".csv"
                BlobDownloader.Companion.MIME_JPEG -> return ".jpg"
                else -> return ".bin"
            }
        }

        companion object {
            @Deprecated("")
            const val MIME_PDF = "application/pdf"

            @Deprecated("")
            const val MIME_DOC = "application/msword"

            @Deprecated("")
            const val MIME_DOCX =
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

            @Deprecated("")
            const val MIME_XLS = "application/vnd.ms-excel"

            @Deprecated("")
            const val MIME_XLSX =
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

            @Deprecated("")
            const val MIME_PPT = "application/vnd.ms-powerpoint"

            @Deprecated("")
            const val MIME_PPTX =
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"

            @Deprecated("")
            const val MIME_PNG = "image/png"

            @Deprecated("")
            const val MIME_JPEG = "image/jpeg"

            @Deprecated("")
            const val MIME_CSV = "text/csv"
        }
    }

    /**
     * Runs script in the page that fetches the blob URL with XMLHttpRequest, reads it as a data
     * URL and passes it to AndroidInterface.handleBlobData. The base name is reportTitle plus the
     * current time in the given pattern, or downloaded_file when reportTitle is empty. The URL and
     * the name are escaped because they are inserted into single-quoted JavaScript strings, and a
     * blob with no type is reported as application/octet-stream.
     */
    private fun fetchBlobData(view: WebView, blobUrl: String) {
        val javascript = "(function() {" +
                "   var xhr = new XMLHttpRequest();" +
                "   xhr.open('GET', '" + escapeForJs(blobUrl) + "', true);" +
                "   xhr.responseType = 'blob';" +
                "   xhr.onload = function() {" +
                "       var reader = new FileReader();" +
                "       reader.onload = function() {" +
                "           var mimeType = xhr.response.type || 'application/octet-stream';" +
                "           window.AndroidInterface.handleBlobData(reader.result, '${escapeForJs(if (!TextUtils.isEmpty(reportTitle)) reportTitle + CommonManager.getCurrentTime(
                    "HH时mm分ss秒"
                ) else "downloaded_file")}', mimeType);" +
                "       };" +
                "       reader.readAsDataURL(xhr.response);" +
                "   };" +
                "   xhr.send();" +
                "})();"
        view.evaluateJavascript(javascript, null)
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun escapeForJs(value: String): String {
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again. Example: a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }

    private fun handleIntentUrl(intentUrl: String): Boolean {
        try {
            val intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME)
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            intent.selector = null
            val pm = packageManager
            val info = pm.queryIntentActivities(intent, 0)
            if (info.size > 0) {
                // A negative request code means no result is expected back.
                startActivityIfNeeded(intent, -1)
            } else {
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (fallbackUrl != null) {
                    val webView = findViewById<ZpWebView>(R.id.swv_webView)
                    webView?.loadUrl(fallbackUrl)
                } else {
                    CommonManager.showShortToast("您所打开的第三方App未安装！")
                }
            }
            return true
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Hands any non-http scheme to the system with ACTION_VIEW. It always returns true, so the
     * WebView never tries to load such a URL, whether or not an app opened it.
     */
    private fun handleCustomScheme(url: String): Boolean {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            CommonManager.showShortToast("您所打开的第三方App未安装！")
        } catch (e: Exception) {
            e.printStackTrace()
            CommonManager.showShortToast("打开应用失败")
        }
        return true
    }

    /**
     * Turns on default caching, database storage and DOM storage, with app cache and database
     * files kept under webCache in the app's private files folder. The size cap 1024 * 1024 * 10
     * works out to 10485760 bytes.
     */
    private fun initWebViewCacheSettings() {
        val settings = findViewById<ZpWebView>(R.id.swv_webView).settings
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        val cacheDir = filesDir.absolutePath + "/webCache"
        settings.setAppCachePath(cacheDir)
        settings.databasePath = cacheDir
        settings.setAppCacheMaxSize((1024 * 1024 * 10).toLong()) // 设置最大缓存大小为10M
    }

}
