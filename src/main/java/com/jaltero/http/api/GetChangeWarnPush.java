/*
 * Retrofit GET to the warning push switch path; the map becomes query parameters and the reply a
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetChangeWarnPush {
    @GET("warning/push/switch.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String,String> params);
}
