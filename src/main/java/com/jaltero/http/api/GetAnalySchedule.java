/*
 * Retrofit POST to the queryTask path, sharing the AnalyLists reply type with GetAnalyLists; the
 * map is sent as query parameters.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalyLists;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 轻舆情进度查询
 */
public interface GetAnalySchedule {
    @POST("v2/event/analysis/queryTask.xhtml?")
    Observable<AnalyLists> getSchedule(@QueryMap Map<String,String> params);
}
