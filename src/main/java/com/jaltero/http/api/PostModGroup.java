/*
 * Declares one Retrofit call that posts the entries of base as a form-encoded body and yields a
 * CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PostModGroup {

    @FormUrlEncoded
    @POST("auth/group/addCustomUserGroups.xhtml")
    Observable<CommonResult> postGroup(@FieldMap Map<String, String> base);
}
