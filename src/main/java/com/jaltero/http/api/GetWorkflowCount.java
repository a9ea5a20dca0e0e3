/*
 * Retrofit GET for the workflow count endpoint that sends the map as query parameters, returning
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWorkflowCount {

    @GET("v2/workflow/getWorkflowCount.xhtml?")
    Observable<CommonResult> getData(@QueryMap Map<String, String> params);
}
