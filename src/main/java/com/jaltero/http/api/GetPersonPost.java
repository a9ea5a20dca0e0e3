/*
 * One POST with its parameters in the query string, not a body, emitting the personal post chart.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetPersonPost {
    @POST("v2/chart/personal/post.xhtml?")
    Observable<ChartResult> getData(@QueryMap Map<String, String> map);
}
