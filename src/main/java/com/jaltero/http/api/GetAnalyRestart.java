/*
 * Retrofit POST to the event analysis addTask path; the map is sent as query parameters and the
 * reply is parsed as CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 轻舆情重启任务
 */
public interface GetAnalyRestart {
    @POST("v2/event/analysis/addTask.xhtml?")
    Observable<CommonResult> reAnaly(@QueryMap Map<String,String> params);


}
