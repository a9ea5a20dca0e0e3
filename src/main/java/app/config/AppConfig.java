/*
 * Holds the app's run settings in static fields and fills AppConstants from a run type and a
 * version type. configure first takes the API and document addresses, debug flag and environment
 * name from the run type. It then writes the per-version identity values and, for some versions,
 * replaces those addresses. Last it passes every address through serverUrl, so a yqt.server
 * property or YQT_SERVER variable can point them all at one host. getInstance hands out one shared
 * object whose setters return it for chaining.
 */
package app.config;

import android.content.Context;

import com.jaltero.pojo.enums.AppRunType;
import com.jaltero.pojo.enums.AppVersionType;

/**
 * One shared object that carries an Android Context and exposes the types chosen by the last
 * configure call.
 */
public class AppConfig {

    /**
     * Created on the first getInstance call and reused afterwards; being public and non-final,
     * other code can also replace it.
     */
    public static AppConfig instance;
    /**
     * Static, so configure on any instance changes what every instance's getters return; both stay
     * null until configure runs.
     */
    public static AppRunType runType;
    public static AppVersionType versionType;

    /**
     * The only per-instance state; it is set through setContext and is not read by configure.
     */
    public Context context;

    /**
     * Builds the instance lazily on the first call; later calls return that same object.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                instance = new AppConfig();
            }
        }
        return instance;
    }

    /**
     * 配置应用
     *
     * @param appVersionType 应用类别,  类别不同, 接口与地址不一致
     * @param appRunType     运行环境, 测试环境, 还是正式环境
     * @param key            应用key
     * @return 当前实例
     */
    public AppConfig configure(AppVersionType appVersionType, AppRunType appRunType, String key) {
        // Steps run in a fixed order: run type, then version type, then the server rewrite. A
        // version type that sets an address replaces the run type's choice, and because the
        // rewrite runs last it redirects those replacements too.
        versionType = appVersionType;
        runType = appRunType;
        new StringBuilder().append("appVersionType=").append(versionType);

        // Switching on a null runType throws NullPointerException; a run type other than BETA or
        // RELEASE leaves debugMode, environmentName and every address at its earlier value.
        switch (runType) {
            case BETA:
                // debug模式
                AppConstants.debugMode = true;
                AppConstants.environmentName = "测试环境";
                // 系统api路径
                AppConstants.systemApiUrl = "https://api-beta.vendor.example/opengateway/yqtapp/api/systwos/";
                // 业务api路径
                AppConstants.apiUrl = "https://api-beta.vendor.example/opengateway/yqtapp/api/";
                // 隐私政策url
                AppConstants.privacyPolicyUrl = "https://files-beta.vendor.example/html/app_download/yqt/doc/Policy_yqt.html";
                // 用户协议url
                AppConstants.userAgreementUrl = "https://files-beta.vendor.example/html/app_download/yqt/doc/UserAgree_yqt.html";
                // 三方SDK url
                AppConstants.thirdPartySdkUrl = "https://files-beta.vendor.example/html/app_download/yqt/doc/ThirdSDK_yqt.html";
                // Pdf Viewer
                AppConstants.pdfViewerUrl = "https://files-beta.vendor.example/html/pdf_view/index.html?pdf=";
                break;

            case RELEASE:
                // debug模式
                AppConstants.debugMode = false;
                AppConstants.environmentName = "现网正式环境";
                // 系统api路径
                AppConstants.systemApiUrl = "https://api.vendor.example/opengateway/yqtapp/api/systwos/";
                // 业务api路径
                AppConstants.apiUrl = "https://api.vendor.example/opengateway/yqtapp/api/";
                // 隐私政策url
                AppConstants.privacyPolicyUrl = "https://www.vendor-site.example/private";
                // 用户协议url
                AppConstants.userAgreementUrl = "https://www.vendor-site.example/policies";
                // 三方SDK url
                AppConstants.thirdPartySdkUrl = "https://files.vendor.example/html/app_download/yqt/doc/ThirdSDK_yqt.html";
                // Pdf Viewer
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                break;

        }

        // YQT sets no address but icpUrl, so it keeps all of the run type's addresses. MLQBT and
        // HBYQ replace every API, document and PDF address, so for them the run type decides only
        // debugMode and environmentName. HNLT, ZYW, CCYQ and SYYQ keep the run type's two API
        // addresses and replace the rest. A null versionType throws NullPointerException.
        switch (versionType) {
            case YQT:
                AppConstants.appName = "示例应用一";// 应用名称
                // Every version case stores the caller's key unchanged; setAppKey can replace it
                // later.
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                AppConstants.appType = "1";// 应用类型
                AppConstants.appId = "541";// 应用id
                AppConstants.extraParam = "";// 额外
                AppConstants.encryptedToken = "j5AyXRR9Y0g=";
                AppConstants.regionCode = "1";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_yqt";// 服务器标记
                AppConstants.icpNumber = "沪ICP备0000000000号-1";// icp备案编号
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
            // Both API addresses here come from the version and do not change with the run type.
            case MLQBT:
                AppConstants.appName = "示例应用二";// 应用名称
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                AppConstants.appType = "1";// 应用类型
                AppConstants.appId = "542";// 应用id
                AppConstants.extraParam = "";// 额外参数
                AppConstants.encryptedToken = "RKnsa+Yueb8=";
                AppConstants.regionCode = "2";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_mlqbt";// 服务器标记

                AppConstants.systemApiUrl = "https://api.partner-one.example/opengateway/yqtapp/api/systwos/";// 系统api路径
                AppConstants.apiUrl = "https://api.partner-one.example/opengateway/yqtapp/api/";// 业务api路径
                AppConstants.privacyPolicyUrl = "https://files.vendor.example/html/app_download/mlyqt/doc/Policy_mlqbt.html";// 隐私政策url
                AppConstants.userAgreementUrl = "https://files.vendor.example/html/app_download/mlyqt/doc/UserAgree_mlqbt.html";// 用户协议url
                AppConstants.thirdPartySdkUrl = "https://files.vendor.example/html/app_download/mlyqt/doc/ThirdSDK_mlqbt.html";// 三方SDK url
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                AppConstants.icpNumber = "暂无备案";
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
            // No API address is set here, so systemApiUrl and apiUrl keep the run type's beta or
            // release values.
            case HNLT:
                AppConstants.appName = "示例应用三";// 应用名称
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                AppConstants.appType = "1";// 应用类型
                AppConstants.appId = "546";// 应用id
                AppConstants.extraParam = "";// 额外
                AppConstants.encryptedToken = "y948uo2LZAg=";
                AppConstants.regionCode = "6";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_hnlt";// 服务器标记

                AppConstants.privacyPolicyUrl = "https://files.vendor.example/html/app_download/hnyqt/doc/Policy_hnyqt.html";// 隐私政策url
                AppConstants.userAgreementUrl = "https://files.vendor.example/html/app_download/hnyqt/doc/UserAgree_hnyqt.html";// 用户协议url
                AppConstants.thirdPartySdkUrl = "https://files.vendor.example/html/app_download/hnyqt/doc/ThirdSDK_hnyqt.html";// 三方SDK url
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                AppConstants.icpNumber = "暂无备案";
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
            case HBYQ:
                AppConstants.appName = "示例应用四";// 应用名称
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                AppConstants.appType = "1";// 应用类型
                AppConstants.appId = "547";// 应用id
                AppConstants.extraParam = "";// 额外
                AppConstants.encryptedToken = "rx9mas240OY=";
                AppConstants.regionCode = "7";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_hbyq";// 服务器标记

                AppConstants.systemApiUrl = "https://partner-two.example/opengateway/yqtapp/api/systwos/";// 系统api路径
                AppConstants.apiUrl = "https://partner-two.example/opengateway/yqtapp/api/";// 业务api路径

                AppConstants.privacyPolicyUrl = "https://news.partner-three.example/2022-12/12/content_8911231.htm";// 隐私政策url
                AppConstants.userAgreementUrl = "https://news.partner-three.example/2022-12/12/content_8911213.htm";// 用户协议url
                AppConstants.thirdPartySdkUrl = "https://news.partner-three.example/2022-12/12/content_8911231.htm";// 三方SDK url
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                AppConstants.icpNumber = "暂无备案";
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
            case ZYW:
                AppConstants.appName = "示例应用五";// 应用名称
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                AppConstants.appType = "1";// 应用类型
                AppConstants.appId = "549";// 应用id
                AppConstants.extraParam = "";// 额外
                AppConstants.encryptedToken = "WUXXB3uUltI=";
                AppConstants.regionCode = "9";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_zyw";// 服务器标记

                AppConstants.privacyPolicyUrl = "https://m.partner-four.example/yaowen/2022-02/25/content_109300008083.htm";// 隐私政策url
                AppConstants.userAgreementUrl = "https://m.partner-four.example/yaowen/2022-02/25/content_109300008082.htm";// 用户协议url
                AppConstants.thirdPartySdkUrl = "https://m.partner-four.example/yaowen/2022-02/25/content_109300008084.htm";// 三方SDK url
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                AppConstants.icpNumber = "暂无备案";
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
            case CCYQ:
                AppConstants.appName = "示例应用六";// 应用名称
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                // CCYQ and SYYQ use appType 10, while the other five version cases use 1.
                AppConstants.appType = "10";// 应用类型
                AppConstants.appId = "550";// 应用id
                AppConstants.extraParam = "";// 额外
                AppConstants.encryptedToken = "S0EoCD747Ks=";
                // CCYQ shares regionCode 9 with ZYW, so regionCode alone does not tell these two
                // apart; appId does.
                AppConstants.regionCode = "9";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_ccyq";// 服务器标记

                AppConstants.privacyPolicyUrl = "http://portal.partner-five.example/app_download/policy";// 隐私政策url
                AppConstants.userAgreementUrl = "http://portal.partner-five.example/app_download/useragree";// 用户协议url
                AppConstants.thirdPartySdkUrl = "http://portal.partner-five.example/app_download/thirdsdk";// 三方SDK url
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                AppConstants.icpNumber = "暂无备案";
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
            case SYYQ:
                AppConstants.appName = "示例应用七";// 应用名称
                AppConstants.appKey = key;// 应用key
                AppConstants.platform = "Android";// 平台
                AppConstants.appType = "10";// 应用类型
                AppConstants.appId = "551";// 应用id
                AppConstants.extraParam = "";// 额外
                AppConstants.encryptedToken = "zw2g3Mn502s=";
                AppConstants.regionCode = "11";// 地区代码
                AppConstants.vendorKey = "VENDOR_KEY_PLACEHOLDER";// 协作方密钥
                AppConstants.serverTag = "iis_syyq";// 服务器标记

                AppConstants.privacyPolicyUrl = "https://media.vendor.example/app_download/policy";// 隐私政策url
                AppConstants.userAgreementUrl = "https://media.vendor.example/app_download/useragree";// 用户协议url
                AppConstants.thirdPartySdkUrl = "https://media.vendor.example/app_download/thirdsdk";// 三方SDK url
                AppConstants.pdfViewerUrl = "https://files.vendor.example/html/pdf_view/index.html?pdf=";
                AppConstants.icpNumber = "暂无备案";
                AppConstants.icpUrl = "https://beian.miit.gov.cn";
                break;
        }

        // 本机服务: 系统属性 yqt.server 或环境变量 YQT_SERVER (如 http://127.0.0.1:8080)
        AppConstants.systemApiUrl = serverUrl(AppConstants.systemApiUrl);
        // Every address field, icpUrl included, goes through the same rewrite after both switches,
        // so per-version replacements are redirected as well; with no server setting each call
        // returns its input.
        AppConstants.apiUrl = serverUrl(AppConstants.apiUrl);
        AppConstants.privacyPolicyUrl = serverUrl(AppConstants.privacyPolicyUrl);
        AppConstants.userAgreementUrl = serverUrl(AppConstants.userAgreementUrl);
        AppConstants.thirdPartySdkUrl = serverUrl(AppConstants.thirdPartySdkUrl);
        AppConstants.pdfViewerUrl = serverUrl(AppConstants.pdfViewerUrl);
        AppConstants.icpUrl = serverUrl(AppConstants.icpUrl);
        // Returns this so setContext and configure can be chained off getInstance.
        return this;
    }

    /**
     * With the setting yqt.server (system property, else environment variable YQT_SERVER) the
     * scheme, host and port of url are replaced by its value, the path and query are kept.
     * Without it url is returned unchanged.
     */
    public static String serverUrl(String url) {
        // The property wins, and the environment variable is used only when the property is unset;
        // both are read again on every call.
        String server = System.getProperty("yqt.server", System.getenv("YQT_SERVER"));
        // A null url, or an unset or empty setting, returns the input as is.
        if (url == null || server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        // One trailing slash on the setting is dropped, so a setting ending in ':8080/' joined
        // with '/opengateway/a' gives ':8080/opengateway/a' with a single slash.
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        // With no path after the host, or no '://' at all, only '/' is appended, so the result is
        // the setting plus '/' and none of the url is kept.
        return base + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    public Context getContext() {
        return context;
    }

    /**
     * These getters read the static fields, so they reflect the latest configure call made through
     * any instance.
     */
    public AppRunType getRunType() {
        return runType;
    }

    public AppVersionType getVersionType() {
        return versionType;
    }

    /**
     * Stores the Context as passed and returns this for chaining.
     */
    public AppConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Overrides the key that configure stored; a later configure call writes its own key over this
     * one unless its version type matches none of the cases.
     */
    public void setAppKey(String key) {
        AppConstants.appKey = key;
    }

}
