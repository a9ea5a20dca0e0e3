/*
 * Retrofit GET for the workflow close endpoint that sends the map as query parameters, returning
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWorkflowClose {
    @GET("v2/workflow/getWorkflowClose.xhtml?")
    Observable<CommonResult> getData(@QueryMap Map<String, String> params);
}
