/*
 * One GET sending the map as query parameters to the personal fans chart, emitting ChartResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetPersonFans {
    @GET("v2/auth/chart/personal/fans.xhtml?")
    Observable<ChartResult> getData(@QueryMap Map<String, String> map);
}
