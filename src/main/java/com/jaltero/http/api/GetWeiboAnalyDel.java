/*
 * Retrofit GET that calls the weibo analysis task delete endpoint with the map as query
 * parameters, returning CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWeiboAnalyDel {
    @GET("v2/auth/weibo/analysis/task/delete.xhtml?")
    Observable<CommonResult> delAnaly(@QueryMap Map<String, String> params);
}
