/*
 * One GET sending the map as query parameters to the news group path, emitting NewsGroupResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.NewsGroupResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取常用组
 */
public interface GetNewsGroup {
    @GET("v2/news/group/get.xhtml?")
    Observable<NewsGroupResult> getGroup(@QueryMap Map<String, String> map);
}
