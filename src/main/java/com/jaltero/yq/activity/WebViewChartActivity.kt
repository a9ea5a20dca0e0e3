/*
 * Shows a chart page rendered by the server inside a WebView, loaded by POSTing the sentiment
 * search condition received from the launching intent. initIntent fills sentiCondition, and
 * initViews encodes it into the POST body, so it must already be set when initViews runs;
 * otherwise a default SentiCondition is sent. initViews also attaches the presenter, configures
 * the WebView, and installs a client that routes link clicks and hides the progress dialog once a
 * page finishes. Page scripts call back through WebAppInterface, and onPause and onResume pause
 * and resume the WebView along with the activity.
 */
package com.jaltero.yq.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import app.network.ApiConfig
import app.config.AppConstants

import com.xd.publicopinion.R
import com.jaltero.dialog.WarnImageFullDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.SentiCondition
import com.jaltero.utils.Utils

import app.analysis.view.ChartIndexView

import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException

import kotlinx.android.synthetic.main.activity_web_view.*

import app.util.Logger2

import com.lxj.xpopup.XPopup

import app.analysis.ui.ChartIndexPresenter

class WebViewChartActivity : RhjBaseActivity<ChartIndexPresenter>(), ChartIndexView {
    var plateId = ""
    /**
     * Starts as an empty condition. initIntent may replace it, and initViews serializes it into
     * the chart request body.
     */
    var sentiCondition = SentiCondition()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_web_view)
    }

    override fun setListener() {

    }

    @SuppressLint("AddJavascriptInterface")
    override fun initViews() {
        presenter = ChartIndexPresenter()
        presenter?.attachView(this, this)

        initCenterToolbar(toolbar, "图表分析", findViewById<TextView>(R.id.tv_center_title))
        showProgressDialog()

        // Registered before any page loads so the first page can already call window.yqtApp. Only
        // methods marked @JavascriptInterface are reachable from script.
        swv_webView.addJavascriptInterface(WebAppInterface(), "yqtApp");
        swv_webView.settings.javaScriptEnabled = true
        swv_webView.settings.javaScriptCanOpenWindowsAutomatically = true
        swv_webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        swv_webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 取消滚动条
        swv_webView.isHorizontalScrollBarEnabled = false
        swv_webView.isVerticalScrollBarEnabled = true
        var ua = swv_webView.settings.userAgentString

        // Keeps the WebView's default user agent and appends a token after a space, rather than
        // replacing the string.
        ua = "$ua Rong/2.0"
        swv_webView.settings.userAgentString = ua
        swv_webView.settings.setSupportZoom(false)
        swv_webView.settings.pluginState = WebSettings.PluginState.ON
        swv_webView.settings.loadWithOverviewMode = true
        swv_webView.settings.javaScriptCanOpenWindowsAutomatically = true
        swv_webView.settings.allowFileAccess = true
        swv_webView.settings.defaultTextEncodingName = "UTF-8"
        swv_webView.settings.useWideViewPort = true // 大视图模式

        swv_webView.settings.builtInZoomControls = false // 不显示缩放按钮
        swv_webView.settings.savePassword = true
        swv_webView.settings.saveFormData = true // 保存表单数据
        swv_webView.settings.domStorageEnabled = true
        swv_webView.settings.setGeolocationEnabled(true)
        swv_webView.settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        swv_webView.settings.blockNetworkImage = false
        swv_webView.settings.setDefaultFontSize(18)
        swv_webView.settings.databaseEnabled = true
        swv_webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        swv_webView.settings.allowFileAccessFromFileURLs = false
        swv_webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Exact float comparison: 120 gives CLOSE, 160 gives MEDIUM, and 213, 240 and 320 give
        // FAR. Any other value, such as 480 or 239.9, falls through to MEDIUM.
        var mDensity = CommonManager.getDensity()
        if (mDensity == 240.0f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else if (mDensity == 160.0f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        } else if (mDensity == 120.0f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
        } else if (mDensity == 320.0f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else if (mDensity == 213.0f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        }
        // 通过反射禁止文件 URL 跨域访问
        var setUniversalAccess = swv_webView!!.settings.javaClass
                .getMethod("setAllowUniversalAccessFromFileURLs", Boolean::class.java)
        if (setUniversalAccess != null) {
            setUniversalAccess!!.invoke(swv_webView.settings, false)
        }
        swv_webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, url, bitmap)
            }

            @SuppressLint("NewApi")
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                "request.url=" + request?.url
                return super.shouldInterceptRequest(view, request)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger2.log("WebViewChart","url=$url")
                try {
                    // http and https links stay in this WebView, and the two app-open URL patterns
                    // go out as an ACTION_VIEW intent. Any other scheme is swallowed, because true
                    // tells the WebView not to load it. A null url throws at the !!, and a missing
                    // activity throws from startActivity; both land in the catch, and false lets
                    // the WebView handle the URL itself.
                    if (url?.startsWith("http:")!! || url.startsWith("https:")) {
                        view?.loadUrl(url)
                    } else if (url.contains("weibo.cn/feature/openapp") || url.contains("sinaweibo://detail?mblogid")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                } catch (e: Exception) {
                    return false
                }

            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Closes the dialog opened in initViews. This runs after every finished page,
                // including pages reached by later link clicks.
                dismissProgressDialog()
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel() // 证书错误时取消加载
            }
        }

        // The HashMap constructor copies the default options, so adding the condition key below
        // leaves the shared ApiConfig.DefaultOptions map untouched.
        var params = HashMap(ApiConfig.DefaultOptions)
        params["searchSetConditionJson"] = Utils.beanToJson(Utils.setSentiNewCondition(sentiCondition))
        val postData = encodeParameters(params)
        Logger2.log("WebViewChart", "postData=$postData")
        // The encoded pairs become the body of a POST to apiUrl plus chart/index, converted to
        // bytes by Utils.getBytes.
        swv_webView.postUrl(AppConstants.apiUrl + "chart/index", Utils.getBytes(postData, "BASE64"))
    }

    override fun initIntent() {
        // isEmpty is also true for null, so the !! only runs on a non-empty extra and plateId
        // otherwise keeps its empty default.
        if (!TextUtils.isEmpty(intent.getStringExtra("plateId"))) {
            plateId = intent.getStringExtra("plateId")!!
        }
        if (intent.getSerializableExtra("sentiCondition") != null) {
            sentiCondition = intent.getSerializableExtra("sentiCondition") as SentiCondition
            // Any attributeCheck that contains a 1, such as "1,2" or "21", collapses to exactly
            // "1". Other values are kept as they are.
            if (sentiCondition.attributeCheck.contains("1")) {
                sentiCondition.attributeCheck = "1"
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    override fun onPause() {
        super.onPause()
        // pauseTimers stops JavaScript timers for every WebView in the process, not only this one;
        // resumeTimers in onResume restarts them.
        swv_webView?.run {
            this.onPause()
            this.pauseTimers()
            callHiddenWebViewMethod("onPause")
        }
    }

    override fun onResume() {
        super.onResume()
        swv_webView?.run {
            this.onResume()
            this.resumeTimers()
            callHiddenWebViewMethod("onResume")
        }
    }
    override fun onGetChartIndexSuccess(response: CommonResponse) {

    }

    override fun onCodeError(response: BaseResponse?) {

    }

    override fun onError(error: Throwable?) {

    }

    override fun onEnd() {

    }


    /**
     * getMethod finds only public methods taking no arguments, looked up by name on WebView and
     * invoked on swv_webView. Lookup and invocation failures are ignored so the lifecycle callback
     * still completes.
     */
    private fun callHiddenWebViewMethod(name: String) {
        if (swv_webView != null) {
            try {
                val method = android.webkit.WebView::class.java.getMethod(name)//获得特定的method
                method.invoke(swv_webView)
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }

        }
    }

    /**
     * Joins the pairs as key=value separated by &, in the map's iteration order. Leading and
     * trailing spaces and control characters are trimmed from keys, and values are appended
     * without URL encoding. For example {" a ":"1","b":"x y"} becomes a=1&b=x y.
     */
    fun encodeParameters(hashMap: Map<String, String>): String {
        val keys = hashMap.keys.toTypedArray()
        val sb = StringBuilder()
        try {
            for (key in keys) {
                sb.append(key.trim { it <= ' ' })
                sb.append('=')
                sb.append(hashMap[key] ?: "")
                // indexOf finds the key's position in the array, so no & is added after the final
                // pair.
                if (keys.indexOf(key) < keys.size - 1) {
                    sb.append('&')
                }
            }
            return sb.toString()
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Encoding not supported: $sb", e)
        }
    }
    /**
     * An inner class so its methods can reach the activity for runOnUiThread and as the dialog
     * context.
     */
    inner class WebAppInterface{
        @JavascriptInterface
        fun screenshot(url:String) {
            // JavaScript interface calls arrive on a WebView background thread, so the popup is
            // built and shown on the UI thread.
            runOnUiThread {
                var confirmPopup =  XPopup.Builder(context)
                        .asCustom(WarnImageFullDialog(this@WebViewChartActivity))
                (confirmPopup as WarnImageFullDialog).setUrl(url)
                confirmPopup.show()
            }

        }
        @JavascriptInterface
        fun show(url: String) {
            "--------url"+url
            runOnUiThread { }
        }
    }

}
