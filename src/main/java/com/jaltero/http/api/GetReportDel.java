/*
 * One POST with its parameters in the query string rather than a body, emitting a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetReportDel {
    //删除研判报告
    @POST("v2/event/analysis/deleteReport.xhtml?")
    Observable<CommonResult> delReport(@QueryMap Map<String, String> map);
}
