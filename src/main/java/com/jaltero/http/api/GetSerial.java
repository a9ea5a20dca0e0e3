/*
 * Retrofit GET that sends the map as query parameters to the serial assign endpoint, returning
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSerial {

    @GET("serial/assign.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> params);
}
