/*
 * Three calls, and each emits LoginResult. Only the first GET carries the static skip-preprocess
 * header, and the two POSTs send their parameters in the query string.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.LoginResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 登录
 */

public interface GetLogin {
    //这个接口不进行预处理
    @Headers("X-Skip-Preprocess: true")
    @GET("user/login.xhtml?")
    Observable<LoginResult> getInfo(@QueryMap Map<String, String> map);

    @POST("v2/user/onlylogin.xhtml?")
    Observable<LoginResult> getRSALogin(@QueryMap Map<String, String> map);

    /**
     * Retrofit leaves a null username, vcode or checkUserName argument out of the query.
     */
    @POST("v2/user/emaillogin.xhtml?")
    Observable<LoginResult> getEmailLogin(@Query("username") String userName, @Query("vcode") String vcode, @Query("checkUserName") String checkUserName, @QueryMap Map<String, String> map);

}
