/*
 * One GET sending the map as query parameters to the user push list path, emitting PushNewsLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.PushNewsLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetPushNewsLists {
    //推送的新闻
    @GET("auth/user/push/list.xhtml?")
    Observable<PushNewsLists> getNewsLists(@QueryMap Map<String, String> map);
}
