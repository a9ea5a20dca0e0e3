/*
 * One GET sending the map as query parameters to the keyword news list path, emitting NewsLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.NewsLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取关键词对应的新闻列表
 */
public interface GetNewsHotLists {

    @GET("auth/news/keyword/news/list.xhtml?")
    Observable<NewsLists> getNewsLists(@QueryMap Map<String, String> map);

}
