/*
 * Retrofit POST with no body that puts the map in the query string and fetches tendency chart data
 * as ChartResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetTimeDistribution {
    @POST("v2/chart/tendencyImgData.xhtml?")
    Observable<ChartResult> getData(@QueryMap Map<String, String> params);
}
