/*
 * Retrofit POST with no body that puts the map in the query string and fetches total-sensitive
 * warning stats as WarningStat.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WarningStat;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarningSensitive {

    @POST("v2/warning/stat/totalSensitive.xhtml?")
    Observable<WarningStat> getTotalSensitive(@QueryMap Map<String, String> params);

}
