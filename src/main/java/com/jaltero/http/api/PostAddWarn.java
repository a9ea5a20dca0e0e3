/*
 * Retrofit POST that sends the map as a form-encoded body to the news warning set endpoint,
 * returning CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PostAddWarn {

    @FormUrlEncoded
    @POST("v2/news/warning/set.xhtml")
    Observable<CommonResult> postWarn(@FieldMap Map<String, String> params);
}
