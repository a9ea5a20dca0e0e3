/*
 * Both calls emit NewsLists. The guancha POST puts its parameters in the query string, just like
 * the v2 news GET.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.NewsLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetNewsLists {
    @POST("v2/guancha/guanchaList.xhtml?")
    Observable<NewsLists> getGuanChaList(@QueryMap Map<String, String> map);

    @GET("v2/news/list.xhtml?")
    Observable<NewsLists> getNewsLists(@QueryMap Map<String, String> map);
}
