/*
 * Retrofit GET to the auth warning delete path; the map becomes query parameters and the reply a
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetDelWarn {
    @GET("auth/warning/delete.xhtml?")
    Observable<CommonResult> delWarn(@QueryMap Map<String,String> params);
}
