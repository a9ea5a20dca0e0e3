/*
 * One GET sending the map as query parameters to the reply confirmation path, emitting a
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 消息管理---消息接收确认
 */
public interface GetMsgConfirm {
    @GET("mpi/userReplyMsgAffirmance.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
