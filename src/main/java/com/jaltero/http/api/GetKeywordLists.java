/*
 * One GET appending the map as query parameters to the v2 keyword list path, emitting
 * KeywordLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.KeywordLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetKeywordLists {
    //获取关键词列表
    @GET("v2/keyword/show/list.xhtml")
    Observable<KeywordLists> getLists(@QueryMap Map<String, String> map);
}
