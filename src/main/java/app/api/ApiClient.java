/*
 * Builds and caches Retrofit clients that all share one OkHttpClient, and exposes one method per
 * backend call. Each such method runs its request on an io thread and delivers the result to the
 * caller's Subscriber on the Android main thread. getInstance caches ApiClient objects by the
 * useDateAdapter flag, and the two clients differ only in whether Gson reads dates through
 * DateTypeAdapter. Every outgoing request passes through ClientFactory's interceptors. The signing
 * interceptor collects query or form parameters, hashes them through buildQueryString and
 * signString, stores the hash in YqtApplication.encryptCode and appends it as the encryptCode
 * query parameter, while the response interceptor scans successful bodies for session-expiry codes
 * before Gson parses them.
 */
package app.api;

import app.config.AppConstants;
import network.DateTypeAdapter;
import app.network.HttpConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.model.Response;
import com.jaltero.bean.AnalysisSolidifyList;
import com.jaltero.bean.DetailingView;
import com.jaltero.bean.ExportAnalysisList;
import com.jaltero.bean.ExportConditionGroups;
import com.jaltero.bean.ExportDataRights;
import com.jaltero.http.api.EmergencyAnalysisApi;
import com.jaltero.http.api.ExportDaTa;
import com.jaltero.http.api.GetAddWeiboAnaly;
import com.jaltero.http.api.GetAnalyCount;
import com.jaltero.http.api.GetAnalyDel;
import com.jaltero.http.api.GetAnalyLists;
import com.jaltero.http.api.GetAnalyRestart;
import com.jaltero.http.api.GetAnalySchedule;
import com.jaltero.http.api.GetAreaDistribution;
import com.jaltero.http.api.GetBloggerSocial;
import com.jaltero.http.api.GetBloggerTag;
import com.jaltero.http.api.GetBriefType;
import com.jaltero.http.api.GetCompeteAnalyDel;
import com.jaltero.http.api.GetCompeteAnalyInfo;
import com.jaltero.http.api.GetCompeteCount;
import com.jaltero.http.api.GetCompeteSchedule;
import com.jaltero.http.api.GetContactLists;
import com.jaltero.http.api.GetCpaLists;
import com.jaltero.http.api.GetDelSenti;
import com.jaltero.http.api.GetDelSentiNews;
import com.jaltero.http.api.GetFansChange;
import com.jaltero.http.api.GetFavorLists;
import com.jaltero.http.api.GetFavoriteType;
import com.jaltero.http.api.GetHotBlogger;
import com.jaltero.http.api.GetKeywordLists;
import com.jaltero.http.api.GetLogin;
import com.jaltero.http.api.GetMediaSource;
import com.jaltero.http.api.GetNewsDetailV2;
import com.jaltero.http.api.GetNewsGroup;
import com.jaltero.http.api.GetNewsLists;
import com.jaltero.http.api.GetOriginalEmotion;
import com.jaltero.http.api.GetOriginalState;
import com.jaltero.http.api.GetPersonEmotion;
import com.jaltero.http.api.GetPersonPost;
import com.jaltero.http.api.GetPush;
import com.jaltero.http.api.GetReceiverLists;
import com.jaltero.http.api.GetReportDel;
import com.jaltero.http.api.GetReportLists;
import com.jaltero.http.api.GetResetPassword;
import com.jaltero.http.api.GetSearchBlogger;
import com.jaltero.http.api.GetSearchLists;
import com.jaltero.http.api.GetSearchOrigin;
import com.jaltero.http.api.GetSensitiveSentiNews;
import com.jaltero.http.api.GetSentiCardLists;
import com.jaltero.http.api.GetSentiCountLists;
import com.jaltero.http.api.GetSentiInfo;
import com.jaltero.http.api.GetSentimentLists;
import com.jaltero.http.api.GetSentimentOrigin;
import com.jaltero.http.api.GetSourceTrace;
import com.jaltero.http.api.GetStartWeiboAnaly;
import com.jaltero.http.api.GetTimeDistribution;
import com.jaltero.http.api.GetUMeiReplyDetail;
import com.jaltero.http.api.GetUserSearchSet;
import com.jaltero.http.api.GetWarnDetailLists;
import com.jaltero.http.api.GetWarnStatOriginType;
import com.jaltero.http.api.GetWarningMediaLevel;
import com.jaltero.http.api.GetWarningPushLists;
import com.jaltero.http.api.GetWarningSensitive;
import com.jaltero.http.api.GetWeiboAnalyCount;
import com.jaltero.http.api.GetWeiboAnalyDel;
import com.jaltero.http.api.GetWeiboAnalyLists;
import com.jaltero.http.api.GetWeiboAnalySchedule;
import com.jaltero.http.api.GetWorkflowClose;
import com.jaltero.http.api.GetWorkflowCondition;
import com.jaltero.http.api.GetWorkflowCount;
import com.jaltero.http.api.GetWorkflowDeal;
import com.jaltero.http.api.GetWorkflowDetail;
import com.jaltero.http.api.GetWorkflowNewsList;
import com.jaltero.http.api.GetWorkflowReply;
import com.jaltero.http.api.GetWorkflowReplyMessage;
import com.jaltero.http.api.GetZhituiComKeywordList;
import com.jaltero.http.api.GetZhituiInvolved;
import com.jaltero.http.api.GetZhituiNewsList;
import com.jaltero.http.api.GetZhituiSendPush;
import com.jaltero.http.api.PostAddAnaly;
import com.jaltero.http.api.PostAddCompeteAnaly;
import com.jaltero.http.api.PostAddSenti;
import com.jaltero.http.api.PostAddWarn;
import com.jaltero.http.api.PostDelAndFilterMonitorNews;
import com.jaltero.http.api.PostModSenti;
import com.jaltero.http.api.PostVerifyAnaly;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.AnalyLists;
import com.jaltero.pojo.AnalysisCountInfo;
import com.jaltero.pojo.AnalysisCreate;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.CompeteAnalyInfo;
import com.jaltero.pojo.ContactLists;
import com.jaltero.pojo.CpaLists;
import com.jaltero.pojo.EmergencyAddResponseData;
import com.jaltero.pojo.EmergencyAnalysis;
import com.jaltero.pojo.EmergencyAnalysisReport;
import com.jaltero.pojo.EmergencyContactData;
import com.jaltero.pojo.EmergencyEvent;
import com.jaltero.pojo.EmergencyExportLog;
import com.jaltero.pojo.EmergencyPushLog;
import com.jaltero.pojo.EmergencySearchSet;
import com.jaltero.pojo.EmergencyStat;
import com.jaltero.pojo.EnterpriseRobotAddressBook;
import com.jaltero.pojo.FavorLists;
import com.jaltero.pojo.KeywordCardLists;
import com.jaltero.pojo.KeywordLists;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.NewsGroupResult;
import com.jaltero.pojo.NewsLists;
import com.jaltero.pojo.PageResponse;
import com.jaltero.pojo.ReceiverLists;
import com.jaltero.pojo.ReportLists;
import com.jaltero.pojo.SearchBloggerLists;
import com.jaltero.pojo.SearchOriginLists;
import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.SourceNewsLists;
import com.jaltero.pojo.UserSearchSetResult;
import com.jaltero.pojo.WarnDetailLists;
import com.jaltero.pojo.WarnReportListView;
import com.jaltero.pojo.WarningPush;
import com.jaltero.pojo.WarningStat;
import com.jaltero.pojo.WeiboAnalyCreate;
import com.jaltero.pojo.WeiboAnalyLists;
import com.jaltero.pojo.WorkflowLists;
import com.jaltero.pojo.ZhituiComKeywordLists;
import com.jaltero.pojo.ZhituiNewsLists;
import com.jaltero.pojo.push.PushRoot;
import com.jaltero.pojo.warn.UserMail;
import com.jaltero.utils.Utils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RXJava+Retrofit2客户端, OkHttp3网络加载框架
 */
public class ApiClient {
    /**
     * Built once by initRetrofit from the constructor, and every API method below calls create on
     * it, so it must be set before any of them runs. It is public and not final, so reassigning it
     * changes which converter later calls use.
     */
    public Retrofit retrofit;
    /**
     * Chooses the Gson converter in initRetrofit: true parses java.util.Date fields with
     * DateTypeAdapter, false uses Gson defaults. Changing it after construction has no effect
     * until initRetrofit runs again, because the converter is fixed when retrofit is built.
     */
    public boolean useDateAdapter;

    /**
     * The flag is stored before initRetrofit is called because initRetrofit reads it to pick the
     * converter; swapping the two lines would always build the default-Gson client. Callers
     * normally go through getInstance so that one instance per flag value is reused.
     */
    public ApiClient(boolean useDateAdapter) {
        this.useDateAdapter = useDateAdapter;
        initRetrofit();
    }
    /**
     * Returns a new Gson on each call with DateTypeAdapter registered for Date, while every other
     * type keeps Gson's default handling. It is used only by initRetrofit when useDateAdapter is
     * true.
     */
    public final Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .create();
    }

    /**
     * Assembles Retrofit from the shared OkHttpClient, the RxJava call adapter that turns service
     * methods into Observables, and AppConstants.apiUrl as the base. Retrofit's baseUrl throws
     * IllegalArgumentException when the URL path does not end in a slash, and relative endpoint
     * paths in the service interfaces resolve against it.
     */
    public final void initRetrofit() {
        // Calling into ClientFactory here loads that class and runs its static initializer, so the
        // first ApiClient created also creates the single OkHttpClient and its interceptors.
        OkHttpClient httpClient = ClientFactory.getHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(httpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(AppConstants.apiUrl);

        //是否使用自定义的时间转换器
        if (useDateAdapter) {
            // createGson runs once per initRetrofit call, so the custom Gson lives exactly as long
            // as this Retrofit instance.
            builder.addConverterFactory(GsonConverterFactory.create(createGson()));
        } else {
            builder.addConverterFactory(GsonConverterFactory.create());
        }

        // After build, the converter and call adapter are fixed; the API methods rely on the
        // RxJava adapter, since each one chains subscribeOn onto the Observable its service method
        // returns.
        retrofit = builder.build();
    }

    /**
     * Looks up the client for the flag in ClientFactory's map and creates and stores one on a
     * miss. getInstance(true) and getInstance(false) therefore yield two separate clients that
     * still share one OkHttpClient, and the cast is needed because getInstances returns a raw map.
     */
    public static ApiClient getInstance(boolean useDateAdapter) {
        ApiClient instance = (ApiClient) ClientFactory.getInstances().get(useDateAdapter);
        if (null == instance) {
            instance = new ApiClient(useDateAdapter);
            ClientFactory.getInstances().put(useDateAdapter, instance);
        }
        return instance;
    }

    /**
     * Shorthand for the client without the date adapter; responses parsed through it handle Date
     * fields with Gson's default rules.
     */
    public static ApiClient getDefaultInstance() {
        return getInstance(false);
    }


    /**
     * Holds process-wide state: the one OkHttpClient, built when this class is first loaded, and
     * the per-flag ApiClient cache. It also owns the response check that the decrypt interceptor
     * applies to every successful body.
     */
    public static class ClientFactory {
        /**
         * Final and set once in the static block. Every Retrofit built by initRetrofit uses it, so
         * interceptors, the three-minute connect, read and write timeouts and the connection pool
         * are common to both cached clients.
         */
        public final static OkHttpClient httpClient;
        /**
         * The shown code puts only the two Boolean flag values in as keys, which is what the
         * initial capacity of 2 reflects.
         */
        public static final ConcurrentHashMap<Boolean, ApiClient> instances = new ConcurrentHashMap<>(2);

        static{
            // Runs once, when ClientFactory is first used; an exception thrown by createHttpClient
            // here surfaces as ExceptionInInitializerError and leaves the class unusable.
            httpClient = createHttpClient();
        }

        /**
         * The three application interceptors run in the order they are added. The decrypt
         * interceptor therefore sees the request first but the response last. The signing
         * interceptor rewrites the request before the logging interceptor prints it, and logging
         * shows the raw response before the decrypt interceptor replaces its body.
         */
        public static OkHttpClient createHttpClient() {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if (AppConstants.debugMode) {
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            // 添加签名参数拦截器
            Interceptor signingInterceptor = new Interceptor() {
                // Collects the parameters to sign from the URL query or from the body, never both:
                // if any query parameter is present, a form body is not signed. The hash is
                // computed by buildQueryString, published to YqtApplication.encryptCode and
                // attached by attachEncryptCode before the request continues down the chain.
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // Becomes true only on the form-body branch, and that makes buildQueryString
                    // URL-decode values before hashing; query parameters and multipart parts are
                    // hashed as collected.
                    boolean isGetMethod = false;
                    Request originalRequest = chain.request();
                    // queryParameterNames returns each name once. For a URL such as ?a=1&a=2 only
                    // one entry for a is built, and queryParameter below supplies its first value,
                    // 1.
                    Set<String> queryNames = originalRequest.url().queryParameterNames();
                    String path = originalRequest.url().url().getPath();

                    new StringBuilder().append("path=").append(path);

                    // Query and form values are Strings, but the multipart branch stores the parts
                    // list itself, which is why the map holds Object and buildQueryString appends
                    // values through their string form.
                    HashMap<String, Object> params = new HashMap<>();
                    // An empty query string sends the request to the body branch. A request
                    // carrying both a query string and a body is signed on its query parameters
                    // alone.
                    if (queryNames != null && !queryNames.isEmpty()) {
                        for (String key : queryNames) {
                            // 注意 Get 请求，当参数为null时，这里会识别为没参数的请求
                            String value = originalRequest.url().queryParameter(key);
                            // queryParameter yields null for a name written without an equals
                            // sign, as in ?flag. Such names are left out of the signature but are
                            // still sent.
                            if (null != value) {
                                params.put(key, value);
                            }
                        }
                    } else {
                        // Reached only when the URL has no query parameters. A request without a
                        // body falls through every check below and is signed with an empty
                        // parameter map.
                        RequestBody body = originalRequest.body();
                        // Field names and values are read in their decoded form. A repeated field
                        // name keeps only its last value, because later puts overwrite earlier
                        // ones.
                        if (body instanceof FormBody) {
                            FormBody formBody = (FormBody) body;

                            for (int i = 0; i < formBody.size(); i++ ) {
                                params.put(formBody.name(i), formBody.value(i));
                            }
                            // 只有表单参数在签名时做URL解码
                            isGetMethod = true;
                        } else {
                            // A multipart upload contributes a single entry named files, which
                            // holds the parts list, and only when at least one part exists; field
                            // values inside the parts are not collected. Any other body type, such
                            // as JSON, leaves params empty.
                            if (originalRequest.body() instanceof MultipartBody) {
                                MultipartBody multipartBody = (MultipartBody) originalRequest.body();
                                if (null != multipartBody && multipartBody.size() > 0) {
                                    params.put("files", multipartBody.parts());
                                }
                            }
                        }
                    }
                    // The hash depends on params alone, so changing which parameters are collected
                    // above changes the signature the request carries.
                    String encrytedSignString = buildQueryString(params, isGetMethod);
                    // This static field is overwritten on every request by whatever thread runs
                    // the call, so with concurrent requests it holds the signature of whichever
                    // request was signed last.
                    YqtApplication.encryptCode = encrytedSignString;
                    // The original request is left as it is; proceeding with the rebuilt one is
                    // what lets encryptCode and the Connection header reach the logging
                    // interceptor and the network.
                    Request request = attachEncryptCode(originalRequest, encrytedSignString, params);
                    return chain.proceed(request);
                }
            };

            // 添加解析响应的拦截器
            Interceptor decryptInterceptor = new Interceptor() {
                // Rewrites only successful responses that have a body, after passing the raw text
                // through checkResponseBody. Error responses and body-less ones are returned as
                // received, so their contents are never checked for session codes.
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    okhttp3.Response response = chain.proceed(request);
                    if (response.isSuccessful() && (null != response.body())) {
                        // string() reads the whole body into memory and consumes it, which is why
                        // a fresh ResponseBody has to be built below; returning the original
                        // response after this read would hand Retrofit an exhausted stream.
                        String content = response.body().string();
                        // In the shown code checkResponseBody returns its input unchanged, so
                        // Retrofit parses exactly the text the server sent; this call matters for
                        // the session check it triggers.
                        content = checkResponseBody(content);
                        // Keeping the original content type lets the Gson converter treat the
                        // rebuilt body exactly like the received one.
                        ResponseBody responseBody = ResponseBody.create(content, response.body().contentType());
                        return response.newBuilder().body(responseBody).build();
                    } else {
                        return response;
                    }
                }
            };

            // add logging as last interceptor
            return new OkHttpClient.Builder()
                    .sslSocketFactory(HttpConfig.createSslSocketFactory(), new HttpConfig.HttpConfigVerifier())
                    .hostnameVerifier(new HttpConfig.HttpConfigInterceptor())
                    .addInterceptor(decryptInterceptor)
                    .addInterceptor(signingInterceptor)
                    .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            // Each log line goes to Utils.i under the tag Url. At the BODY level
                            // chosen in debug mode, this includes headers, the appended
                            // encryptCode parameter and full request and response bodies.
                            Utils.i("Url", message);
                        }
                    }).setLevel(AppConstants.debugMode ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .retryOnConnectionFailure(true)
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .build();
        }

        /**
         * Returns the client built by the static initializer; the first call anywhere loads
         * ClientFactory and so constructs it.
         */
        public static OkHttpClient getHttpClient() {
            return httpClient;
        }


        /**
         * 解析响应内容
         *
         * @param originalRequest
         * @return
         */
        public static String checkResponseBody(String originalRequest) {
            // Delegates to checkResponseCode and returns its result, the unchanged text. The
            // argument is the response body text of a successful call.
            return checkResponseCode(originalRequest);
        }

        /**
         * 判断是否登陆超时等。
         *
         * @param originalRequest
         * @return
         */
        public static String checkResponseCode(String originalRequest) {
            // Any failure inside the try, such as a body that is not a JSON object, ends in the
            // catch without a dialog. Either way the input is returned unchanged, so parsing
            // problems here never block Retrofit's own parsing.
            try {
                Gson gson = new Gson();
                JsonObject jo = gson.fromJson(originalRequest, JsonObject.class);
                // Bodies without a top-level code field pass straight through. A numeric code such
                // as 1001 is read with getAsString as the string "1001", so it matches the same
                // way a quoted value would.
                if (jo.has("code")) {
                    String code = jo.get("code").getAsString();
                    // message is read before the codes are compared. If that field is absent, get
                    // returns null and getAsString throws, so control jumps to the catch before
                    // any dialog can be shown.
                    String message = jo.get("message").getAsString();
                    // 登录失效相关的状态码, 提示重新登录
                    if (CommonManager.isEqualNonEmpty(code, "103")
                        || CommonManager.isEqualNonEmpty(code, "1001")
                        || CommonManager.isEqualNonEmpty(code, "1003")
                        || CommonManager.isEqualNonEmpty(code, "1004")
                        || CommonManager.isEqualNonEmpty(code, "1013")) {

                        // Invoked on the thread that executes the HTTP call, which for the API
                        // methods below is an io scheduler thread, not the main thread. Each
                        // matching response invokes it again, so several requests failing at once
                        // reach it once each.
                        CommonManager.showLoggedInElsewhereDialog();
                    }
                }
            } catch (Exception e) {
                new StringBuilder().append("解析响应失败: ").append(e.getMessage());
            }
            return originalRequest;
        }

        /**
         * 返回按是否使用时间转换器缓存的实例
         *
         * @return
         */
        public static ConcurrentHashMap getInstances() {
            // Hands out the live cache map itself, typed raw, so getInstance has to cast values
            // back to ApiClient.
            return instances;
        }

    }


    /**
     * 给请求附加encryptCode签名参数。
     *
     * @param queryData
     * @return
     */
    public static Request attachEncryptCode(Request request, String signString, HashMap<String, Object> queryData) {

        // addQueryParameter appends rather than replaces, so a request that already carried an
        // encryptCode parameter leaves with two. buildQueryString skips that key when hashing, so
        // an earlier value never feeds into the new signature.
        HttpUrl url = request.url().newBuilder().addQueryParameter("encryptCode", signString).build();
        // Every signed request carries Connection: close, which asks the server to close the
        // connection after the response instead of keeping it open for reuse.
        Request newRequest = request.newBuilder()
                .addHeader("Connection", "close")
                .url(url)
                .build();
        newRequest.url();
        return newRequest;
    }

    /**
     * 接口签名方法, 根据queryString生成签名字串。
     *
     * @param queryData
     * @param isGetMethod 为true时对参数值做URL解码
     * @return
     */
    public static String buildQueryString(Map<String, Object> queryData, boolean isGetMethod) {
        // Sorting gives an order independent of HashMap iteration. String ordering is by character
        // code, so uppercase keys precede lowercase ones: keys b, A and a come out as A, a, b.
        ArrayList<String> keys = new ArrayList<>(queryData.keySet());
        Collections.sort(keys);

        // Worked example on the undecoded branch: {page=2, id=7} sorts to id, page and builds
        // "&id=7&page=2". The leading ampersand is stripped below, leaving "id=7&page=2" to be
        // hashed.
        StringBuilder signData = new StringBuilder();
        if (!keys.isEmpty()) {
            if (isGetMethod) {
                for (String key : keys) {
                    // The encryptCode key is excluded on both branches, so a signature already
                    // present among the parameters is never hashed into the next one.
                    if (!CommonManager.isEqualNonEmpty(key, "encryptCode")) {
                        // On this path values must not be null, because toString() is called on
                        // them. The one-argument URLDecoder.decode turns "+" into a space and
                        // "%XX" sequences into characters, so "a%20b+c" is signed as "a b c".
                        // A value that cannot be decoded is signed as it is.
                        String value = queryData.get(key).toString();
                        try {
                            // The one-argument decode uses the platform default charset.
                            value = URLDecoder.decode(value);
                        } catch (IllegalArgumentException e) {
                            // keep the raw value
                        }
                        signData.append("&").append(key).append("=").append(value);
                    }
                }
            } else {
                for (String key : keys) {
                    if (!CommonManager.isEqualNonEmpty(key, "encryptCode")) {
                        // StringBuilder appends values through String.valueOf, so a null value is
                        // hashed as the text null and the multipart parts list is hashed as
                        // whatever its toString returns.
                        signData.append("&").append(key).append("=").append(queryData.get(key));
                    }
                }
            }
        }
        // replaceFirst takes a regular expression, but an ampersand has no special meaning there,
        // so it only removes the separator added before the first key. With an empty map both
        // loops are skipped and the string stays empty.
        String signString = signString(signData.toString().replaceFirst("&", ""));
        return signString;
    }

    /**
     * 字串加密返回.
     *
     * @param str
     * @return
     */
    public static String signString(String str) {
        // Hashing happens only when CommonManager.isNotEmpty accepts the input; otherwise the
        // input is returned unchanged as the signature. A fixed prefix is concatenated before
        // CommonManager.md5Hex, so the prefix, the key order and the decoding choice together
        // decide the result.
        if (CommonManager.isNotEmpty(str)) {
            String signData = "SIGN_SALT_PLACEHOLDER" + str;
            str = CommonManager.md5Hex(signData);
        }
        return str;
    }

    // 以下为各业务子模块调用接口


    public void fetchCpaAnalysis(Subscriber<CpaLists> resultSubscriber, Map<String, String> map) {
        // Every method from here on follows one pattern. retrofit.create builds a proxy for the
        // service interface, whose method returns an Observable. subscribeOn(Schedulers.io()) runs
        // the blocking HTTP call off the caller's thread, unsubscribeOn moves the cancel triggered
        // by unsubscribing onto an io thread, and observeOn delivers onNext, onCompleted and
        // onError on the main thread. The returned Subscription is dropped, so callers cancel by
        // unsubscribing resultSubscriber itself. Here the result type is CpaLists.
        GetCpaLists subService = retrofit.create(GetCpaLists.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     *  数据导出 获取单个导出分组下的任务列表
     * @param resultSubscriber
     * @param map 参数列表
     *
     */
    public void fetchSingleExportTask(Subscriber<AnalysisSolidifyList> resultSubscriber, Map<String, String> map) {
        // ExportDaTa backs six methods in this class; this one's getSingleExportTask result
        // arrives as AnalysisSolidifyList, a type no other method here receives.
        ExportDaTa subService = retrofit.create(ExportDaTa.class);
        subService.getSingleExportTask(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博分析 --删除舆情信息 --单条或批量删除.
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void deleteSenti(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // The result is CommonResult, the plain outcome type shared by most delete and submit
        // calls in this class, and the map goes to GetDelSenti.delSenti as given.
        GetDelSenti subService = retrofit.create(GetDelSenti.class);
        subService.delSenti(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 来源溯源.
     *
     * @param resultSubscriber
     * @param map              参数列表
     */
    public void fetchSourceTraces(Subscriber<SourceNewsLists> resultSubscriber, Map<String, String> map) {
        // SourceNewsLists comes only from GetSourceTrace.getLists. A non-2xx status or a Gson
        // parse failure reaches the subscriber's onError on the main thread rather than being
        // thrown here.
        GetSourceTrace subService = retrofit.create(GetSourceTrace.class);
        subService.getLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微博分析 --删除舆情信息 --单条或批量删除.
     * @param resultSubscriber the value observer.
     */
    public void fetchSentiNewsInfo(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // Uses GetDelSentiNews, a separate interface from the GetDelSenti used by deleteSenti, and
        // calls its getInfo method for a CommonResult.
        GetDelSentiNews subService = retrofit.create(GetDelSentiNews.class);
        subService.getInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 微分析 --开始分析.
     * @param resultSubscriber
     * @param map
     */
    public void startWeiboAnaly(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // The method returns as soon as the chain is subscribed; the outcome of
        // GetStartWeiboAnaly.getStart arrives later as a CommonResult on the main thread.
        GetStartWeiboAnaly subService = retrofit.create(GetStartWeiboAnaly.class);
        subService.getStart(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    
    /**
     * GetNewsDetailV2 also serves fetchNewsDetailV3 and markNewsRead. This call uses getNewsDetail
     * and leaves the payload as a CommonResponse for the caller to unpack.
     */
    public void fetchNewsDetail(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        GetNewsDetailV2 subService = retrofit.create(GetNewsDetailV2.class);
        subService.getNewsDetail(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微博预警 -- 监测来源分布
     */
    public void fetchWarnStatOriginType(Subscriber<WarningStat> resultSubscriber, Map<String, String> map) {

        // WarningStat is also what fetchTotalSensitive and fetchWarningMediaLevel deliver, though
        // each reaches it through a different service interface.
        GetWarnStatOriginType subService = retrofit.create(GetWarnStatOriginType.class);
        subService.getStatOriginType(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取资讯详情V3
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchNewsDetailV3(Subscriber<DetailingView> resultSubscriber, Map<String, String> map) {
        // Uses the same interface as fetchNewsDetail but calls getNewsDetailV3, whose result is
        // parsed straight into DetailingView. Date fields in it follow the converter of whichever
        // cached client the caller chose.
        GetNewsDetailV2 subService = retrofit.create(GetNewsDetailV2.class);
        subService.getNewsDetailV3(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情推送 --高级编辑删除列表
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchZhituiSuperEditClearList(Subscriber<ZhituiNewsLists> resultSubscriber, Map<String, String> map) {
        // GetZhituiNewsList is also used by fetchZhituiNewsLists through getData. Here
        // superEditClearList is called, and both methods deliver ZhituiNewsLists.
        GetZhituiNewsList subService = retrofit.create(GetZhituiNewsList.class);
        subService.superEditClearList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 登录.
     *
     * @param resultSubscriber
     * @param username         用户名参数
     * @param password         密码参数
     * @param jpushId          极光推送账号id
     * @param map              参数列表
     */
    public void loginWithEmail(Subscriber<LoginResult> resultSubscriber, String username, String password, String jpushId, Map<String, String> map) {
        // username, password and jpushId are passed to getEmailLogin ahead of the map, and the
        // interface decides how they are encoded. If they end up as query or form parameters, the
        // signing interceptor hashes them along with the rest.
        GetLogin subService = retrofit.create(GetLogin.class);
        subService.getEmailLogin(username, password, jpushId, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 时间分布
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchTimeDistribution(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // First of the chart calls that each produce ChartResult through a getData method on their
        // own interface, here GetTimeDistribution.
        GetTimeDistribution subService = retrofit.create(GetTimeDistribution.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-分割任务联系人列表
     */
    public void fetchEmergencyContact(Subscriber<Response<EmergencyContactData>> resultSubscriber, Map<String, String> map) {
        // First of the EmergencyAnalysisApi calls. Their results come wrapped in Response,
        // PageResponse or BaseResponse, and the Subscriber's type argument must match the
        // Observable type declared on the interface method, or the subscribe call does not
        // compile.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEmergencyAnalysisContact(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博分析-舆情分析 情感分析 --获取原微博情感态度(返回评论明细数据)
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchUMeiReplyDetail(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {

        // Reply details arrive as a generic CommonResponse rather than a dedicated class, so
        // reading its fields and handling missing ones is left to the subscriber.
        GetUMeiReplyDetail subService = retrofit.create(GetUMeiReplyDetail.class);
        subService.getUMeiReplyDetail(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-获取专报分析报告
     *
     * @param resultSubscriber the value observer.
     * @param map              参数
     */
    public void fetchEmergencyReport(Subscriber<Response<EmergencyAnalysisReport>> resultSubscriber, Map<String, String> map) {
        // Delivers Response<EmergencyAnalysisReport>; saveEmergencyAnalysisReport2 sends the same
        // report type to the server.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEmergencyAnalysisReport(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博分析-账户信息 --解禁用户
     *
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchUnblockUser(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {

        // Calls getUnblockUser on GetSentimentLists, the interface that also serves
        // fetchSentimentList and fetchSentimentLists with different result types.
        GetSentimentLists subService = retrofit.create(GetSentimentLists.class);
        subService.getUnblockUser(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情专报-查询专报推送记录
     */
    public void fetchEmergencyReportRecords(Subscriber<PageResponse<List<EmergencyPushLog>>> resultSubscriber, Map<String, String> map) {
        // The list elements are EmergencyPushLog. fetchEmergencyTaskList and
        // fetchEmergencyExportLogs use the same PageResponse wrapper with other element types.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEmergencyAnalysisReportRecordList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微分析--上传采集图片
     * @param resultSubscriber
     * @param map
     */
    public void uploadCompeteImage(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // Shares PostAddCompeteAnaly with fetchManualEsWarning and postCompeteAnaly. If the
        // interface sends this request as a multipart body, the signature covers only the files
        // entry built from its parts.
        PostAddCompeteAnaly subService = retrofit.create(PostAddCompeteAnaly.class);
        subService.getUpLoadImage(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-获取专报分析任务详情
     */
    public void fetchEmergencyTaskDetail(Subscriber<Response<EmergencyAnalysis>> resultSubscriber, Map<String, String> map) {
        // Fetches one EmergencyAnalysis inside Response, the same type that
        // createEmergencyAnalysisTask2 submits.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEmergencyAnalysisTaskDetail(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 调用关键字获取接口
     */
    public void fetchUserSearchSet(Subscriber<UserSearchSetResult> resultSubscriber, Map<String, String> map) {
        // UserSearchSetResult is produced only here, through GetUserSearchSet.getInfo.
        GetUserSearchSet subService = retrofit.create(GetUserSearchSet.class);
        subService.getInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情专报-查询专报分析任务列表
     */
    public void fetchEmergencyTaskList(Subscriber<PageResponse<List<EmergencyEvent>>> resultSubscriber, Map<String, String> map) {
        // List counterpart of fetchEmergencyTaskDetail, with EmergencyEvent elements inside
        // PageResponse.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEmergencyAnalysisTaskList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微博预警 --渠道传播
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchWarnDetails(Subscriber<WarnDetailLists> resultSubscriber, Map<String, String> map) {
        // WarnDetailLists comes only from GetWarnDetailLists.getInfo. A network failure reaches
        // onError, because this method returns right after subscribing.
        GetWarnDetailLists subService = retrofit.create(GetWarnDetailLists.class);
        subService.getInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--查询dj设置
     */
    public void fetchEmergencySearchSet(Subscriber<Response<EmergencySearchSet>> resultSubscriber, Map<String, String> map) {
        // The result is the EmergencySearchSet type that addEmergencyTask takes as its object
        // argument, wrapped in Response.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEmergencySearchSet(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param map
     */
    public void markNewsRead(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // updateRead still produces a CommonResponse, so a caller that ignores the outcome must
        // still pass a Subscriber; RxJava throws IllegalArgumentException when subscribe receives
        // null.
        GetNewsDetailV2 subService = retrofit.create(GetNewsDetailV2.class);
        subService.updateRead(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情专报-获取企业模式下机器人通讯录
     */
    public void fetchEnterpriseRobotAddressBook(Subscriber<Response<List<EnterpriseRobotAddressBook>>> resultSubscriber, Map<String, String> map) {
        // The robot address book arrives whole as Response holding a
        // List<EnterpriseRobotAddressBook>, with no PageResponse wrapper.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getEnterpriseRobotAddressList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博预警 --渠道传播--今日预警舆情
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchTodayWarnList(Subscriber<SentimentLists> resultSubscriber, Map<String, String> map) {
        // GetWarningPushLists also serves fetchWarnReportList. getTodayWarnList yields
        // SentimentLists, the type searchLists, fetchSentimentLists and fetchSentimentOrigin also
        // deliver.
        GetWarningPushLists subService = retrofit.create(GetWarningPushLists.class);
        // Unlike every other call in this class, this chain has an extra cache() step right after the
        // service call; keep it in place when editing.
        subService.getTodayWarnList(map)
                .cache()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微博 --数据导出
     */
    public void fetchExportAnalysisList(Subscriber<ExportAnalysisList> resultSubscriber, Map<String, String> map) {
        // ExportAnalysisList is delivered only here. deleteExport and exportAnalysis use the same
        // ExportDaTa interface but receive CommonResponse.
        ExportDaTa subService = retrofit.create(ExportDaTa.class);
        subService.getExportAnalysisList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博预警 --历史专报
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchWarnReportList(Subscriber<WarnReportListView> resultSubscriber, Map<String, String> map) {

        // Second call on GetWarningPushLists, delivering WarnReportListView, a type no other
        // method here receives.
        GetWarningPushLists subService = retrofit.create(GetWarningPushLists.class);
        subService.getWarnReportList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微博 --数据导出--获取导出条件
     */
    public void fetchExportConditionGroups(Subscriber<ExportConditionGroups> resultSubscriber, Map<String, String> map) {
        // getExportConditionGroups is called on a fresh ExportDaTa proxy; each export method
        // builds its own proxy instead of sharing one.
        ExportDaTa subService = retrofit.create(ExportDaTa.class);
        subService.getExportConditionGroups(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博预警 --渠道传播--敏感指数分布图
     */
    public void fetchTotalSensitive(Subscriber<WarningStat> resultSubscriber, Map<String, String> map) {

        // GetWarningSensitive.getTotalSensitive yields WarningStat. Because of unsubscribeOn,
        // cancelling this request by unsubscribing runs the cancel on an io thread rather than on
        // the thread that unsubscribes.
        GetWarningSensitive subService = retrofit.create(GetWarningSensitive.class);
        subService.getTotalSensitive(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博 --数据导出--删除导出任务
     */
    public void deleteExport(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // Delete results arrive as CommonResponse. The session check in the decrypt interceptor
        // runs on this response like any other, so an expired session shows the dialog for deletes
        // too.
        ExportDaTa subService = retrofit.create(ExportDaTa.class);
        subService.getExportDelete(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微博分析-微分析首页 --获取所有分析数据量
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchWeiboAnalyCount(Subscriber<AnalysisCountInfo> resultSubscriber, Map<String, String> map) {
        // AnalysisCountInfo is also produced by fetchAnalyCount and fetchCompeteCount, each
        // through a getAnaly method on a different interface.
        GetWeiboAnalyCount subService = retrofit.create(GetWeiboAnalyCount.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情专报-获取专报PDF枫叶web路径
     */
    public void exportEmergencyPdf(Subscriber<Response<String>> resultSubscriber, Map<String, String> map) {
        // The payload type is String, as for createEmergencyAnalysisTask2 and
        // saveEmergencyAnalysisReport2.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getExportPdfDoc(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析 --删除媒体账户
     *
     * @param resultSubscriber
     * @param map
     */
    public void deleteWeiboAnaly(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {

        // GetAnalyDel and GetCompeteAnalyDel also have a method named delAnaly, but each interface
        // is a separate service, so swapping them changes the request that is sent.
        GetWeiboAnalyDel subService = retrofit.create(GetWeiboAnalyDel.class);
        subService.delAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 --粉丝活跃度
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchFansChange(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // ChartResult again, here from GetFansChange.getData; the chart methods differ only in the
        // interface they create.
        GetFansChange subService = retrofit.create(GetFansChange.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微分析--首页--媒体列表
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchWeiboAnalyLists(Subscriber<WeiboAnalyLists> resultSubscriber, Map<String, String> map) {
        // WeiboAnalyLists is also the result of fetchWeiboAnalySchedule.
        GetWeiboAnalyLists subService = retrofit.create(GetWeiboAnalyLists.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--我的标记--列表
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchFavoriteList(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // GetFavorLists carries four calls in this class: getFavoriteList, getWisePushList and
        // getWisePushStatList return CommonResponse, while getCollectionList returns FavorLists.
        GetFavorLists subService = retrofit.create(GetFavorLists.class);
        subService.getFavoriteList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析 --媒体列表--排期分析
     * @param resultSubscriber
     * @param map
     */
    public void fetchWeiboAnalySchedule(Subscriber<WeiboAnalyLists> resultSubscriber, Map<String, String> map) {
        // Calls getSchedule on GetWeiboAnalySchedule and parses the result into WeiboAnalyLists,
        // as fetchWeiboAnalyLists does.
        GetWeiboAnalySchedule subService = retrofit.create(GetWeiboAnalySchedule.class);
        subService.getSchedule(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析获取收藏
     */
    public void fetchFavoriteType(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetFavoriteType.getInfo returns the generic CommonResult, so the caller reads any data
        // from that type.
        GetFavoriteType subService = retrofit.create(GetFavoriteType.class);
        subService.getInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--首页--推广列表
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchWisePushList(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // Second of the three CommonResponse calls on GetFavorLists. Building the proxy inside the
        // method means no state is shared between calls except retrofit itself.
        GetFavorLists subService =retrofit.create(GetFavorLists.class);
        subService.getWisePushList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析 --媒体列表--传播趋势
     * @param resultSubscriber
     * @param map
     */
    public void fetchGuanChaList(Subscriber<NewsLists> resultSubscriber, Map<String, String> map) {
        // GetNewsLists also serves fetchNewsLists, and both return NewsLists; this one goes
        // through getGuanChaList.
        GetNewsLists subService = retrofit.create(GetNewsLists.class);
        subService.getGuanChaList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--相关推广--效果趋势
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchWisePushStatList(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // Third CommonResponse call on GetFavorLists, through getWisePushStatList.
        GetFavorLists subService =retrofit.create(GetFavorLists.class);
        subService.getWisePushStatList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchHotBloggerData(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetHotBlogger.getData, another chart call that delivers ChartResult.
        GetHotBlogger subService = retrofit.create(GetHotBlogger.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 工作流任务
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowClose(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // First of seven workflow calls whose getData returns CommonResult; fetchWorkflowNewsList
        // is the one workflow call returning WorkflowLists instead.
        GetWorkflowClose subService = retrofit.create(GetWorkflowClose.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowCondition(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // The map is the only input to GetWorkflowCondition.getData, so the caller must put every
        // parameter into it.
        GetWorkflowCondition subService = retrofit.create(GetWorkflowCondition.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-查询舆论影响类型统计信息
     */
    public void fetchInfluenceNumbers(Subscriber<Response<List<EmergencyStat>>> resultSubscriber, Map<String, String> map) {
        // Statistics arrive as Response wrapping a List<EmergencyStat>.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getInfluenceNumbers(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowCount(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetWorkflowCount.getData returns CommonResult rather than a numeric type.
        GetWorkflowCount subService = retrofit.create(GetWorkflowCount.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowDeal(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // As with every call here, the result is observed on the main thread, so the subscriber
        // may update views directly from onNext.
        GetWorkflowDeal subService = retrofit.create(GetWorkflowDeal.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowDetail(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetWorkflowDetail.getData is parsed into CommonResult; a body Gson cannot map to it
        // arrives as onError.
        GetWorkflowDetail subService = retrofit.create(GetWorkflowDetail.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-发起舆情专报分析(有任务是简报任务|专报任务|重点任务之分，这里为专报分析)
     */
    public void addEmergencyTask(Subscriber<Response<EmergencyAddResponseData>> resultSubscriber, EmergencySearchSet emergencySearchSet, Map<String, String> map) {
        // Passes an EmergencySearchSet object to addAnalysisTask along with the map. The signing
        // interceptor hashes only query, form or multipart parameters, so content sent as any
        // other body type is not part of encryptCode.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.addAnalysisTask(emergencySearchSet, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 --搜索（紧急舆情专报系列）
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchKeywordLists(Subscriber<KeywordLists> resultSubscriber, Map<String, String> map) {

        // KeywordLists comes only from GetKeywordLists.getLists.
        GetKeywordLists subService = retrofit.create(GetKeywordLists.class);
        subService.getLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 工作流  显示工作流动态
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowNewsList(Subscriber<WorkflowLists> resultSubscriber, Map<String, String> map) {

        // The one workflow call that parses into WorkflowLists instead of CommonResult.
        GetWorkflowNewsList subService = retrofit.create(GetWorkflowNewsList.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微预警--匹配预警信息-手动预警
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchManualEsWarning(Subscriber<WarningPush> resultSubscriber, Map<String, String> map) {

        // Goes through PostAddCompeteAnaly.getManualEsWarning and yields WarningPush, unlike the
        // CommonResult that postWarn2 returns.
        PostAddCompeteAnaly subService = retrofit.create(PostAddCompeteAnaly.class);
        subService.getManualEsWarning(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowReply(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetWorkflowReply.getData; fetchWorkflowReplyMessage uses a separate interface with the
        // same method name.
        GetWorkflowReply subService = retrofit.create(GetWorkflowReply.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析-数据导出 -- 导出数据
     * @param resultSubscriber
     * @param map
     */
    public void exportAnalysis(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // analysisExport on ExportDaTa returns CommonResponse, like deleteExport.
        ExportDaTa subService = retrofit.create(ExportDaTa.class);
        subService.analysisExport(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微预警--语义分析-传播媒体排名-网站级别
     * @param resultSubscriber the value observer.
     */
    public void fetchWarningMediaLevel(Subscriber<WarningStat> resultSubscriber, Map<String, String> map) {

        // getWarningMediaLevel yields WarningStat, the third method in this class to deliver that
        // type.
        GetWarningMediaLevel subService = retrofit.create(GetWarningMediaLevel.class);
        subService.getWarningMediaLevel(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchWorkflowReplyMessage(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetWorkflowReplyMessage.getData, parsed into CommonResult.
        GetWorkflowReplyMessage subService = retrofit.create(GetWorkflowReplyMessage.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微分析--首页--媒体列表
     *
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchMediaSource(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetMediaSource.getData delivers ChartResult.
        GetMediaSource subService = retrofit.create(GetMediaSource.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 圈子关注词列表
     */
    public void fetchZhituiComKeywordLists(Subscriber<ZhituiComKeywordLists> resultSubscriber, Map<String, String> map) {
        // ZhituiComKeywordLists is produced only by GetZhituiComKeywordList.getData.
        GetZhituiComKeywordList subService = retrofit.create(GetZhituiComKeywordList.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-创建专报分析任务
     */
    public void createEmergencyAnalysisTask2(Subscriber<Response<String>> resultSubscriber, EmergencyAnalysis emergencyAnalysis, Map<String, String> map) {
        // Passes an EmergencyAnalysis object with the map to createEmergencyAnalysisTask and
        // receives Response<String>; fetchEmergencyTaskDetail returns the same EmergencyAnalysis
        // type.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.createEmergencyAnalysisTask(emergencyAnalysis, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 获取组群
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchNewsGroup(Subscriber<NewsGroupResult> resultSubscriber, Map<String, String> map) {

        // GetNewsGroup.getGroup yields NewsGroupResult, which no other method here receives.
        GetNewsGroup subService = retrofit.create(GetNewsGroup.class);
        subService.getGroup(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情推送 --是否显示相关推广
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchZhituiInvolved(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetZhituiInvolved.getData returns CommonResult.
        GetZhituiInvolved subService = retrofit.create(GetZhituiInvolved.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 删除或者过滤采集主题
     * @param resultSubscriber
     * @param monitorId 监测主题id
     * @param delOrNot 删除或过滤标识
     * @param map
     */
    public void deleteAndFilterMonitorNews(Subscriber<CommonResult> resultSubscriber, int delOrNot,String monitorId, Map<String, String> map) {
        // delOrNot and monitorId are passed in that order, ahead of the map, matching this
        // method's own parameter order; PostDelAndFilterMonitorNews decides how they are encoded.
        PostDelAndFilterMonitorNews subService = retrofit.create(PostDelAndFilterMonitorNews.class);
        subService.delAndFilterMonitorNews(delOrNot,monitorId,map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情推送 --论坛列表 --全部资讯
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchNewsLists(Subscriber<NewsLists> resultSubscriber, Map<String, String> map) {
        // getNewsLists on GetNewsLists returns the same NewsLists type as fetchGuanChaList.
        GetNewsLists subService = retrofit.create(GetNewsLists.class);
        subService.getNewsLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微预警--匹配预警信息-资讯-高级编辑
     *
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchZhituiNewsLists(Subscriber<ZhituiNewsLists> resultSubscriber, Map<String, String> map) {
        // Calls getData on GetZhituiNewsList, the interface fetchZhituiSuperEditClearList uses
        // with superEditClearList.
        GetZhituiNewsList subService = retrofit.create(GetZhituiNewsList.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-删除专报分析任务
     */
    public void deleteEmergencyTask(Subscriber<BaseResponse> resultSubscriber, Map<String, String> map) {
        // Delete calls on EmergencyAnalysisApi, this one and deleteEmergencyReport2, receive
        // BaseResponse, while its fetch calls get typed payloads.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.deleteEmergencyAnalysisTask(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchOriginalEmotion(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetOriginalEmotion.getData delivers ChartResult.
        GetOriginalEmotion subService = retrofit.create(GetOriginalEmotion.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情推送 --相关推广 --发送推送信息
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchZhituiSendPush(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // If the map becomes query or form parameters, its keys are hashed in the sorted order set
        // by buildQueryString, not in map order.
        GetZhituiSendPush subService = retrofit.create(GetZhituiSendPush.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情专报-删除专报分析报告
     */
    public void deleteEmergencyReport2(Subscriber<BaseResponse> resultSubscriber, Map<String, String> map) {
        // Report deletion on EmergencyAnalysisApi, delivered as BaseResponse like
        // deleteEmergencyTask.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.deleteEmergencyReport(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param map 参数列表
     */
    public void fetchOriginalState(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetOriginalState.getData, another ChartResult call.
        GetOriginalState subService = retrofit.create(GetOriginalState.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微分析-首页 --发起分析
     * @param resultSubscriber
     * @param map
     */
    public void addWeiboAnaly(Subscriber<WeiboAnalyCreate> resultSubscriber, Map<String, String> map) {

        // GetAddWeiboAnaly.add returns WeiboAnalyCreate, whereas postAnaly2 and postVerifyAnaly
        // return AnalysisCreate.
        GetAddWeiboAnaly subService = retrofit.create(GetAddWeiboAnaly.class);
        subService.add(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchPersonEmotion(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetPersonEmotion.getData delivers ChartResult.
        GetPersonEmotion subService = retrofit.create(GetPersonEmotion.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-查询专报对应企业信息
     */
    public void fetchEmergencyAddressBook(Subscriber<Response<List<UserMail>>> resultSubscriber, Map<String, String> map) {
        // Entries are UserMail objects inside Response, unlike the EnterpriseRobotAddressBook list
        // from fetchEnterpriseRobotAddressBook.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.getAddressBookList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析--微分析首页--FMP列表
     *
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchPersonPost(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetPersonPost.getData delivers ChartResult.
        GetPersonPost subService = retrofit.create(GetPersonPost.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 发起分析（紧急舆情专报系列）
     *
     * @param resultSubscriber
     * @param map
     */
    public void postAnaly2(Subscriber<AnalysisCreate> resultSubscriber, Map<String, String> map) {

        // PostAddAnaly.postAnaly returns AnalysisCreate; postVerifyAnaly calls a method of the
        // same name on PostVerifyAnaly with the same result type.
        PostAddAnaly subService = retrofit.create(PostAddAnaly.class);
        subService.postAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取数量（紧急舆情专报系列）
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchAnalyCount(Subscriber<AnalysisCountInfo> resultSubscriber, Map<String, String> map) {

        // GetAnalyCount.getAnaly, one of three interfaces whose getAnaly yields AnalysisCountInfo.
        GetAnalyCount subService = retrofit.create(GetAnalyCount.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取推送列表
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchPushLists(Subscriber<PushRoot> resultSubscriber, String map) {
        // The only method that takes a single String instead of a Map, which is handed to
        // GetPush.getLists as it is.
        GetPush subService = retrofit.create(GetPush.class);
        subService.getLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--前往分析（舆情）
     *
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void postCompeteAnaly(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {

        // postAnaly on PostAddCompeteAnaly returns CommonResult, unlike the AnalysisCreate from
        // PostAddAnaly.postAnaly.
        PostAddCompeteAnaly subService = retrofit.create(PostAddCompeteAnaly.class);
        subService.postAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 删除舆情分析
     */
    public void deleteAnaly(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetAnalyDel.delAnaly returns CommonResult.
        GetAnalyDel subService = retrofit.create(GetAnalyDel.class);
        subService.delAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 新接口登录.
     *
     * @param resultSubscriber the value observer.
     */
    public void loginWithRsa(Subscriber<LoginResult> resultSubscriber, Map<String, String> map) {
        // Unlike loginWithEmail, no separate arguments are passed; getRSALogin receives only the
        // map, and LoginResult is delivered in the same way.
        GetLogin subService = retrofit.create(GetLogin.class);
        subService.getRSALogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 --添加情感关注词
     * @param resultSubscriber the value observer.
     */
    public void postSentiKeyword(Subscriber<KeywordResult> resultSubscriber, Map<String, String> map) {
        // PostAddSenti.postKeyword returns KeywordResult, as does postModSentiKeyword on
        // PostModSenti.
        PostAddSenti subService = retrofit.create(PostAddSenti.class);
        subService.postKeyword(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchAnalyLists(Subscriber<AnalyLists> resultSubscriber, Map<String, String> map) {

        // AnalyLists also comes from fetchAnalySchedule; this method calls GetAnalyLists.getAnaly.
        GetAnalyLists subService = retrofit.create(GetAnalyLists.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取接收人
     */
    public void fetchReceiverContacts(Subscriber<ReceiverLists> resultSubscriber, Map<String, String> map) {
        // GetReceiverLists.getContact yields ReceiverLists; fetchContactLists calls a method of
        // the same name on GetContactLists and gets ContactLists.
        GetReceiverLists subService = retrofit.create(GetReceiverLists.class);
        subService.getContact(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微预警--匹配预警信息-手动预警
     * @param resultSubscriber the value observer.
     * @param map 参数列表
     */
    public void postWarn2(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {

        // PostAddWarn.postWarn returns CommonResult.
        PostAddWarn subService = retrofit.create(PostAddWarn.class);
        subService.postWarn(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--重新启动
     *
     * @param resultSubscriber
     * @param map 参数列表
     */

    public void restartAnaly(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetAnalyRestart.reAnaly returns CommonResult.
        GetAnalyRestart subService = retrofit.create(GetAnalyRestart.class);
        subService.reAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 删除专报
     */
    public void deleteReport(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetReportDel.delReport returns CommonResult, while fetchReportLists uses GetReportLists.
        GetReportDel subService = retrofit.create(GetReportDel.class);
        subService.delReport(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析 --编辑情感关注词
     * @param resultSubscriber the value observer.
     */
    public void postModSentiKeyword(Subscriber<KeywordResult> resultSubscriber, Map<String, String> map) {
        // PostModSenti serves both this call and postOptWorkNews2, which returns CommonResponse
        // instead of KeywordResult.
        PostModSenti subService = retrofit.create(PostModSenti.class);
        subService.postKeyword(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 采指计划
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchAnalySchedule(Subscriber<AnalyLists> resultSubscriber, Map<String, String> map) {

        // GetAnalySchedule.getSchedule is parsed into AnalyLists, the same type fetchAnalyLists
        // receives.
        GetAnalySchedule subService = retrofit.create(GetAnalySchedule.class);
        subService.getSchedule(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取专报列表
     */
    public void fetchReportLists(Subscriber<ReportLists> resultSubscriber, Map<String, String> map) {
        // ReportLists is delivered only here, through GetReportLists.getReport.
        GetReportLists subService = retrofit.create(GetReportLists.class);
        subService.getReport(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 数据工作流有效任务和无效任务公用的方法
     * @param newsId  文章标号
     * @param map
     */
    public void postOptWorkNews2(Subscriber<CommonResponse> resultSubscriber, String newsId, Map<String, String> map) {

        // newsId is passed ahead of the map to postOptWorkNews; PostModSenti decides where it is
        // placed in the request.
        PostModSenti subService = retrofit.create(PostModSenti.class);
        subService.postOptWorkNews(newsId, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 --首页--地区分布(前10)
     *
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchAreaDistribution(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetAreaDistribution.getData delivers ChartResult.
        GetAreaDistribution subService = retrofit.create(GetAreaDistribution.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 忘记密码
     *
     * @param map
     */
    public void resetPassword(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetResetPassword.getResetPassword returns CommonResult; it goes through the shared
        // client, so its request is signed like any other call.
        GetResetPassword subService = retrofit.create(GetResetPassword.class);
        subService.getResetPassword(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 新接口发起分析（紧急舆情专报系列）
     *
     * @param resultSubscriber
     * @param map
     */
    public void postVerifyAnaly(Subscriber<AnalysisCreate> resultSubscriber, Map<String, String> map) {

        // PostVerifyAnaly.postAnaly returns AnalysisCreate, matching postAnaly2.
        PostVerifyAnaly subService = retrofit.create(PostVerifyAnaly.class);
        subService.postAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析--博主研判--传播力
     *
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchBloggerSocial(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetBloggerSocial.getData delivers ChartResult.
        GetBloggerSocial subService = retrofit.create(GetBloggerSocial.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 搜索某个相同关键字的组群接口
     *
     * @param resultSubscriber
     * @param map
     */
    public void searchBloggers(Subscriber<SearchBloggerLists> resultSubscriber, Map<String, String> map) {
        // GetSearchBlogger.getLists yields SearchBloggerLists; searchOrigins is the parallel call
        // on GetSearchOrigin.
        GetSearchBlogger subService = retrofit.create(GetSearchBlogger.class);
        subService.getLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 生成专报分析报告
     *
     * @param resultSubscriber the value observer.
     */
    public void saveEmergencyAnalysisReport2(Subscriber<Response<String>> resultSubscriber, EmergencyAnalysisReport body, Map<String, String> map) {
        // Sends an EmergencyAnalysisReport object together with the map and receives
        // Response<String>; fetchEmergencyReport returns the same report type.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.saveEmergencyAnalysisReport(body, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * @param resultSubscriber
     * @param map
     */
    public void fetchBloggerTag(Subscriber<ChartResult> resultSubscriber, Map<String, String> map) {
        // GetBloggerTag.getData delivers ChartResult.
        GetBloggerTag subService = retrofit.create(GetBloggerTag.class);
        subService.getData(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微分析--博主研判--影响力
     * @param resultSubscriber the value observer.
     * @param map 参数列表
     */
    public void searchLists(Subscriber<SentimentLists> resultSubscriber, Map<String, String> map) {

        // GetSearchLists.getSearchLists returns SentimentLists.
        GetSearchLists subService = retrofit.create(GetSearchLists.class);
        subService.getSearchLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情专报-获取专报导出操作记录信息列表
     */
    public void fetchEmergencyExportLogs(Subscriber<PageResponse<List<EmergencyExportLog>>> resultSubscriber, Map<String, String> map) {
        // Calls taskList on EmergencyAnalysisApi and parses a PageResponse of EmergencyExportLog
        // entries.
        EmergencyAnalysisApi subService = retrofit.create(EmergencyAnalysisApi.class);
        subService.taskList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取专报分割类型信息:标题和简介
     */
    public void fetchBriefType(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetBriefType.getInfo returns CommonResult.
        GetBriefType subService = retrofit.create(GetBriefType.class);
        subService.getInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 搜索某个相同关键字的组群接口
     *
     * @param resultSubscriber
     * @param map
     */
    public void searchOrigins(Subscriber<SearchOriginLists> resultSubscriber, Map<String, String> map) {
        // GetSearchOrigin.getLists yields SearchOriginLists.
        GetSearchOrigin subService = retrofit.create(GetSearchOrigin.class);
        subService.getLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--数据导出--查询是否有H5报告导出权限
     */
    public void checkExportDataRights2(Subscriber<ExportDataRights> resultSubscriber, Map<String, String> map){
        // ExportDataRights is produced only here; the local proxy is named emergencyService, but
        // it is an ExportDaTa proxy like those in the other export methods.
        ExportDaTa emergencyService = retrofit.create(ExportDaTa.class);
        emergencyService.checkExportDataRights(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 -- 敏感资讯
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchSensitiveSentiNews(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetSensitiveSentiNews.getInfo returns CommonResult.
        GetSensitiveSentiNews subService = retrofit.create(GetSensitiveSentiNews.class);
        subService.getInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 获取收藏列表
     */
    public void fetchCollectionList(Subscriber<FavorLists> resultSubscriber, Map<String, String> map) {
        // getCollectionList is the GetFavorLists call that parses into FavorLists instead of
        // CommonResponse.
        GetFavorLists subService = retrofit.create(GetFavorLists.class);
        subService.getCollectionList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 -- 情感分析
     * @param resultSubscriber
     * @param map
     */
    public void fetchSentiCardLists(Subscriber<KeywordCardLists> resultSubscriber, Map<String, String> map) {
        // KeywordCardLists also comes from fetchSentiCountLists, through a different interface.
        GetSentiCardLists subService = retrofit.create(GetSentiCardLists.class);
        subService.getSentiCardLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--前往分析 删除采集任务
     *
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void deleteCompeteAnaly(Subscriber<CommonResult> resultSubscriber, Map<String, String> map) {
        // GetCompeteAnalyDel.delAnaly returns CommonResult.
        GetCompeteAnalyDel subService = retrofit.create(GetCompeteAnalyDel.class);
        subService.delAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析 -- 未知情感
     * @param resultSubscriber
     * @param map
     */
    public void fetchSentiCountLists(Subscriber<KeywordCardLists> resultSubscriber, Map<String, String> map) {
        // GetSentiCountLists.getSentiCountLists yields KeywordCardLists, like fetchSentiCardLists.
        GetSentiCountLists subService = retrofit.create(GetSentiCountLists.class);
        subService.getSentiCountLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--前往分析(获取采集任务)（内部版本）
     * @param resultSubscriber the value observer.
     * @param map 参数列表
     */
    public void fetchCompeteAnalyInfo(Subscriber<CompeteAnalyInfo> resultSubscriber, Map<String, String> map) {
        // CompeteAnalyInfo is delivered only here, through GetCompeteAnalyInfo.getAnaly.
        GetCompeteAnalyInfo subService = retrofit.create(GetCompeteAnalyInfo.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析-情感分析 -- 情感词
     * @param resultSubscriber
     * @param map 参数列表
     */
    public void fetchSentiInfoKeyword(Subscriber<KeywordResult> resultSubscriber, Map<String, String> map) {
        // GetSentiInfo.getKeyword returns KeywordResult, the type the two keyword-editing calls
        // also receive.
        GetSentiInfo subService = retrofit.create(GetSentiInfo.class);
        subService.getKeyword(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析-首页 --获取所有分析数据量
     * @param resultSubscriber the value observer.
     * @param map
     */
    public void fetchCompeteCount(Subscriber<AnalysisCountInfo> resultSubscriber, Map<String, String> map) {
        // GetCompeteCount.getAnaly is the third source of AnalysisCountInfo, alongside
        // fetchWeiboAnalyCount and fetchAnalyCount.
        GetCompeteCount subService = retrofit.create(GetCompeteCount.class);
        subService.getAnaly(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析 --粉丝能力
     *
     * @param resultSubscriber
     * @param map
     */
    public void fetchSentimentList(Subscriber<CommonResponse> resultSubscriber, Map<String, String> map) {
        // getSentimentList, in the singular, returns CommonResponse, while getSentimentLists on
        // the same interface, used by fetchSentimentLists, returns SentimentLists.
        GetSentimentLists subService = retrofit.create(GetSentimentLists.class);
        subService.getSentimentList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }
    /**
     * 舆情微分析--前往分析 --采指计划
     * @param resultSubscriber
     * @param map
     */
    public void fetchCompeteSchedule(Subscriber<CpaLists> resultSubscriber, Map<String, String> map) {
        // GetCompeteSchedule.getSchedule is parsed into CpaLists, the type fetchCpaAnalysis
        // receives.
        GetCompeteSchedule subService = retrofit.create(GetCompeteSchedule.class);
        subService.getSchedule(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--自媒体--获取渠道分布列表
     * @param resultSubscriber
     * @param map
     */
    public void fetchSentimentLists(Subscriber<SentimentLists> resultSubscriber, Map<String, String> map) {
        // getSentimentLists on GetSentimentLists yields SentimentLists.
        GetSentimentLists subService = retrofit.create(GetSentimentLists.class);
        subService.getSentimentLists(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

    /**
     * 舆情微分析--获取发现接收人方法
     */
    public void fetchContactLists(Subscriber<ContactLists> resultSubscriber, Map<String, String> map) {
        // GetContactLists.getContact yields ContactLists.
        GetContactLists subService = retrofit.create(GetContactLists.class);
        subService.getContact(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }


    /**
     * 舆情微分析-主面版-情感列表(微信)
     * @param resultSubscriber the value observer.
     * @param map 参数列表
     */
    public void fetchSentimentOrigin(Subscriber<SentimentLists> resultSubscriber, Map<String, String> map) {
        // GetSentimentOrigin.getSentiOrigin returns SentimentLists, the fourth method here to
        // deliver that type.
        GetSentimentOrigin subService = retrofit.create(GetSentimentOrigin.class);
        subService.getSentiOrigin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber);
    }

}
