/*
 * One GET sending the map as query parameters to the message reply path, emitting a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 发消息回复
 */
public interface GetSendReply {
    @GET("mpi/msgReply.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
