/*
 * Retrofit GET for the workflow new-detail endpoint that sends the map as query parameters,
 * returning CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWorkflowDetail {

    @GET("v2/workflow/getWorkflowNewDetail.xhtml?")
    Observable<CommonResult> getData(@QueryMap Map<String, String> params);
}
