/*
 * Retrofit GET to sys/common, sending the map as query parameters and emitting the parsed
 * CommonInfo.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonInfo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetCommon {
    @GET("sys/common.xhtml?")
    Observable<CommonInfo> getInfo(@QueryMap Map<String,String> params);
}
