/*
 * Two password reset calls, both emitting CommonResult and sending the map in the query string.
 * One is a GET on the auth path and the other a POST on the v2 path.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 重置密码
 */
public interface GetResetPassword {
    @GET("auth/user/resetPassword.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);

    @POST("v2/user/resetPassword.xhtml?")
    Observable<CommonResult> getResetPassword(@QueryMap Map<String, String> map);
}
