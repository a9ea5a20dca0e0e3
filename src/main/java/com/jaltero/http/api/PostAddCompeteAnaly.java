/*
 * Retrofit calls in one interface, covering an analysis add, a manual warning fetch, a push
 * forward call and an image upload, each returned as an Observable.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.WarningPush;
import com.jaltero.pojo.push.PushRoot;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PostAddCompeteAnaly {

    @POST("v2/auth/analysis/add.xhtml")
    @FormUrlEncoded
    Observable<CommonResult> postAnaly(@FieldMap Map<String, String> params);

    @POST("v2/warning/getManualEsWarning.xhtml?")
    Observable<WarningPush> getManualEsWarning(@QueryMap Map<String, String> params);

    @GET("api/push/app/forward/iface/port.action?")
    Observable<PushRoot> getPush(@QueryMap Map<String, String> params);

    /**
     * Same path as the multipart upload in GetUpLoadImage, but here the map is sent as a
     * form-encoded body.
     */
    @POST("v2/user/upLoadImage.xhtml")
    @FormUrlEncoded
    Observable<CommonResult> getUpLoadImage(@FieldMap Map<String, String> params);

}
