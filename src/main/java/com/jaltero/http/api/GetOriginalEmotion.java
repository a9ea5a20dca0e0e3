/*
 * One POST sending the map as URL-encoded form fields to the emotion chart path, emitting
 * ChartResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetOriginalEmotion {
    @FormUrlEncoded
    @POST("v2/chart/emotion.xhtml")
    Observable<ChartResult> getData(@FieldMap Map<String, String> map);
}
