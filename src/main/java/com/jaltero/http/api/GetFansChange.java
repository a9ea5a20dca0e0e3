/*
 * Retrofit call posting the map as URL-encoded form fields to the fans chart endpoint, emitting
 * the parsed ChartResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetFansChange {
    @FormUrlEncoded
    @POST("v2/chart/fansChart.xhtml")
    Observable<ChartResult> getData(@FieldMap Map<String, String> map);
}
