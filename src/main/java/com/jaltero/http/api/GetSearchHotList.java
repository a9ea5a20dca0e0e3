/*
 * One GET sending the map as query parameters to the hot news top count path, emitting
 * SentiKeywordLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SentiKeywordLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取热度榜和微信里面的人物榜
 */
public interface GetSearchHotList {
    @GET("auth/search/keyword/getHotNewsTopCountTwos.xhtml?")
    Observable<SentiKeywordLists> getLists(@QueryMap Map<String, String> map);
}
