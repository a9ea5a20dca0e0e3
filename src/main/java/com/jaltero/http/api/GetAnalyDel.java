/*
 * Retrofit POST to the event analysis deleteTask path; the map goes as query parameters and the
 * reply parses as CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 删除轻舆情任务
 */
public interface GetAnalyDel {
    @POST("v2/event/analysis/deleteTask.xhtml?")
    Observable<CommonResult> delAnaly(@QueryMap Map<String,String> params);

}
