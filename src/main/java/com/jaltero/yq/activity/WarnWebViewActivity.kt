/*
 * Shows a warning report page in a Tencent X5 WebView. start() packs the title, URL, time range
 * and header flag into the intent, with every null turned into an empty string. getIntentData
 * reads them back. onCreate sets the header first, and initContent may then replace the title with
 * a two-line title and loads the URL. The back key steps through the page history before it closes
 * the screen.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xd.publicopinion.R

/**
 * 预警报告网页: 标题为报告名, 副标题为报告的时间范围
 */
class WarnWebViewActivity : PrivateActivity() {

    var url: String = ""
    var title: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var showHead: Boolean = true

    companion object {
        fun start(activity: Activity, title: String?, url: String?, startTime: String?, endTime: String?, showHead: Boolean) {
            val intent = Intent(activity, WarnWebViewActivity::class.java)
            intent.putExtra("title", title ?: "")
            intent.putExtra("url", url ?: "")
            intent.putExtra("startTime", startTime ?: "")
            intent.putExtra("endTime", endTime ?: "")
            intent.putExtra("showHead", showHead)
            activity.startActivity(intent)
            // The slide animation runs right after startActivity, so it applies to this screen's
            // opening.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    override fun getIntentData() {
        super.getIntentData()
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        showHead = intent.getBooleanExtra("showHead", true)
    }

    override fun setHeader() {
        super.setHeader()
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, title)
        setResourcesColor(R.id.header, resources.getColor(R.color.color_head))
        // With showHead false the whole header bar is hidden, title included.
        findViewById<RelativeLayout>(R.id.header).visibility = if (showHead) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_web)
        initHeader()
        setHeader()
        initContent()
    }

    private fun initContent() {
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                findViewById<ProgressBar>(R.id.progress).progress = newProgress
                // The progress bar hides only when progress reaches exactly 100, and it appears
                // again when a new load starts.
                findViewById<ProgressBar>(R.id.progress).visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // 报告页内的链接仍在本页打开
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // http and https links return false, so the WebView loads them itself. Links with
                // any other scheme return true and nothing loads.
                return !url.startsWith("http")
            }
        }
        // When either time is set, the title set in setHeader is replaced. For example, title "R"
        // with startTime "A" and endTime "B" shows "R" over "A ~ B". An empty startTime shows " ~
        // B".
        if (startTime.isNotEmpty() || endTime.isNotEmpty()) {
            setText(com.xd.publicopinion.yqt.R.id.header_center_title, "$title\n$startTime ~ $endTime")
        }
        webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val webView = findViewById<WebView>(R.id.webView)
        // Back first goes to the previous page in the WebView. Only when there is no history does
        // it fall through to the default, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<WebView>(R.id.webView)?.destroy()
    }
}
