/*
 * Retrofit POST to the user updUserBriefSource path with the map as query parameters, yielding a
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetBriefType {
    @POST("v2/auth/user/updUserBriefSource.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String,String> params);
}
