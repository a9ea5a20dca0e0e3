/*
 * Retrofit GET that fetches the weibo analysis count with the map as query parameters and parses
 * the reply as AnalysisCountInfo.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalysisCountInfo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWeiboAnalyCount {

    @GET("v2/auth/weibo/analysis/user/analysisCount.xhtml?")
    Observable<AnalysisCountInfo> getAnaly(@QueryMap Map<String, String> params);
}
