/*
 * One GET sending the map as query parameters to the remind-again path, emitting a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 发送提醒
 */
public interface GetSendRemind {
    @GET("mpi/againRemindMsg.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
