/*
 * Retrofit calls that upload an image as a multipart part and refresh the user token, each
 * returned as an Observable.
 */
package com.jaltero.http.api;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.pojo.CommonResult;

import okhttp3.MultipartBody;

import rx.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;


public interface GetUserSettings {

    /**
     * The part must carry its own form name, because Retrofit forbids naming a MultipartBody.Part
     * in the annotation.
     */
    @POST("invitation/upload")
    @Multipart
    Observable<BaseResponse> uploadImage(@Part MultipartBody.Part profilePhoto,
                                           @QueryMap Map<String, String> params);

    /**
     * Replies as CommonResult, unlike the upload above, which uses Observable.
     */
    @GET("auth/user/updateTokenUser.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> params);
}
