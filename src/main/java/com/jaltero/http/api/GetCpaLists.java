/*
 * Retrofit GET to the auth analysis list path, sending the map as query parameters and emitting
 * CpaLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CpaLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 竞品分析lists
 */
public interface GetCpaLists {
    @GET("v2/auth/analysis/list.xhtml?")
    Observable<CpaLists> getAnaly(@QueryMap Map<String,String> params);

}
