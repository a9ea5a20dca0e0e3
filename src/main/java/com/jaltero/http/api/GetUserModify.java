/*
 * Retrofit GET that calls the user modify endpoint with the map as query parameters and parses the
 * reply as LoginResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.LoginResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetUserModify {

    @GET("auth/user/modify.xhtml?")
    Observable<LoginResult> getInfo(@QueryMap Map<String, String> params);
}
