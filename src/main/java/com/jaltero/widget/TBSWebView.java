/*
 * Sets up the SDK WebView that this class extends, with JavaScript, DOM storage, a wide viewport
 * and overview mode. It loads every link inside the same view. Page start and finish from its
 * WebViewClient, plus progress and title from its WebChromeClient, are forwarded to one optional
 * OnWebViewListener. The listener can be replaced or cleared at any time, because each callback
 * checks it for null.
 */
package com.jaltero.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 详情页正文用的 X5 WebView：开启 JS 与 DOM 存储，加载过程通过 OnWebViewListener 回调
 */
public class TBSWebView extends WebView {

    public interface OnWebViewListener {
        /** 进度到 100 */
        void onLoadFinished();

        /** 收到网页标题 */
        void onReceivedText(String text);

        /**
         * Comes from WebViewClient.onPageFinished, which is a separate signal from
         * onLoadFinished's progress of 100.
         */
        void onPageFinished(WebView view);

        /**
         * Comes from WebViewClient.onPageStarted.
         */
        void onStart();
    }

    private OnWebViewListener onWebViewListener;

    public TBSWebView(Context context) {
        this(context, null);
    }

    public TBSWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TBSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode zooms the page out so its width fits the
        // view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same view; returning true marks the URL as handled
                // here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (onWebViewListener != null) {
                    onWebViewListener.onStart();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (onWebViewListener != null) {
                    onWebViewListener.onPageFinished(view);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a progress of exactly 100 is forwarded; every step below it is ignored.
                if (newProgress == 100 && onWebViewListener != null) {
                    onWebViewListener.onLoadFinished();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onWebViewListener != null) {
                    onWebViewListener.onReceivedText(title);
                }
            }
        });
    }

    /**
     * Passing null stops all forwarding.
     */
    public void setOnWebViewListener(OnWebViewListener listener) {
        this.onWebViewListener = listener;
    }
}
