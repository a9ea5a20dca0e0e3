/*
 * Retrofit POST that sends the map as a form-encoded body to the super-edit involved-content
 * endpoint, returning CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetZhituiInvolved {
    @FormUrlEncoded
    @POST("v2/yqtCommon/getSuperEditDoInvolvedContent.xhtml")
    Observable<CommonResult> getData(@FieldMap Map<String, String> params);

}
