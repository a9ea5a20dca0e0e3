/*
 * One GET sending the map as query parameters to the start path and emitting a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

//给APP添加新闻标签，即启动后的信息
public interface GetLaunchNote {
    @GET("auth/user/start.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
