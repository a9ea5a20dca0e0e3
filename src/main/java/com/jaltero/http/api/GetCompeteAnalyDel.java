/*
 * Retrofit GET, not POST, to the auth analysis delete path; the map becomes query parameters and
 * the reply a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 竞品分析delete
 */
public interface GetCompeteAnalyDel {
    @GET("v2/auth/analysis/delete.xhtml?")
    Observable<CommonResult> delAnaly(@QueryMap Map<String,String> params);

}
