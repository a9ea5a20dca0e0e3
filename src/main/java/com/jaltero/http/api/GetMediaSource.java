/*
 * Pairs two unrelated calls. The activity chart is posted as URL-encoded form fields and emits
 * ChartResult. The avatar upload puts the file name and image content in the query string beside
 * the map.
 */
package com.jaltero.http.api;

import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetMediaSource {
    @FormUrlEncoded
    @POST("v2/chart/activity.xhtml")
    Observable<ChartResult> getData(@FieldMap Map<String, String> map);//看活动接口

    //上传用户头像
    @POST("v2/user/upLoadImage.xhtml?")
    Observable<CommonResponse> uploadImage(@Query("userHeadFileName") String userHeadFileName, @Query("userHeadContent") String userHeadContent, @QueryMap Map<String, String> map);
}
