/*
 * Retrofit POST to the keyword deleteContentList path, passing the map as query parameters and
 * yielding a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetDelSentiNews {
    @POST("v2/keyword/deleteContentList.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String,String> params);
}
