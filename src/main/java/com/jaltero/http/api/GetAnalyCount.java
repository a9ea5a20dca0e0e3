/*
 * Retrofit POST to the event analysis user count path, sending the map as query parameters and
 * parsing the reply into AnalysisCountInfo.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalysisCountInfo;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetAnalyCount {
    /**
     * 获取个人投放总数 v2/event/analysis/user/count.xhtml?
     */
    @POST("v2/event/analysis/user/count.xhtml?")
    Observable<AnalysisCountInfo> getAnaly(@QueryMap Map<String, String> paramsMap);
}
