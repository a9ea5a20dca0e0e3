/*
 * Retrofit POST to the event analysis task list path, sending the map as query parameters and
 * emitting an AnalyLists result.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalyLists;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetAnalyLists {
    /**
     * 获取个人投放数据  v2/event/analysis/task/list.xhtml?
     */
    @POST("v2/event/analysis/task/list.xhtml?")
    Observable<AnalyLists> getAnaly(@QueryMap Map<String, String> paramsMap);
}
