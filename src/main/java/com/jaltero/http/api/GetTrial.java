/*
 * Retrofit calls for the trial endpoint, which posts a form-encoded body, and the apply endpoint,
 * which sends everything in the query string.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetTrial {

    @FormUrlEncoded
    @POST("sys/trial.xhtml")
    Observable<CommonResult> getTrial(@FieldMap Map<String, String> params);

    /**
     * Retrofit leaves any null named argument out of the URL, but the map's keys and values must
     * not be null.
     */
    @POST("sys/apply.xhtml?")
    Observable<CommonResult> apply(@Query("txtName") String name, @Query("txtMobile") String mobile,
                                   @Query("txtCompany") String company, @Query("vCode") String vCode, @Query("sendType") String sendType,
                                   @Query("phoneChannel") String phoneChannel, @Query("province") String province,
                                   @QueryMap Map<String, String> params);
}
