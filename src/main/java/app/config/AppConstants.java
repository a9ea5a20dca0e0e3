/*
 * Global settings shared across the app as public, non-final statics, so any code can read or
 * reassign them and the last write wins. The identity and address fields stay null until
 * AppConfig.configure fills them. The rest hold fixed retry counts, time spans, response codes and
 * user-facing error messages. debugMode is a boxed Boolean, so it is null until configure runs
 * with BETA or RELEASE, and unboxing it before then throws NullPointerException.
 */
package app.config;

public class AppConstants {

	//***************************  基础配置 开始  ******************************************

	// 应用名称
	public static String appName;
	// 应用key
	public static String appKey;
	// 平台
	public static String platform;
	// 应用类型
	public static String appType;
	// 应用id
	public static String appId;
	// 额外
	public static String extraParam;
	/**
	 * Set by configure to a per-version literal and stored as given, without any transformation in
	 * AppConfig.
	 */
	public static String encryptedToken;
	// 地区代码
	public static String regionCode;
	// 协作方密钥
	public static String vendorKey;
	// 服务器标记
	public static String serverTag;
	// icp备案编号
	public static String icpNumber;
	// icp备案地址
	public static String icpUrl;
	//***************************  基础配置 结束  ******************************************

	//***************************  部分地址 开始  ******************************************

	// 运行环境名称
	public static String environmentName;
	// 系统api路径
	public static String systemApiUrl;
	// 业务api路径
	public static String apiUrl;
	// debug模式
	public static Boolean debugMode;
	// 隐私政策url
	public static String privacyPolicyUrl;
	// 用户协议url
	public static String userAgreementUrl;
	// 三方SDK url
	public static String thirdPartySdkUrl;
	// Pdf Viewer
	public static String pdfViewerUrl;
	//***************************  部分地址 结束  ******************************************

	public static int maxRetries = 1;
	/**
	 * Plain counts with no unit, unlike the time fields below, which are milliseconds or seconds.
	 */
	public static int retryLimit = 2;
	public static int maxPages = 5;
	public static int defaultLevel = 1;

	// 毫秒数
	public static int pollIntervalMillis = 60 * 1000;
	/**
	 * Milliseconds: 20 * 1000 is 20 seconds here, while connectTimeoutMillis below is 60 seconds.
	 */
	public static int socketTimeoutMillis = 20 * 1000;
	// 毫秒数
	public static long secondMillis = 1000;
	/**
	 * These products are computed in int before widening to long; the largest, weekMillis, is
	 * 604,800,000, below the int maximum of 2,147,483,647.
	 */
	public static long minuteMillis = 60 * 1000;
	public static long tenMinutesMillis = 10 * 60 * 1000;
	public static long thirtySecondsMillis = 30 * 1000;
	// 天*小时*分钟*秒*毫秒
	public static long weekMillis = 7 * 24 * 60 * 60 * 1000;
	// 秒数
	public static long pollIntervalSeconds = 5 * 60;
	// 秒数
	public static long refreshIntervalSeconds = 5 * 60;
	// 毫秒数
	public static long connectTimeoutMillis = 60 * 1000;
	// 进入列表后自动下拉刷新的延迟毫秒数
	public static long refreshDelayMillis = 500;

	// 网络请求返回码
	public static String successCode = "0000";// 成功
	/**
	 * Response codes are strings, so compare them with equals rather than ==; successCode is the
	 * four-character text 0000, not the number zero.
	 */
	public static String fallbackCode = "8888";
	// 错误信息描述
	public static String networkStatusMessage = "当前网络不可用，请设置。";// 网络状态错误
	public static String networkErrorMessage = "网络错误，请稍后再试。";// 网络错误
	public static String requestTimeoutMessage = "网络请求超时，请稍后再试。";// 网络请求超时
	public static String connectTimeoutMessage = "网络连接超时，请稍后再试。";// 网络连接超时
	public static String emptyConnectionMessage = "网络连接为空，请稍后再试。";// 网络连接为空
	public static String serverErrorMessage = "服务器连接错误，请稍后再试。";// 服务器连接错误
	public static String emptyResponseMessage = "连接返回数据为空，请稍后再试。";// 连接返回数据为空
	public static String parseEmptyMessage = "解析数据为空，请稍后再试。";// 解析数据为空
	public static String unknownErrorMessage = "未知错误，请稍后再试。"; // 未知错误
	public static String dataErrorMessage = "数据解析错误，请稍后再试。";// 数据解析错误
	public static String securityErrorMessage = "安全校验失败，请稍后再试。";// 安全校验失败
	public static String defaultValidityTips = "";// 帐号有效期提示(未登录时为空)
	public static String userConditionMessage = "当前帐号暂未开通此功能，请联系客服。";// 帐号条件不满足

}
