/*
 * Retrofit GET for the warning list that sends the map as query parameters and parses the reply as
 * WarnPlanLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WarnPlanLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarnPlanList {

    @GET("auth/warning/list.xhtml?")
    Observable<WarnPlanLists> getLists(@QueryMap Map<String, String> params);
}
