/*
 * WebView set up on every constructor path: JavaScript, DOM storage and database enabled, pages
 * laid out to the wide viewport and zoomed out to fit, UTF-8 as the default text encoding, default
 * caching, file access allowed and mixed content in compatibility mode.
 */
package com.jaltero.utils.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 通用网页 WebView：开启 JS、DOM 存储、自适应屏幕，https 页面只允许加载 http 图片等被动混合内容，不加载 http 脚本
 */
@SuppressLint("SetJavaScriptEnabled")
public class ZpWebView extends WebView {

    public ZpWebView(Context context) {
        this(context, null);
    }

    public ZpWebView(Context context, AttributeSet attrs) {
        // Passes the platform webViewStyle as the default attribute so the XML constructor keeps
        // standard WebView styling.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public ZpWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Together with overview mode, a page whose viewport is wider than the screen opens zoomed
        // out to its full width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setAllowFileAccess(true);
    }
}
