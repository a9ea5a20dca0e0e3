/*
 * One GET sending the map as query parameters to the forgot-password path, emitting a
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 忘记密码
 */
public interface GetForgetPw {
    @GET("user/forgotPassword.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
