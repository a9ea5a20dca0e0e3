// Stand-in for Tencent X5 (TBS) WebChromeClient: the load-progress and page-title callbacks of an X5 WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
