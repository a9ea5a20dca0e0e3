/*
 * Retrofit POST with no body that puts the map in the query string and fetches warning origin-type
 * stats as WarningStat.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WarningStat;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarnStatOriginType {
    @POST("v2/warning/stat/originType.xhtml?")
    Observable<WarningStat> getStatOriginType(@QueryMap Map<String, String> params);
}
