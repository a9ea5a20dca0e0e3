/*
 * Retrofit POST with no body that puts the map in the query string and fetches media-level warning
 * stats as WarningStat.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WarningStat;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarningMediaLevel {

    @POST("v2/warning/stat/mediaLevel.xhtml?")
    Observable<WarningStat> getWarningMediaLevel(@QueryMap Map<String, String> params);
}
