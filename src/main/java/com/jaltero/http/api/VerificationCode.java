/*
 * Declares one Retrofit POST that puts mobile, sendType and the entries of base in the URL query
 * string and yields a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface VerificationCode {
    @POST("sys/verificationCode.xhtml")
    Observable<CommonResult> sendCode(@Query("mobile") String mobile,@Query("sendType") String sendType,@QueryMap Map<String, String> base);
}
