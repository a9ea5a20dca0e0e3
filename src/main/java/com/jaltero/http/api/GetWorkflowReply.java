/*
 * Retrofit POST that sends the map as a form-encoded body to the workflow reply endpoint,
 * returning CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetWorkflowReply {

    @FormUrlEncoded
    @POST("v2/workflow/getWorkflowReply.xhtml")
    Observable<CommonResult> getData(@FieldMap Map<String, String> params);
}
