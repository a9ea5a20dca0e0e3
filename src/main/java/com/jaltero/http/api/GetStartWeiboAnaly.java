/*
 * Retrofit GET that passes the map as query parameters to the weibo analysis task start endpoint,
 * returning CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetStartWeiboAnaly {

    @GET("v2/auth/weibo/analysis/task/start.xhtml?")
    Observable<CommonResult> getStart(@QueryMap Map<String, String> params);
}
