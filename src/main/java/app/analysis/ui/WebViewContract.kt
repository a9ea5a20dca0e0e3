/*
 * Declares web view page loading, binding and activity result handling, on top of the photo
 * operations of PhotoContract.
 */
package app.analysis.ui

import android.content.Intent
import com.jaltero.utils.webview.ZpWebView

interface WebViewContract: PhotoContract {
    fun loadPage()
    fun reload()
    fun bindWebView(webView: ZpWebView)
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
