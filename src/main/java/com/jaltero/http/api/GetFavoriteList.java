/*
 * Single GET that appends the map as query parameters to the favorites directory path and emits a
 * FavoriteList.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.FavoriteList;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

//收藏夹目录
public interface GetFavoriteList {
    @GET("auth/user/favorites/directory/list.xhtml?")
    Observable<FavoriteList> getInfo(@QueryMap Map<String, String> map);
}
