/*
 * Builds a second, independent Retrofit client for the open gateway, with its own OkHttpClient and
 * base URL, and offers one endpoint method through a lazily created shared instance. Unlike
 * ApiClient2, it adds no signature and does not inspect response bodies. Its only interceptors log
 * traffic and add Connection: close to each request.
 */
package app.api;

import app.config.AppConfig;
import app.network.HttpConfig;

import rx.android.schedulers.AndroidSchedulers;

import com.jaltero.http.api.PostAddCompeteAnaly;
import com.jaltero.pojo.push.PushRoot;
import com.jaltero.utils.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.config.AppConstants;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import rx.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import subscriber.ResultSubscriber;
public class OpenApiClient {
    /**
     * Field initializers run before the constructor body, so baseUrl is already resolved through
     * AppConfig.serverUrl when Retrofit is built from it. Changing the field later does not affect
     * the built Retrofit.
     */
    public String baseUrl = AppConfig.serverUrl("https://api.example/opengateway/app/");
    public Retrofit retrofit;

    public static OpenApiClient getInstance() {
        // Returns the instance held by OpenApiClientHolder, built the first time the holder class
        // is initialized.
        return OpenApiClientHolder.getInstance();
    }

    public static class OpenApiClientHolder {
        public static OpenApiClient getInstance() {
            return instance;
        }

        public static final OpenApiClient instance = new OpenApiClient();
    }

    public OpenApiClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (AppConstants.debugMode) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Asks for each connection to be closed after its exchange instead of kept in the pool for
        // reuse.
        Interceptor closeHeaderInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request newRequest = originalRequest.newBuilder()
                        .addHeader("Connection", "close")
                        .build();
                return chain.proceed(newRequest);
            }
        };




        // The logger is added before closeHeaderInterceptor, so it logs each request before the
        // Connection header is added. Timeouts, retry and TLS setup match ApiClient2.
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(HttpConfig.createSslSocketFactory(), new HttpConfig.HttpConfigVerifier())
                .hostnameVerifier(new HttpConfig.HttpConfigInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                    @Override
                    public void log(String message) {
                        Utils.i("Url", message);
                    }
                }).setLevel(AppConstants.debugMode ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(closeHeaderInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public void getCompeteAnalyPush(ResultSubscriber<PushRoot> cs, Map<String, String> map) {
        // Same scheduling as ApiClient2's endpoints; the body is parsed into PushRoot with no
        // kicked-out check.
        PostAddCompeteAnaly wp = retrofit.create(PostAddCompeteAnaly.class);
        wp.getPush(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cs);
    }
}
