/*
 * Retrofit GET to the auth analysis count path, reusing the AnalysisCountInfo reply type of
 * GetAnalyCount; the map is sent as query parameters.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalysisCountInfo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetCompeteCount {
    /**
     * 获取个人投放总数 v2/auth/analysis/count.xhtml?
     */
    @GET("v2/auth/analysis/count.xhtml?")
    Observable<AnalysisCountInfo> getAnaly(@QueryMap Map<String, String> paramsMap);
}
