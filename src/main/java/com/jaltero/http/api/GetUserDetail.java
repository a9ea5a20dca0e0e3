/*
 * Retrofit GET for the user detail endpoint that sends the map as query parameters and parses the
 * reply as LoginResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.LoginResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetUserDetail {
    @GET("auth/user/detail.xhtml?")
    Observable<LoginResult> getInfo(@QueryMap Map<String, String> params);
}
