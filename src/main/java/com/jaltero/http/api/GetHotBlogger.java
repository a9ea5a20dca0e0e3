/*
 * A POST with its parameters in the query string, not the body, emitting the blogger chart as
 * ChartResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetHotBlogger {
    @POST("v2/chart/weibo/blogger.xhtml?")
    Observable<ChartResult> getData(@QueryMap Map<String, String> map);
}
