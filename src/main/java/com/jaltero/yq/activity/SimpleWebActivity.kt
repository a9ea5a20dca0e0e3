package com.jaltero.yq.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import java.net.URISyntaxException

class SimpleWebActivity : PrivateActivity() {

    /**
     * The page address and the header title are read from the intent in getIntentData; each stays
     * "" when its extra was missing or empty.
     */
    var url: String = ""
    var title: String = ""

    companion object {
        /**
         * Empty title or url strings are not put as extras, so the receiving side falls back to
         * "". The transition override runs right after startActivity so the slide animation
         * applies to this launch.
         */
        fun start(activity: Activity, title: String, url: String, isShowHead: Boolean) {
            val intent = Intent(activity, SimpleWebActivity::class.java)
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title)
            }
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("url", url)
            }
            intent.putExtra("showHead", isShowHead)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    /**
     * 根据加载进度更新进度条
     */
    inner class ProgressChromeClient : WebChromeClient() {

        /**
         * newProgress runs 0..100; the bar is hidden only at exactly 100 and shown again for any
         * lower value, so a new navigation makes it reappear.
         */
        override fun onProgressChanged(
            view: WebView,
            newProgress: Int
        ) {

            findViewById<ProgressBar>(R.id.progress).setProgress(newProgress)

            if (newProgress == 100) {
                findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            }
        }
    }


    /**
     * 处理自定义Scheme
     */
    private fun handleCustomScheme(url: String): Boolean {
        // Returns true even when launching fails, so the view never tries to load the non-http
        // address itself. A missing target app shows a toast instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the external app open in its own task, and SINGLE_TOP reuses an
            // instance already on top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CommonManager.showShortToast("您所打开的第三方App未安装！")
        } catch (e: Exception) {
            e.printStackTrace()
            CommonManager.showShortToast("打开应用失败")
        }

        return true
    }

    /**
     * 处理自定义Intent
     */
    private fun handleIntentUrl(url: String): Boolean {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector, with the BROWSABLE category added, leaves
            // resolution to the intent's action, data and categories rather than a class named in
            // the address.
            intent.component = null
            intent.selector = null
            //经过上面的代码处理后，生成了一个新的intet,这个行代码将确保这样的intent有自己的有效响应。否则，ActivityNotFoundException就会抛出。
            val resolves = packageManager.queryIntentActivities(intent, 0)
            if (resolves.size > 0) {
                startActivityIfNeeded(intent, -1)
            } else {
                //没有可处理的应用时加载回退URL
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (fallbackUrl != null) {
                    findViewById<WebView?>(R.id.webView)?.loadUrl(fallbackUrl)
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

    private fun initContent() {
        findViewById<WebView>(R.id.webView).webChromeClient = ProgressChromeClient()
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).setBackgroundColor(0) // 设置背景色
        findViewById<WebView>(R.id.webView).settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true // 打开JS开关

        //解决图片不显示的问题
        findViewById<WebView>(R.id.webView).settings.blockNetworkImage = false
        //允许 http 和 https 混合内容
        findViewById<WebView>(R.id.webView).settings.mixedContentMode = 0
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode =
            true // 缩放至屏幕的大小
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webView).settings.cacheMode = 2 // 不使用缓存
        findViewById<WebView>(R.id.webView).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 单列布局


        // Replaces the plain client set above, so this client's URL routing is the one in effect.
        findViewById<WebView>(R.id.webView).webViewClient =
            object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    if (!view.settings.loadsImagesAutomatically) {
                        view.settings.loadsImagesAutomatically = true
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    try {
                        if (url.equals("about:blank", ignoreCase = true)) {
                            view.loadUrl(url)
                            return true
                        } else if (url.startsWith("intent://")) {
                            return handleIntentUrl(url)
                        } else if (!url.startsWith("http") && !url.startsWith(
                                "https"
                            )
                        ) {
                            return handleCustomScheme(url)
                        }
                        return false

                    } catch (e: Exception) {
                        e.printStackTrace()
                        CommonManager.showShortToast("页面加载出错")
                        // Returning true after an error keeps the view from loading the address
                        // that failed.
                        return true
                    }

                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                }
            }

        // Runs after the client setup so the first load already uses these clients; url is "" when
        // no extra was given.
        findViewById<WebView?>(R.id.webView)?.loadUrl(url)
    }

    override fun setHeader() {
        super.setHeader()
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, title)
        setResourcesColor(R.id.header, resources.getColor(R.color.color_head))
    }

    override fun getIntentData() {
        super.getIntentData()
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initHeader, setHeader and initContent, because all three
        // look up its views.
        setContentView(R.layout.activity_simple_web)
        initHeader()
        setHeader()
        initContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Before destroy, the view is detached from its parent and its loading, JavaScript and
        // history are stopped or cleared, so nothing keeps running against a destroyed view.
        if (findViewById<WebView>(R.id.webView) != null) {
            val webView = findViewById<WebView>(R.id.webView)
            val parent = webView
                .parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through the page history while there is one; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(R.id.webView) != null) {
                if (findViewById<WebView>(R.id.webView).canGoBack()) {
                    // 返回键退回
                    findViewById<WebView>(R.id.webView).goBack()
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }
}
