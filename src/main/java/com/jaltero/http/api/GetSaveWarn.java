/*
 * One GET sending the map as query parameters to the warning save path, emitting CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 保存预警
 */
public interface GetSaveWarn {
    @GET("auth/warning/save.xhtml?")
    Observable<CommonResult> saveWarn(@QueryMap Map<String, String> map);
}
