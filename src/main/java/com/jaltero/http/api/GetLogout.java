/*
 * One GET sending the map as query parameters to the user status update path, emitting
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 退出登录
 */
public interface GetLogout {

    @GET("auth/user/updateUserStatus.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
