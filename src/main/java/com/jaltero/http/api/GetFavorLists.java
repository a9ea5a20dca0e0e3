/*
 * Groups favorites-related Retrofit calls. The two GETs pass the map as URL query parameters, and
 * the WisePush pair post it as form fields. Results arrive as CommonResponse or FavorLists,
 * depending on the call.
 */
package com.jaltero.http.api;

import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.FavorLists;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetFavorLists {
    //收藏夹目录
    @GET("systwos/auth/user/favorites/directory/list.xhtml?")
    Observable<CommonResponse> getFavoriteList(@QueryMap Map<String, String> map);

    //收藏夹目录中的新闻列表
    @GET("auth/user/getNewsDefinepage.xhtml?")
    Observable<FavorLists> getInfo(@QueryMap Map<String, String> map);

    /**
     * Though this is a POST, its map goes into the query string, so no parameters travel in the
     * request body.
     */
    @POST("v2/user/getCollectionList.xhtml")
    Observable<FavorLists> getCollectionList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/wiseUser/getWisePushList.xhtml")
    Observable<CommonResponse> getWisePushList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/wiseUser/getWisePushStatList.xhtml")
    Observable<CommonResponse> getWisePushStatList(@FieldMap Map<String, String> map);

}
