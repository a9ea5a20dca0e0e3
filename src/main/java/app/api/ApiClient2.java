/*
 * Builds one shared Retrofit client whose OkHttp stack signs each outgoing request and checks
 * successful responses, then offers one method per backend endpoint. paramInterceptor collects a
 * request's query or form parameters and signs them through buildSignedQuery and sign.
 * withEncryptCode then adds the signature to the URL as encryptCode. skipInterceptor reads each
 * successful response body and, unless the request carries X-Skip-Preprocess: true, passes it to
 * checkResponseCode, which may show a kicked-out dialog. Each endpoint method creates a service
 * from the shared retrofit field, runs the call on the IO scheduler and delivers results to the
 * given subscriber on the Android main thread.
 */
package app.api;

import app.network.HttpConfig;

import rx.android.schedulers.AndroidSchedulers;

import android.os.Handler;
import android.os.Looper;

import com.jaltero.app.YqtApplication;
import com.jaltero.http.api.GetAllGroupLists;
import com.jaltero.http.api.GetAreaDistribution;
import com.jaltero.http.api.GetBriefType;
import com.jaltero.http.api.GetChangeWarnPush;
import com.jaltero.http.api.GetCommon;
import com.jaltero.http.api.GetDelWarn;
import com.jaltero.http.api.GetFavorLists;
import com.jaltero.http.api.GetFavoriteList;
import com.jaltero.http.api.GetForgetPw;
import com.jaltero.http.api.GetGroupLists;
import com.jaltero.http.api.GetKeywordGroupLists;
import com.jaltero.http.api.GetLaunchNote;
import com.jaltero.http.api.GetLogin;
import com.jaltero.http.api.GetLogout;
import com.jaltero.http.api.GetMediaSource;
import com.jaltero.http.api.GetNewsDetail;
import com.jaltero.http.api.GetNewsHotLists;
import com.jaltero.http.api.GetOriginalEmotion;
import com.jaltero.http.api.GetPushNewsLists;
import com.jaltero.http.api.GetResetPassword;
import com.jaltero.http.api.GetSaveWarn;
import com.jaltero.http.api.GetSearchHotList;
import com.jaltero.http.api.GetSentiNewsDetail;
import com.jaltero.http.api.GetSerial;
import com.jaltero.http.api.GetSourceTrace;
import com.jaltero.http.api.GetTemplet;
import com.jaltero.http.api.GetTimeDistribution;
import com.jaltero.http.api.GetTrial;
import com.jaltero.http.api.GetUpdateInfo;
import com.jaltero.http.api.GetUploadDeviceId;
import com.jaltero.http.api.GetUserDetail;
import com.jaltero.http.api.GetUserModify;
import com.jaltero.http.api.GetUserSearchSet;
import com.jaltero.http.api.GetUserSettings;
import com.jaltero.http.api.GetWarnDetail;
import com.jaltero.http.api.GetWarnDetail2;
import com.jaltero.http.api.GetWarnDetailLists;
import com.jaltero.http.api.GetWarnPlanList;
import com.jaltero.http.api.GetWarnSentiLists;
import com.jaltero.http.api.GetWarningPushLists;
import com.jaltero.http.api.PostModGroup;
import com.jaltero.http.api.VerificationCode;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.CommonInfo;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.FavorLists;
import com.jaltero.pojo.FavoriteList;
import com.jaltero.pojo.GroupLists;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.NewsDetail;
import com.jaltero.pojo.NewsLists;
import com.jaltero.pojo.PushNewsLists;
import com.jaltero.pojo.SentiKeywordLists;
import com.jaltero.pojo.SourceNewsLists;
import com.jaltero.pojo.TempletResult;
import com.jaltero.pojo.UpdateInfo;
import com.jaltero.pojo.UserSearchSetResult;
import com.jaltero.pojo.WarnDetail;
import com.jaltero.pojo.WarnDetailLists;
import com.jaltero.pojo.WarnPlanLists;
import com.jaltero.pojo.WarningPush;
import com.jaltero.utils.Utils;

import okhttp3.MultipartBody;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import app.config.AppConstants;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import rx.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import subscriber.ResultSubscriber;
/**
 * 请求的封装
 *
 */

public class ApiClient2 {
    /**
     * Assigned once in the constructor and used by every endpoint method, so all services share
     * the same OkHttpClient, interceptors, converters and base URL.
     */
    public Retrofit retrofit;

    /**
     * Returns the instance held by ApiClientHolder. The constructor is still public, so code
     * calling new ApiClient2() gets a separate client with its own OkHttpClient and connection
     * pool.
     */
    public static ApiClient2 getInstance() {
        return ApiClientHolder.getInstance();
    }

    /**
     * The JVM initializes the holder class once, thread-safely, on first use. The client and its
     * OkHttpClient are therefore built on the first getInstance call rather than when ApiClient2
     * is loaded.
     */
    public static class ApiClientHolder {
        public static ApiClient2 getInstance() {
            return instance;
        }

        public static final ApiClient2 instance = new ApiClient2();
    }

    /**
     * Everything here runs once per ApiClient2, so a change to signing or response checking
     * applies to every endpoint method below.
     */
    public ApiClient2() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (AppConstants.debugMode) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Parameters are taken from the URL query when it has any, otherwise from a form body,
        // otherwise from multipart parts; the resulting signature goes back onto the URL.
        Interceptor paramInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                HttpUrl url = originalRequest.url();
                Set<String> names = url.queryParameterNames();
                String path = url.uri().getPath();
                RequestBody body = originalRequest.body();
                new StringBuilder().append("path=").append(path);
                String encryptCode;
                boolean isPost = false;
                HashMap<String, Object> params = new HashMap<>();
                // The body is read only when the URL has no query parameters. A request with both
                // is signed over its query alone, and a request with neither a query nor a known
                // body type is signed over an empty parameter set.
                if (names == null || names.isEmpty()) {
                    if (body instanceof FormBody) {
                        // isPost makes buildSignedQuery URL-decode each value before joining it.
                        isPost = true;
                        FormBody formBody = (FormBody) body;
                        // A form field name that appears twice keeps only its last value in the
                        // map, so only that value is signed.
                        for (int i = 0; i < formBody.size(); i++) {
                            params.put(formBody.name(i), formBody.value(i));
                        }
                    } else if (originalRequest.body() instanceof MultipartBody) {
                        // A multipart request is signed with a single files entry whose value is
                        // the parts list, joined through the list's toString. isPost stays false,
                        // so nothing is decoded.
                        MultipartBody fileUploads = (MultipartBody) originalRequest.body();
                        if (fileUploads != null && fileUploads.size() > 0) {
                            params.put("files", fileUploads.parts());
                        }
                    }
                } else {
                    // queryParameter gives the first value of a repeated name, so for ?a=1&a=2
                    // only a=1 is signed. A name written without = yields null and is left out.
                    for (String key : names) {
                        String value = originalRequest.url().queryParameter(key);
                        if (value != null) {
                            params.put(key, value);
                        }
                    }
                }
                // The signature is computed before withEncryptCode adds its own parameter.
                // buildSignedQuery would skip a key named encryptCode in any case.
                encryptCode = buildSignedQuery(params, isPost);
                // Every request passing through overwrites this static field, so across all
                // threads it holds the signature of whichever request was signed last.
                YqtApplication.encryptCode = encryptCode;
                // encryptCode always goes into the URL, even when the other parameters travel in a
                // form body.
                Request request = withEncryptCode(originalRequest, encryptCode, params);
                return chain.proceed(request);
            }
        };

        // Added after paramInterceptor and before the logger, so it sees the signed request going
        // out and the raw response coming back.
        Interceptor skipInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // The request is sent first; the header check and the body rewrite happen only on
                // the way back.
                Response originalResponse = chain.proceed(originalRequest);
                // The header is read but not removed, so it still reaches the server with the
                // request.
                String skip = originalRequest.header("X-Skip-Preprocess");
                // Responses with a non-2xx status or without a body pass through unread.
                if (originalResponse.isSuccessful() && originalResponse.body() != null) {
                    // string() buffers the whole body and closes the original. That is why both
                    // branches below attach a new body built from the text with the same content
                    // type; passing originalResponse on would hand Retrofit a consumed body.
                    String responseText = originalResponse.body().string();
                    boolean skipPreprocess = "true".equals(skip);
                    if (skipPreprocess) {
                        ResponseBody newBody = ResponseBody.create(responseText, originalResponse.body().contentType());
                        return originalResponse.newBuilder().body(newBody).build();
                    }
                    // checkResponse returns the same text, so the new body carries the original
                    // content; the check's effect is the possible kicked-out dialog.
                    responseText = checkResponse(responseText);
                    ResponseBody newBody = ResponseBody.create(responseText, originalResponse.body().contentType());
                    return originalResponse.newBuilder().body(newBody).build();
                }
                return originalResponse;
            }
        };


        // Application interceptors run in the order added: paramInterceptor, then skipInterceptor,
        // then the logger. retryOnConnectionFailure retries some connection failures beneath all
        // three without running them again. Connect, read and write each time out after three
        // minutes, and the TLS socket factory and host name verifier come from HttpConfig.
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(HttpConfig.createSslSocketFactory(), new HttpConfig.HttpConfigVerifier())
                .hostnameVerifier(new HttpConfig.HttpConfigInterceptor())
                .addInterceptor(paramInterceptor)
                .addInterceptor(skipInterceptor)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                    @Override
                    public void log(String message) {
                        // Log lines go to Utils.i under the Url tag. In debug mode the BODY level
                        // writes full headers and bodies, including the encryptCode in the URL;
                        // otherwise NONE writes nothing.
                        Utils.i("Url", message);
                    }
                }).setLevel(AppConstants.debugMode ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE)).retryOnConnectionFailure(true)
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();

        // Gson converts bodies into the pojo types, and the RxJava 1 call adapter lets the service
        // methods return Observables. Retrofit throws at build time if the base URL's path does
        // not end in a slash.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(AppConstants.apiUrl)
                .build();
    }

    //检查返回结果是否有效
    public static String checkResponse(String responseData) {
        // Called by skipInterceptor for every successful response not marked to skip; the result
        // is always the input text.
        String responseText = checkResponseCode(responseData);
        return responseText;
    }

    //检查返回码，特定错误码时退出登录
    public static String checkResponseCode(String responseData) {
        // If the JSON has a "code" field equal to 103, 1001, 1003, 1004 or 1013, the user is
        // logged out through CommonManager.showKickedOutDialog. The code is compared as text. Any
        // exception while parsing or reading fields is caught, and the input is always returned
        // unchanged.
        try {
            // Text that is not valid JSON, or not a JSON object, throws here and ends the check
            // with the body untouched.
            JsonObject json = new Gson().fromJson(responseData, JsonObject.class);

            if (json.has("code")) {
                // getAsString turns a numeric code into text, so both code 1001 and code "1001"
                // match below.
                String code = json.get("code").getAsString();
                // The message is read for every response that has a code, before the code is
                // tested. If the field is absent or JSON null, the resulting exception ends the
                // check and no dialog is shown, even for a logout code.
                final String message = json.get("message").getAsString();
                //退出
                if (CommonManager.isEqualNonEmpty(code, "103") ||
                        CommonManager.isEqualNonEmpty(code, "1001") ||
                        CommonManager.isEqualNonEmpty(code, "1003") ||
                        CommonManager.isEqualNonEmpty(code, "1004") ||
                        CommonManager.isEqualNonEmpty(code, "1013")) {
                    // Interceptors run on the network thread; the dialog is shown on the main one.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CommonManager.showKickedOutDialog(message);
                        }
                    });
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("解析响应失败: ").append(e.getMessage());
        }

        // Callers always get the original text, so a logout response still reaches the endpoint's
        // subscriber while the dialog is queued on the main thread.
        return responseData;
    }

    // 按键排序拼接参数并计算签名
    public static String buildSignedQuery(Map<String, Object> params, boolean isPost) {
        // Keys sort in String natural order, which compares UTF-16 units and puts uppercase before
        // lowercase: keys b, A, a sort as A, a, b.
        ArrayList<String> mapKeys = new ArrayList<String>(params.keySet());
        Collections.sort(mapKeys);
        StringBuilder sb = new StringBuilder();
        // With no keys, the builder stays empty and that empty text goes straight to sign.
        if (!mapKeys.isEmpty()) {
            if (isPost) {
                for (String key : mapKeys) {
                    // A parameter named encryptCode is never part of the string it is signed into.
                    if (!CommonManager.isEqualNonEmpty(key, "encryptCode")) {
                        sb.append("&");
                        sb.append(key);
                        sb.append("=");
                        // For form posts each value is URL-decoded with the platform default
                        // charset before joining. For example, "x%20y" is signed as "x y".
                        // A value that cannot be decoded is signed as it is.
                        String value = params.get(key).toString();
                        try {
                            // URLDecoder also turns + into a space, so a+b is signed as a b.
                            value = URLDecoder.decode(value);
                        } catch (IllegalArgumentException e) {
                            // keep the raw value
                        }
                        sb.append(value);
                    }
                }
            } else {
                for (String key : mapKeys) {
                    if (!CommonManager.isEqualNonEmpty(key, "encryptCode")) {
                        sb.append("&");
                        sb.append(key);
                        sb.append("=");
                        // GET values are joined as stored. Query values arrive already decoded by
                        // HttpUrl.queryParameter, and a multipart files entry is joined through
                        // the list's toString.
                        sb.append(params.get(key));
                    }
                }
            }

        }
        // Each pair starts with &, so removing the first & drops only the leading one. For
        // example, {b=2, a=1} joins as &a=1&b=2, and a=1&b=2 is what gets signed.
        String query = sb.toString().replaceFirst("&", "");
        return sign(query);
    }

    // 加盐后计算签名
    public static String sign(String val) {
        // A value that CommonManager.isNotEmpty rejects is returned as it came, with no salt or
        // hashing.
        if (!CommonManager.isNotEmpty(val)) {
            return val;
        }
        // The fixed salt is prefixed to the joined parameters and the whole string goes to
        // CommonManager.md5Hex. Changing the salt, the key order or the joining format changes
        // every encryptCode sent.
        return CommonManager.md5Hex("SIGN_SALT_PLACEHOLDER" + val);
    }

    //保存预警
    public void saveWarn2(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        // Every endpoint method has this shape. subscribeOn(io) runs the blocking HTTP call off
        // the caller's thread, and unsubscribeOn(io) runs unsubscribe work on an IO thread too.
        // observeOn(mainThread) delivers results and errors to cs on the Android main thread.
        // Nothing is returned, and the request starts as soon as subscribe is called.
        GetSaveWarn ss = retrofit.create(GetSaveWarn.class);
        ss.saveWarn(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取热词列表=======================
    public void getSearchHotLists(ResultSubscriber<SentiKeywordLists> cs, Map<String, String> map) {
        GetSearchHotList ss = retrofit.create(GetSearchHotList.class);
        // The map goes to GetSearchHotList.getLists unchanged; paramInterceptor signs it whether
        // it ends up in the query or in a form body.
        ss.getLists(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取新闻详情=======================
    public void getSentiNewsDetail(ResultSubscriber<NewsDetail> cs, Map<String, String> map) {
        GetSentiNewsDetail ss = retrofit.create(GetSentiNewsDetail.class);
        // Parsed into NewsDetail, the same type getNewsDetail gets through a different service
        // interface.
        ss.getNews(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getSerial(ResultSubscriber<CommonResult> cs, Map<String, String> map){
        GetSerial ss = retrofit.create(GetSerial.class);
        // As with every endpoint, a kicked-out code in this body also queues the dialog from
        // checkResponseCode before cs receives the CommonResult.
        ss.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取溯源列表=======================
    public void getSourceTrace(ResultSubscriber<SourceNewsLists> cs, Map<String, String> map) {
        GetSourceTrace ss = retrofit.create(GetSourceTrace.class);
        // Gson parses the body text that skipInterceptor rebuilt into SourceNewsLists.
        ss.getLists(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getTemplet(ResultSubscriber<TempletResult> cs, Map<String, String> map) {
        GetTemplet getTemplet = retrofit.create(GetTemplet.class);
        // Goes through GetTemplet.getInfo, and the checked response is converted to TempletResult.
        getTemplet.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }


    //时间分布=======================
    public void getTimeDistribution(ResultSubscriber<ChartResult> cs, Map<String, String> map) {
        GetTimeDistribution gc = retrofit.create(GetTimeDistribution.class);
        // Returns ChartResult, the type also used by getAreaDistribution, getMediaSource and
        // getOriginalEmotion.
        gc.getData(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //申请试用
    public void getTrial2(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetTrial trial = retrofit.create(GetTrial.class);
        // Sends the whole map through GetTrial.getTrial; applyTrial uses the same interface
        // through apply with separate arguments.
        trial.getTrial(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getUpdateInfo(ResultSubscriber<UpdateInfo> cs, Map<String, String> map) {
        GetUpdateInfo updateInfo = retrofit.create(GetUpdateInfo.class);
        // Parsed into UpdateInfo; parameters are signed like any other request before they leave.
        updateInfo.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    上传设备ID=======================
    public void uploadDeviceId(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetUploadDeviceId getUploadDeviceId = retrofit.create(GetUploadDeviceId.class);
        // The device id fields in map are signed together with any other entries the caller adds.
        getUploadDeviceId.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //用户信息
    public void getUserDetail(ResultSubscriber<LoginResult> cs, Map<String, String> map) {
        GetUserDetail getUserDetail = retrofit.create(GetUserDetail.class);
        // Yields LoginResult, the type that getUserModify, login and rsaLogin return as well.
        getUserDetail.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //用户信息修改
    public void getUserModify(ResultSubscriber<LoginResult> cs, Map<String, String> map) {
        GetUserModify userModify = retrofit.create(GetUserModify.class);
        // Same LoginResult type as getUserDetail, through GetUserModify.getInfo.
        userModify.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取设置
    public void getUserSearchSet(ResultSubscriber<UserSearchSetResult> cs, Map<String, String> map) {
        GetUserSearchSet userSearchSet = retrofit.create(GetUserSearchSet.class);
        // Parsed into UserSearchSetResult, unlike getUserSettings, which yields CommonResult.
        userSearchSet.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取设置
    public void getUserSettings(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetUserSettings userSettings = retrofit.create(GetUserSettings.class);
        // Issues the same GetUserSettings.getInfo call as fetchUserSettings, so the two are
        // interchangeable.
        userSettings.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }


    //查看预警=======================
    public void getWarnDetail(ResultSubscriber<WarnDetail> cs, Map<String, String> map) {
        GetWarnDetail gw = retrofit.create(GetWarnDetail.class);
        // Uses GetWarnDetail, while getWarnDetail2 uses GetWarnDetail2; each interface's getWarn
        // decides the endpoint, and both parse into WarnDetail.
        gw.getWarn(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getWarnDetail2(ResultSubscriber<WarnDetail> cs, Map<String, String> map) {
        GetWarnDetail2 gw = retrofit.create(GetWarnDetail2.class);
        // Differs from getWarnDetail only in the service interface it creates.
        gw.getWarn(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //查看预警详情列表=======================
    public void getWarnDetailLists(ResultSubscriber<WarnDetailLists> cs, Map<String, String> map) {
        GetWarnDetailLists getWarnDetailLists = retrofit.create(GetWarnDetailLists.class);
        // Parsed into WarnDetailLists through GetWarnDetailLists.getInfo.
        getWarnDetailLists.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //预警方案列表
    public void getWarnPlanList(ResultSubscriber<WarnPlanLists> cs, Map<String, String> map) {
        GetWarnPlanList gp = retrofit.create(GetWarnPlanList.class);
        // Warn plans arrive as WarnPlanLists through GetWarnPlanList.getLists.
        gp.getLists(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    查看关联新闻
    public void getWarnNews2(ResultSubscriber<CommonResponse> cs, Map<String, String> map) {
        GetNewsDetail gn = retrofit.create(GetNewsDetail.class);
        // Calls getWarnNews on GetNewsDetail, the interface getNewsDetail uses for getNews, and
        // parses into CommonResponse rather than a pojo type.
        gn.getWarnNews(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }
    //    查看关联情感
    public void getWarnSentiLists(ResultSubscriber<SentiKeywordLists> cs, Map<String, String> map) {
        GetWarnSentiLists ws = retrofit.create(GetWarnSentiLists.class);
        // Sentiment keywords arrive as SentiKeywordLists, the type getSearchHotLists also uses.
        ws.getKeyword(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    查看预警推送=======================
    public void getWarningPushLists(ResultSubscriber<WarningPush> cs, Map<String, String> map) {
        GetWarningPushLists wp = retrofit.create(GetWarningPushLists.class);
        // Parsed into WarningPush through GetWarningPushLists.getKeyword.
        wp.getKeyword(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    修改分组=======================
    public void postModGroup(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        PostModGroup pm = retrofit.create(PostModGroup.class);
        // The group changes in map go to PostModGroup.postGroup, and the result arrives as
        // CommonResult.
        pm.postGroup(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    发送验证码=======================
    public void sendVerificationCode(ResultSubscriber<CommonResult> cs, String pbEid, String sign, Map<String, String> header) {
        VerificationCode vc = retrofit.create(VerificationCode.class);
        // pbEid, sign and the header map go to VerificationCode.sendCode as given. This sign
        // argument comes from the caller and is separate from the encryptCode that
        // paramInterceptor adds.
        vc.sendCode(pbEid, sign, header).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //申请试用=======================
    public void applyTrial(ResultSubscriber<CommonResult> cs, String name, String phone,
                           String verifyCode, String token, String ip, String pbEid, String appVer, Map<String, String> header) {
        // name, phone, verifyCode and token are URL-encoded here with the platform default
        // charset, while ip, pbEid and appVer are passed as given. For example, "a b" becomes
        // "a+b", and a null in any of the four encoded fields throws NullPointerException before
        // any request is made.
        name= URLEncoder.encode(name);
        phone = URLEncoder.encode(phone);
        verifyCode = URLEncoder.encode(verifyCode);
        token = URLEncoder.encode(token);
        GetTrial trial = retrofit.create(GetTrial.class);
        trial.apply(name, phone, verifyCode, token, ip, pbEid, appVer, header).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void fetchUserSettings(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        // Same call as getUserSettings.
        GetUserSettings settings = retrofit.create(GetUserSettings.class);
        settings.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }


    public Request withEncryptCode(Request request, String encryptCode, HashMap<String, Object> params) {
        // Returns a copy of the request with encryptCode appended to the query and a Connection:
        // close header. Both are appended rather than replaced, so an encryptCode already in the
        // URL stays next to the new one. Connection: close asks for the socket to be closed after
        // this exchange instead of kept for reuse.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        urlBuilder.addQueryParameter("encryptCode", encryptCode);
        HttpUrl newUrl = urlBuilder.build();
        Request newRequest = request.newBuilder()
                .addHeader("Connection", "close")
                .url(newUrl)
                .build();
        HttpUrl hu = newRequest.url();
        return newRequest;
    }

    public void getAllGroupLists(ResultSubscriber<GroupLists> cs, Map<String, String> map) {
        // Parsed into GroupLists, the same type getGroupLists and getKeywordGroupLists return.
        GetAllGroupLists gp = retrofit.create(GetAllGroupLists.class);
        gp.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getAreaDistribution(ResultSubscriber<ChartResult> cs, Map<String, String> map) {
        // Area distribution arrives as ChartResult through GetAreaDistribution.getData.
        GetAreaDistribution ga = retrofit.create(GetAreaDistribution.class);
        ga.getData(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取简报类型
    public void getBriefType(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetBriefType getBriefType = retrofit.create(GetBriefType.class);
        // Brief types arrive as CommonResult through GetBriefType.getInfo.
        getBriefType.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //修改预警推送
    public void getChangeWarnPush(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetChangeWarnPush getChangeWarnPush = retrofit.create(GetChangeWarnPush.class);
        // The push change in map is signed and sent through GetChangeWarnPush.getInfo.
        getChangeWarnPush.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //收藏列表
    public void getCollectionList2(ResultSubscriber<FavorLists> cs, Map<String, String> map) {
        GetFavorLists cl = retrofit.create(GetFavorLists.class);
        // Uses getCollectionList on GetFavorLists, while getFavorLists uses getInfo on the same
        // interface; both parse into FavorLists.
        cl.getCollectionList(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getCommonInfo(ResultSubscriber<CommonInfo> cs, Map<String, String> map) {
        GetCommon getCommon = retrofit.create(GetCommon.class);
        // Parsed into CommonInfo through GetCommon.getInfo.
        getCommon.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    删除预警
    public void deleteWarn(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetDelWarn dw = retrofit.create(GetDelWarn.class);
        // The warning named by map is sent through GetDelWarn.delWarn, and the result arrives as
        // CommonResult.
        dw.delWarn(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //收藏列表
    public void getFavorLists(ResultSubscriber<FavorLists> cs, Map<String, String> map) {
        GetFavorLists fl = retrofit.create(GetFavorLists.class);
        // Same interface as getCollectionList2, through getInfo.
        fl.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getFavoriteList(ResultSubscriber<FavoriteList> cs, Map<String, String> map) {
        GetFavoriteList fl = retrofit.create(GetFavoriteList.class);
        // Parsed into FavoriteList, a different type from the FavorLists of getFavorLists.
        fl.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void forgetPassword(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetForgetPw getForgetPw = retrofit.create(GetForgetPw.class);
        // The request is signed like any other, since paramInterceptor does not depend on a login
        // state.
        getForgetPw.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getGroupLists(ResultSubscriber<GroupLists> cs, Map<String, String> map) {
        GetGroupLists sourceTrace = retrofit.create(GetGroupLists.class);
        // Parsed into GroupLists through GetGroupLists.getInfo.
        sourceTrace.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getKeywordGroupLists(ResultSubscriber<GroupLists> cs, Map<String, String> map) {
        GetKeywordGroupLists gp = retrofit.create(GetKeywordGroupLists.class);
        // Keyword groups arrive as GroupLists through GetKeywordGroupLists.getInfo.
        gp.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取启动注意事项
    public void getLaunchNote(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetLaunchNote getLaunchNote = retrofit.create(GetLaunchNote.class);
        // Launch notes arrive as CommonResult through GetLaunchNote.getInfo.
        getLaunchNote.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    /**
     * 登录  返回对象
     */
    public void login(ResultSubscriber<LoginResult> cs, Map<String, String> map) {
        GetLogin login = retrofit.create(GetLogin.class);
        // Goes through the same signing interceptor as every other call; rsaLogin uses getRSALogin
        // on the same GetLogin interface.
        login.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void logout(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetLogout login = retrofit.create(GetLogout.class);
        // A response carrying one of the kicked-out codes also queues showKickedOutDialog through
        // skipInterceptor.
        login.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getMediaSource(ResultSubscriber<ChartResult> cs, Map<String, String> map) {
        GetMediaSource getMediaSource = retrofit.create(GetMediaSource.class);
        // Media source chart data arrives as ChartResult through GetMediaSource.getData.
        getMediaSource.getData(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    查看新闻详情
    public void getNewsDetail(ResultSubscriber<NewsDetail> cs, Map<String, String> map) {
        GetNewsDetail gn = retrofit.create(GetNewsDetail.class);
        // Uses getNews on GetNewsDetail and parses into NewsDetail.
        gn.getNews(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //获取新闻列表=======================
    public void getNewsHotLists(ResultSubscriber<NewsLists> cs, Map<String, String> map) {
        GetNewsHotLists gn = retrofit.create(GetNewsHotLists.class);
        // Hot news arrives as NewsLists through GetNewsHotLists.getNewsLists.
        gn.getNewsLists(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    原始情感
    public void getOriginalEmotion(ResultSubscriber<ChartResult> cs, Map<String, String> map) {
        GetOriginalEmotion oe = retrofit.create(GetOriginalEmotion.class);
        // Original sentiment chart data arrives as ChartResult through GetOriginalEmotion.getData.
        oe.getData(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void getPushNewsLists(ResultSubscriber<PushNewsLists> cs, Map<String, String> map) {
        GetPushNewsLists pu = retrofit.create(GetPushNewsLists.class);
        // Pushed news arrives as PushNewsLists through GetPushNewsLists.getNewsLists.
        pu.getNewsLists(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    //    RSA登录
    public void rsaLogin(ResultSubscriber<LoginResult> cs, Map<String, String> map) {
        GetLogin login = retrofit.create(GetLogin.class);
        // Uses getRSALogin on GetLogin and yields LoginResult like login.
        login.getRSALogin(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

    public void resetPassword(ResultSubscriber<CommonResult> cs, Map<String, String> map) {
        GetResetPassword resetPassword = retrofit.create(GetResetPassword.class);
        // The new password fields in map are signed and sent through GetResetPassword.getInfo.
        resetPassword.getInfo(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }

}
