/*
 * Retrofit multipart image upload that sends a named description part and puts extra parameters in
 * the query string.
 */
package com.jaltero.http.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface GetUpLoadImage {

    /**
     * Returns a raw Call rather than an Observable, so the caller must execute or enqueue it and
     * then close the ResponseBody.
     */
    @POST("v2/user/upLoadImage.xhtml?")
    @Multipart
    Call<ResponseBody> uploadImage(@Part("description") RequestBody description,
                                   @Part MultipartBody.Part profilePhoto, @QueryMap Map<String, String> params);
}
