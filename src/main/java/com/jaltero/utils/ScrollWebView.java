/*
 * Displays HTML article content in a WebView that grows to the full height of its content, loading
 * long content in pieces of up to 10000 characters. loadDataWithBaseURL(String) splits the text
 * into the four slice fields, wraps the first slice with styles and an addContent script, and
 * loads it. When that page finishes, the WebViewClient appends slices two to four through
 * addContent calls. initFlag is reset on each new load, so the appending happens once per load.
 */
package com.jaltero.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.jsoup.nodes.Element;

import org.jsoup.Jsoup;

import app.util.Logger2;

import org.jsoup.select.Elements;

@SuppressLint("SetJavaScriptEnabled")
public class ScrollWebView extends WebView {

    /**
     * These hold the slices of the current content; any field left empty is skipped when
     * appending.
     */
    public String sliceContentOne = "";
    public String sliceContentTwo = "";
    public String sliceContentThree = "";
    public String sliceContentFour = "";
    /**
     * True between a new content load and the first page-finished callback that follows it.
     */
    public boolean initFlag = true;
    public int sliceIndex = 10000;

    public ScrollWebView(Context context) {
        this(context, null);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        WebSettings settings = this.getSettings();
        //一些必要的初始化
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript is required for the addContent calls that append the later slices.
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        //https 页面只允许加载 http 图片等被动混合内容，不加载 http 脚本
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Pages loaded from file URLs may not read other files or content from other origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        //处理console.log
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                new StringBuilder().append(cmsg.message()).append(" -- From line ")
                        .append(cmsg.lineNumber()).append(" of ")
                        .append(cmsg.sourceId());
                // Returning true marks the console message as handled by this client.
                return true;
            }
        });
        WebViewClient yqtWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (initFlag) {
                    //详细内容
                    if (!TextUtils.isEmpty(sliceContentTwo)) {
                        // JSONObject.quote turns the slice into a double-quoted, escaped literal
                        // that works as a JavaScript string argument.
                        loadUrl("javascript:addContent(" + JSONObject.quote(sliceContentTwo) + ")");
                    }
                    if (!TextUtils.isEmpty(sliceContentThree)) {
                        loadUrl("javascript:addContent(" + JSONObject.quote(sliceContentThree) + ")");
                    }
                    if (!TextUtils.isEmpty(sliceContentFour)) {
                        loadUrl("javascript:addContent(" + JSONObject.quote(sliceContentFour) + ")");
                    }
                    // Cleared so that later page-finished callbacks, such as navigations, do not
                    // append the slices again.
                    initFlag = false;
                }
            }
        };
        //设置WebViewClient
        this.setWebViewClient(yqtWebViewClient);
    }

    /**
     * 给传入的html加上样式和追加内容的脚本
     *
     * @param data 传入的html
     */
    private String setStyleAction(String data) {
        //限制table的宽高
        //限制img的宽度，高度自适应
        final Element document = Jsoup.parse(
                "<style type='text/css'>::selection{background-color:rgba(250,131,12,0.6);}::-moz-selection{background-color:rgba(250,131,12,0.6);}video{width: 100% !important;height: auto !important;}img{width: 100% !important;height: auto !important;}table{width: 100% !important;height: auto !important;}</style><span id='content'>"
                        + data + "</span><script>function addContent(s){console.log('result is' + s);var content = document.getElementById('content');content.innerHTML=content.innerHTML+s;}</script>");
        // These attribute values repeat the CSS rules above on each table and image element.
        Elements tables = document.select("table");
        if (tables != null && tables.size() > 0) {
            for (Element table : tables) {
                table.attr("width", "100%").attr("height", "auto");
            }
        }
        Elements pics = document.select("img");
        if (pics != null && pics.size() > 0) {
            for (Element img : pics) {
                img.attr("width", "100%").attr("height", "auto");
                // Tapping an image calls show on a JavaScript object named yqt with the image's
                // source URL; that object has to be present in the page for taps to do anything.
                img.attr("onclick", "yqt.show(this.src)");
            }
        }
        return document.toString();
    }

    /**
     * webView展示文章详情
     */
    public void loadDataWithBaseURL(String content) {
        //赋值
        if (!TextUtils.isEmpty(content)) {
            // All slices and the flag are reset first, so pieces of earlier content cannot be
            // appended to this one.
            sliceContentOne = "";
            sliceContentTwo = "";
            sliceContentThree = "";
            sliceContentFour = "";
            initFlag = true;
            Logger2.log("WebView", "content=" + content);
            Logger2.log("WebView", "content.length()=" + content.length());
            //判断文章字数，每段最多10000个字符
            if (content.length() <= 10000) {
                sliceContentOne = content;
            } else if (content.length() > 10000 && content.length() <= 20000) {
                sliceContentOne = content.substring(0, 10000);
                sliceContentTwo = content.substring(10000, content.length());
            } else if (content.length() > 20000 && content.length() <= 30000) {
                sliceContentOne = content.substring(0, 10000);
                sliceContentTwo = content.substring(10000, 20000);
                sliceContentThree = content.substring(20000, content.length());
            } else if (content.length() > 30000 && content.length() <= 40000) {
                sliceContentOne = content.substring(0, 10000);
                sliceContentTwo = content.substring(10000, 20000);
                sliceContentThree = content.substring(20000, 30000);
                sliceContentFour = content.substring(30000, content.length());
            } else if (content.length() > 40000) {
                sliceContentOne = content.substring(0, 10000);
                sliceContentTwo = content.substring(10000, 20000);
                sliceContentThree = content.substring(20000, 30000);
                sliceContentFour = content.substring(30000, 40000);
            }
            //详细内容
            loadDataWithBaseURL(null, setStyleAction(sliceContentOne), "text/html", "utf-8", null);
        } else if (content == null) {
            // A null argument loads an empty page without clearing the slice fields, while an
            // empty string changes nothing.
            loadDataWithBaseURL(null, null, "text/html", "utf-8", null);
        }
    }

    // 高度按内容完全展开
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size lets the view measure to the full height of its content
        // instead of the parent's limit; the shift keeps the size within the 30 bits a MeasureSpec
        // has for sizes.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
