/*
 * Retrofit GET for the user templet endpoint that sends the map as query parameters and adds a
 * fixed X-Skip-Preprocess header to every request.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.TempletResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetTemplet {
    @GET("auth/user/templet.xhtml?")
    @Headers("X-Skip-Preprocess: true")
    Observable<TempletResult> getInfo(@QueryMap Map<String, String> params);
}
