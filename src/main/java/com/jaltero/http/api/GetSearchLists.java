/*
 * One GET sending the map as query parameters to the systwos keyword news list, emitting
 * SentimentLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SentimentLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 拉取搜索列表
 */
public interface GetSearchLists {
    @GET("systwos/auth/search/keyword/news/list.xhtml")
    Observable<SentimentLists> getSearchLists(@QueryMap Map<String, String> map);//根据关键词获取舆情信息接口
}
