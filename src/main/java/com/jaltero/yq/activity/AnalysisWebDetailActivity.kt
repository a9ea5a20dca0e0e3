/*
 * Shows an analysis web page in a WebView and, depending on flags in the launching Intent, offers
 * a share button and an analysis-creation dialog. The companion start() packs the extras.
 * initIntent reads them back and derives the share texts and the dialog's step list from
 * analyType. initViews and setListener read those fields, so they rely on initIntent having run
 * first. initViews configures and loads the WebView, and setListener wires the share button, the
 * dialog and tv_startCreate, which both pass analyType to the presenter's onAnalysisTypeSelected.
 * onPause and onResume pause and resume the WebView and its timers.
 */
package com.jaltero.yq.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.xd.publicopinion.R
import com.jaltero.dialog.AnalyCreateDialog
import com.jaltero.manager.CommonManager
import com.jaltero.mvp.model.presenter.view.RhjBaseActivity
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.Favorite
import com.jaltero.pojo.News
import com.jaltero.pojo.NewsDetail
import com.jaltero.pojo.RvItem
import com.jaltero.utils.Utils

import java.lang.reflect.InvocationTargetException

import kotlinx.android.synthetic.main.activity_web_view.*

import app.analysis.ui.AnalysisEntryPresenter
import app.util.Logger2
import app.view.DetailView

class AnalysisWebDetailActivity : RhjBaseActivity<AnalysisEntryPresenter>(), DetailView {
    var url : String = ""
    var analyType : Int = 0
    var shareFlag : Boolean = false
    var createFlag : Boolean = false
    var title : String = ""
    var id : Int = 0
    var news: News? = null
    var shareTitle = ""
    var shareContent = ""
    var smsShare = ""
    var copyLink = ""
    var thirdPartyShare = ""
    /**
     * Default three step texts for the creation dialog; initIntent replaces them when analyType is
     * 5 or 6, and setListener passes the final list to the dialog.
     */
    var dataList = arrayListOf(RvItem("","点击创建事件分析，填入相关事件的关键词和排除词"),RvItem("","关键词输入后，开始进行分析任务，请耐心等待20分钟左右"),RvItem("","分析完成，可查看"))


    /**
     * Missing string extras become "" so the TextUtils.isEmpty checks in initViews and setListener
     * treat them as absent.
     */
    override fun initIntent() {
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        id = intent.getIntExtra("", 0)
        analyType = intent.getIntExtra("analyType",0)
        shareFlag = intent.getBooleanExtra("shareFlag", false)
        createFlag = intent.getBooleanExtra("createFlag", false)

        Logger2.log("","url=$url")

        // The copy link and third-party share text are always the raw page url, whatever analyType
        // is.
        copyLink = url
        thirdPartyShare = url

        // Types 3 and 4 are handled identically. Both take the share title and content from the
        // analy_title and analy_content extras that start() writes.
        if(analyType==3){
            shareTitle = ""+intent.getStringExtra("analy_title")
            shareContent = intent.getStringExtra("analy_content") ?: ""
        }
        else if(analyType==4){
            shareTitle = ""+intent.getStringExtra("analy_title")
            shareContent = intent.getStringExtra("analy_content") ?: ""
        }
        else if(analyType==5){
            dataList = arrayListOf(RvItem("","点击创建竞品分析，选择或新建需要对比的竞品"),RvItem("","选择竞品后，开始进行分析任务，请耐心等待20分钟左右"),RvItem("","分析完成，可查看"))
            shareTitle = ""
            shareContent = intent.getStringExtra("analy_title") ?: ""
        }
        else if(analyType==6){
            dataList = arrayListOf(RvItem("",""),RvItem("","输入完成后，开始进行分析任务，请耐心等待20分钟左右"),RvItem("","分析完成，可查看"))
            shareTitle = ""
            shareContent = intent.getStringExtra("analy_content") ?: ""
        }
        else{
            shareTitle = title
            shareContent = url
        }
        smsShare = "$shareTitle $url"
    }

    override fun initViews() {
        // The presenter is created and attached here, so the dialog and tv_startCreate callbacks
        // set up in setListener can reach it.
        presenter = AnalysisEntryPresenter().also { it.attachView(this, this) }
        initCenterToolbar(toolbar, title, tv_center_title)
        // The progress dialog stays up until onPageFinished, or is dismissed at once below when
        // there is no url to load.
        showProgressDialog()

        if (shareFlag) {
            Utils.setTypefaceTwo(this, tv_title_right, "", null, 22f)
            tv_title_right.visibility = View.VISIBLE
        } else {
            tv_title_right.visibility = View.GONE
        }

        //js
        swv_webView.addJavascriptInterface(JavascriptBridge(), "")
        swv_webView.settings.javaScriptEnabled = true
        swv_webView.settings.javaScriptCanOpenWindowsAutomatically = true
        swv_webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        swv_webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        swv_webView.isHorizontalScrollBarEnabled = false // 设置水平滚动条不可见
        swv_webView.isVerticalScrollBarEnabled = true
        swv_webView.settings.mediaPlaybackRequiresUserGesture = false
        swv_webView.settings.userAgentString = swv_webView.settings.userAgentString + " Rong/2.0" //设置自定义的User-Agent
        swv_webView.settings.setSupportZoom(false) //是否支持缩放
        swv_webView.settings.pluginState = WebSettings.PluginState.ON //插件的开关
        swv_webView.settings.loadWithOverviewMode = true // 设置此属性,设置webview可以加载屏幕大小
        swv_webView.settings.javaScriptCanOpenWindowsAutomatically = true
        swv_webView.settings.allowFileAccess = true // 加载本地文件
        swv_webView.settings.defaultTextEncodingName = "UTF-8"  //设置编码格式为UTF-8
        swv_webView.settings.useWideViewPort = true //将图片调整到适合webview的大小
        swv_webView.settings.builtInZoomControls = false
        swv_webView.settings.savePassword = true
        swv_webView.settings.saveFormData = true
        swv_webView.settings.domStorageEnabled = true
        swv_webView.settings.setGeolocationEnabled(true)
        swv_webView.settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        swv_webView.settings.blockNetworkImage = false
        swv_webView.settings.defaultFontSize = 18
        swv_webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        swv_webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val screenDensity =
            CommonManager.getDensity()
        // The default zoom is picked by exact float match on the density. Any value not listed,
        // for example 480f, falls back to MEDIUM.
        if (screenDensity == 240f) {
            swv_webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        } else if (screenDensity == 160f) {
            swv_webView.settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        } else if (screenDensity == 120f) {
            swv_webView.settings.defaultZoom = WebSettings.ZoomDensity.CLOSE
        } else if (screenDensity == 320f) {
            swv_webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        } else if (screenDensity == 213f) {
            swv_webView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        } else {
            swv_webView.settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        }

        swv_webView.webViewClient = object : WebViewClient() {
            //当网页加载结束时调用
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressDialog()
            }

            // http and https links load in this same WebView. The two weibo patterns are handed to
            // another app through ACTION_VIEW. Any other scheme returns true and loads nothing. If
            // url is null or startActivity throws because no app handles the link, the catch
            // returns false and the WebView handles the url itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    if (url!!.startsWith("http:") || url.startsWith("https:")) {
                        view?.loadUrl(url)
                    } else if (url.contains("weibo.cn/feature/openapp") || url.contains("sinaweibo://detail?mblogid")) {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    }
                    return true
                } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Cancelling the handler stops any page with a certificate error from loading, and
            // super is not called.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (handler != null) {
                    handler.cancel()
                }
            }
        }

        if (!TextUtils.isEmpty(url)) {
            swv_webView.loadUrl(url)
        } else {
            dismissProgressDialog()
        }


    }

    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    override fun setListener() {

        // Each non-empty share value is added as an extra, and empty ones are left out.
        // ShareActivity therefore sees a missing extra rather than an empty string. The view and
        // view_flag extras are always sent.
        if (shareFlag) {
            tv_title_right.visibility = View.VISIBLE
            tv_title_right.setOnClickListener {
                val shareIntent = Intent(this@AnalysisWebDetailActivity, ShareActivity::class.java)
                shareIntent.putExtra("view", "AnalyWebDetailActivity")
                if (!TextUtils.isEmpty(smsShare)) {
                    shareIntent.putExtra("smsShare", smsShare)
                }
                if (!TextUtils.isEmpty(shareTitle)) {
                    shareIntent.putExtra("shareTitle", shareTitle)
                }
                if (!TextUtils.isEmpty(shareContent)) {
                    shareIntent.putExtra("shareContent", shareContent)
                }
                if (!TextUtils.isEmpty(copyLink)) {
                    shareIntent.putExtra("copyLink", copyLink)
                }
                if (!TextUtils.isEmpty(thirdPartyShare)) {
                    shareIntent.putExtra("thirdPartyShare", thirdPartyShare)
                }
                shareIntent.putExtra("view_flag", "share_view")
                startActivity(shareIntent)
                this@AnalysisWebDetailActivity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
            }
        }

        // With createFlag the dialog opens as soon as listeners are set. Its button passes
        // analyType to the presenter before dismissing. Once the dialog is dismissed by any route,
        // tv_startCreate becomes visible so creation can be started again from the page.
        if(createFlag){
           val mDialog =  AnalyCreateDialog.Builder(this)
               .setItems(dataList)
               .setNegativeButton("") { dialog, which ->
                   presenter?.onAnalysisTypeSelected(analyType)
                   dialog.dismiss()
               }
               .build()
            mDialog.show()
            mDialog.setOnDismissListener {
                tv_startCreate.visibility = View.VISIBLE
            }
        }

        // The same presenter call as the dialog button. The presenter is null-checked, although
        // initViews assigns it.
        tv_startCreate.setOnClickListener {
            presenter?.onAnalysisTypeSelected(analyType)
        }
    }

    companion object {
        /**
         * Writes every extra that initIntent reads by name except the integer id. The title is
         * shown in the toolbar and the url is loaded. analy_title and analy_content feed the share
         * texts according to analyType.
         */
        fun start( activity: Activity, title: String, url: String, analyType : Int, analy_title :String, analy_content : String ,shareFlag: Boolean, createFlag:Boolean){
            val intent = Intent(activity, AnalysisWebDetailActivity::class.java)
                    .apply {
                    putExtra("title", title)
                    putExtra("url", url)
                    putExtra("analy_title", analy_title)
                    putExtra("analy_content", analy_content)
                    putExtra("analyType", analyType)
                    putExtra("shareFlag", shareFlag)
                    putExtra("createFlag", createFlag)
                }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out)
        }
    }

    internal inner class JavascriptBridge {
        @JavascriptInterface
        fun show(url: String) {
            "--------url$url"
        }
    }


    /**
     * Looks up a public no-argument WebView method by name and invokes it on swv_webView. Lookup
     * and invocation failures are caught and ignored, so a name that does not resolve does
     * nothing.
     */
    private fun callHiddenWebViewMethod(name: String) {
        if (swv_webView != null) {
            try {
                val method = WebView::class.java.getMethod(name)
                method.invoke(swv_webView)
            } catch (e: NoSuchMethodException) {

            } catch (e: IllegalAccessException) {

            } catch (e: InvocationTargetException) {

            }

        }
    }


    /**
     * Only the news object is kept. The two property reads before it change no state.
     */
    override fun onGetDetailListSuccess(t: CommonResponse) {
        t.news?.copyLink
        t.news?.smsShare
        this.news = t.news
    }

    override fun onGetBriefListSuccess(t: CommonResponse) {

    }

    override fun onGetSensitiveSuccess(type: String, t: CommonResponse) {

    }

    override fun onGetFavoriteListSuccess(t: CommonResponse) {

    }

    override fun onSelectedCllectSuccess(favorite: Favorite) {

    }

    override fun onSelectedBriefSuccess(favorite: Favorite) {

    }

    override fun onWarnDetailSuccess(newsDetail: NewsDetail) {

    }

    override fun onCodeError(errorBean: BaseResponse?) {

    }

    override fun onError(e: Throwable?) {

    }

    override fun onEnd() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
    }

    /**
     * pauseTimers pauses JavaScript timers for all WebViews in the process, not just this one.
     * onResume restores them with resumeTimers.
     */
    override fun onPause() {
        super.onPause()
        if (swv_webView != null) {
            swv_webView.onPause()
            swv_webView.pauseTimers()
            callHiddenWebViewMethod("onPause")
        }
    }

    override fun onResume() {
        super.onResume()
        if (swv_webView != null) {
            swv_webView.onResume()
            swv_webView.resumeTimers()
            callHiddenWebViewMethod("onResume")
        }
    }

}
