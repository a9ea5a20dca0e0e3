/*
 * One GET sending the map as query parameters to the social chart path, emitting ChartResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetPersonSocial {
    @GET("v2/auth/chart/social.xhtml?")
    Observable<ChartResult> getData(@QueryMap Map<String, String> map);
}
