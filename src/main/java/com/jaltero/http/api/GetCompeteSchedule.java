/*
 * Retrofit GET to the analysis updateStatus path, returning the same CpaLists type as GetCpaLists;
 * the map is sent as query parameters.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CpaLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 竞品分析shedule
 */
public interface GetCompeteSchedule {
    @GET("v2/auth/analysis/updateStatus.xhtml?")
    Observable<CpaLists> getSchedule(@QueryMap Map<String,String> params);

}
