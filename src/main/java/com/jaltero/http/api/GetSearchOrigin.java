/*
 * One GET sending the map as query parameters to the direct associate path, emitting
 * SearchOriginLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SearchOriginLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 点做新闻节点时调用微信接口
 */
public interface GetSearchOrigin {
    @GET("v2/keyword/directAssociate.xhtml?")
    Observable<SearchOriginLists> getLists(@QueryMap Map<String, String> map);
}
