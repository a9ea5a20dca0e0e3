/*
 * Retrofit POST to the competitive detail path, with the map as query parameters and the reply
 * parsed into CompeteAnalyInfo.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CompeteAnalyInfo;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 竞品分析info
 */
public interface GetCompeteAnalyInfo {
    @POST("v2/auth/competitive/detail.xhtml?")
    Observable<CompeteAnalyInfo> getAnaly(@QueryMap Map<String, String> paramsMap);
}
