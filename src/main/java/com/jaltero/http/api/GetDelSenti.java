/*
 * Retrofit GET to the keyword delete path; the map entries become query parameters and the reply
 * parses into CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 舆情避险categray
 */
public interface GetDelSenti {
    @GET("v2/keyword/delete.xhtml?")
    Observable<CommonResult> delSenti(@QueryMap Map<String,String> params);

}
