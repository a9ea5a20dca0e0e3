/*
 * Shows one article in a WebView and lets the user share it. The companion start puts only the
 * non-empty title, URL and share fields into the intent, and initIntent reads them back, with ""
 * for any that are absent. initViews then attaches the presenter, sets up the toolbar and its
 * share button, configures and loads the WebView, and applies the saved text-zoom level. The
 * progress dialog shown after loading starts is dismissed in onPageFinished. The DetailView
 * callbacks have empty bodies, and onDestroy closes the PDF renderer and its descriptor.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import app.detail.FavoritePresenter

import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.NewsDetail
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils
import com.jaltero.utils.webview.ZpWebView

import kotlinx.android.synthetic.main.activity_observer_detail.*

import app.util.Logger2
import app.view.DetailView

class ObserverDetailActivity:RhjBaseActivity<FavoritePresenter<DetailView>>(), DetailView {
    override fun initData() {
    }

    /**
     * These fields are filled by initIntent from the launch intent, and the share button forwards
     * them to ShareActivity.
     */
    var id =0
    /**
     * onDestroy closes these two when they are non-null, the renderer first.
     */
    var parcelFileDescriptor: ParcelFileDescriptor? = null
    var pdfRenderer: PdfRenderer? = null
    var url = ""
    var title =""
    var copyLink = ""
    var shortTitle =""
    var origin =""
    var publishTime =""
    var summary =""
    var mHandOutList= ArrayList<Bitmap>()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        // Each side is scaled by 1.6, so a 600x800 page gives a 960x1280 ARGB_8888 bitmap of
        // 4,915,200 bytes.
        var w = (page.width * 1.6).toInt()
        var h = (page.height * 1.6).toInt()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        //  渲染PDF页面到位图
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // 关闭页面
        page.close()
        // The page is already closed here, so the caller must not render it again and can open the
        // next page.
        return bitmap
    }

    override fun initIntent() {
        // The elvis fallbacks turn missing extras into "". Because start skips empty arguments, an
        // empty publishTime passed to start comes back here as "" as well.
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        id = intent.getIntExtra("", 0)
        copyLink = intent.getStringExtra("copyLink") ?: ""
        shortTitle = intent.getStringExtra("shortTitle") ?: ""
        origin = intent.getStringExtra("origin") ?: ""
        publishTime = intent.getStringExtra("publishTime") ?: ""
        summary = intent.getStringExtra("summary") ?: ""



        Logger2.log("","url=$url")
    }

    override fun initViews() {
        // The presenter must be set before attachView, because attachView is reached through the
        // presenter property.
        setPresenter(FavoritePresenter())
        presenter?.attachView(this, this)

        initCenterToolbar(
            toolbar,
            title,
            tv_center_title
        )
        tv_title_right.visibility = View.VISIBLE

        Utils.setTypefaceTwo(
            this,
            tv_title_right,
            "\ue67d",
            R.color.color_333333,
            20f
        )
        tv_title_right.setOnClickListener {
            // The same values go out under several keys: shortTitle is sent as shareTitle, origin
            // as shareContent and copyLink as thirdPartyShare. Request code 1 is used.
            val intent = Intent(this, ShareActivity::class.java)
            intent.putExtra("view", "observeView")
            intent.putExtra("", id)
            intent.putExtra("view_flag", "share_view")
            intent.putExtra("copyLink", copyLink)
            intent.putExtra("shareTitle", shortTitle)
            intent.putExtra("shareContent", origin)
            intent.putExtra("thirdPartyShare", copyLink)
            intent.putExtra("shortTitle", shortTitle)
            intent.putExtra("origin", origin)
            intent.putExtra("publishTime", publishTime)
            intent.putExtra("summary", summary)
            intent.putExtra("workTitle", title)
            intent.putExtra("", copyLink)
            startActivityForResult(intent, 1)
            // This call runs right after starting the activity, so the fade animations apply to
            // this transition.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        swv_webView.addJavascriptInterface(JsBridge(), "")
        swv_webView.settings.javaScriptEnabled = true
        swv_webView.settings.javaScriptCanOpenWindowsAutomatically = true
        swv_webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        swv_webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        swv_webView.isHorizontalScrollBarEnabled = false
        // 纵向滚动条
        swv_webView.isVerticalScrollBarEnabled = true

        val ua = swv_webView.settings.userAgentString
        // The token is appended to the default user agent, so the WebView's existing tokens are
        // kept.
        swv_webView.settings.userAgentString = "$ua Rong/2.0"

        swv_webView.settings.setSupportZoom(false)
        swv_webView.settings.pluginState = WebSettings.PluginState.ON
        swv_webView.settings.loadWithOverviewMode = true
        swv_webView.settings.javaScriptCanOpenWindowsAutomatically = true
        //是否可是访问文件
        swv_webView.settings.allowFileAccess = true
        //编码方式
        swv_webView.settings.defaultTextEncodingName = "UTF-8"
        swv_webView.settings.useWideViewPort = true
        swv_webView.settings.builtInZoomControls = false // 是否显示缩放按钮，默认false
        swv_webView.settings.setSavePassword(true)
        swv_webView.settings.setSaveFormData(true)
        swv_webView.settings.setDomStorageEnabled(true)
        swv_webView.settings.setGeolocationEnabled(true)
        // 设置定位的数据库路径
        swv_webView.settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        swv_webView.settings.blockNetworkImage = false // 是否阻止加载网络图片  协议http or https
        swv_webView.settings.setDefaultFontSize(18)
        swv_webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // In compatibility mode, some insecure subresources may still load on an HTTPS page.
        swv_webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val density = CommonManager.getDensity()
        // The density is matched exactly against five values. 240, 320 and 213 give FAR, 160 gives
        // MEDIUM and 120 gives CLOSE, while any other value, such as 480, falls through to MEDIUM.
        if (density == 240f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else if (density == 160f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        } else if (density == 120f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
        } else if (density == 320f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else if (density == 213f) {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else {
            swv_webView.settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        }


        swv_webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (view != null) {
                    // Once the page is loaded, a script passes the html element's innerHTML to
                    // window.yqt.showSource. This runs before the progress dialog is dismissed.
                    view.loadUrl("javascript:window.yqt.showSource(document.getElementsByTagName('html')[0].innerHTML);")
                }
                super.onPageFinished(view, url)
                dismissProgressDialog()

            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    // http and https links load in this same WebView, and true tells WebView that
                    // the navigation is handled.
                    if (url!!.startsWith("http:") || url!!.startsWith("https:")) {
                        view?.loadUrl(url)
                    } else {
                        // For other schemes, only Weibo open-app or detail links are handed to the
                        // system with ACTION_VIEW. Any other link is dropped, because true is
                        // still returned.
                        if (url.contains("weibo.cn/feature/openapp") || url.contains("sinaweibo://detail?mblogid")) { //新浪微博分享的详情
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        }
                    }
                    return true
                } catch (e: Exception) {
                    // A null url fails at the not-null assertion, and startActivity throws if no
                    // app can take the intent. In both cases, false lets WebView load the URL
                    // itself.
                    return false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (handler != null) {
                    // Cancelling the handler stops the load on any certificate error, and the page
                    // is never shown.
                    handler.cancel()
                }
            }
        }

        if (!TextUtils.isEmpty(url)) {
            swv_webView.loadUrl(url)
        } else {
            dismissProgressDialog()
            ToastUtils.showText("")
        }
        // The dialog is shown after the load has started. onPageFinished dismisses it.
        showProgressDialog()
        val textSizeProcess = CommonManager.getTextSizeProcess()
        // The stored level is converted with toInt, and setTextSizeProgress turns it into a
        // textZoom percentage.
        setTextSizeProgress(textSizeProcess.toInt())
    }

    override fun setListener() {
    }

    override fun onClick(view: View?) {

    }

    companion object{
        fun start(
            context: Activity, title:String, url:String,
            copyLink: String,
            newsTitle: String,
            origin: String,
            publishTime: String,
            summary: String
        ) {
            // Each extra is added only when its argument is non-empty. initIntent falls back to ""
            // for missing keys, so an empty argument and a missing extra look the same to the
            // activity.
            val intent = Intent(context, ObserverDetailActivity::class.java)
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title)
            }
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("url", url)
            }
            if (!TextUtils.isEmpty(copyLink)) {
                intent.putExtra("copyLink", copyLink)
            }
            if (!TextUtils.isEmpty(newsTitle)) {
                intent.putExtra("shortTitle", newsTitle)
            }
            if (!TextUtils.isEmpty(origin)) {
                intent.putExtra("origin", origin)
            }
            if (!TextUtils.isEmpty(publishTime)) {
                intent.putExtra("publishTime", publishTime)
            }
            if (!TextUtils.isEmpty(summary)) {
                intent.putExtra("summary", summary)
            }
            context.startActivity(intent)
            // This call comes after startActivity, so the push-left animations apply to opening
            // this activity.
            context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    private var isFirst = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated here, and the synthetic view properties such as swv_webView and
        // toolbar are looked up in it.
        setContentView(R.layout.activity_observer_detail)
    }

    /**
     * 设置字体大小
     * @param i
     */
    fun setTextSizeProgress(i: Int) {
        // Levels 0 to 3 map to textZoom = 90 + 10 × level, so level 2 gives 110. Any other value
        // leaves the current textZoom unchanged.
        when (i) {
            0 -> {
                swv_webView.settings?.textZoom = 90
            }
            1 -> {
                swv_webView.settings?.textZoom = 100
            }
            2 -> {
                swv_webView.settings?.textZoom = 110
            }
            3 -> {
                swv_webView.settings?.textZoom = 120
            }

            else -> {
            }
        }

    }


    override fun onDestroy() {
        // Both resources are closed before super.onDestroy. The null checks skip them when no PDF
        // was opened.
        if (pdfRenderer != null) {
            pdfRenderer?.close()
        }
        if (parcelFileDescriptor != null) {
            parcelFileDescriptor?.close()
        }
        super.onDestroy()
    }
    /**
     * This is an inner class so its methods can reach the activity's runOnUiThread. WebView calls
     * interface methods on its own background thread, not the main thread.
     */
    inner  class JsBridge {
        @JavascriptInterface //上边这句代码一定要添加，不然点击没反应的
        fun show(url: String ) {
            "--------url$url"
            runOnUiThread {   }

        }
    }

    /**
     * Every DetailView callback below has an empty body, so results delivered by the presenter
     * leave this screen unchanged.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
    }

    override fun onCodeError(response: BaseResponse?) {
    }

    override fun onError(e: Throwable?) {
    }

    override fun onEnd() {
    }

    override fun onGetBriefListSuccess(t: CommonResponse) {
    }

    override fun onGetFavoriteListSuccess(t: CommonResponse) {
    }

    override fun onGetSensitiveSuccess(type: String, t: CommonResponse) {
    }

    override fun onSelectedBriefSuccess(favorite: Favorite) {
    }

    override fun onSelectedCllectSuccess(favorite: Favorite) {
    }

    override fun onWarnDetailSuccess(newsDetail: NewsDetail) {
    }
}
