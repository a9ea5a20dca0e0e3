/*
 * One GET sending the map as query parameters to the v2 blogger search path, emitting
 * SearchBloggerLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SearchBloggerLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSearchBlogger {
    //点做新闻节点时调用微博大V接口
    @GET("v2/keyword/search/blogger.xhtml?")
    Observable<SearchBloggerLists> getLists(@QueryMap Map<String, String> map);
}
