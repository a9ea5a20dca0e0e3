/*
 * Retrofit GET for the weibo analysis task list that sends the map as query parameters and parses
 * the reply as WeiboAnalyLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WeiboAnalyLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWeiboAnalyLists {

    @GET("v2/auth/weibo/analysis/task/list.xhtml?")
    Observable<WeiboAnalyLists> getAnaly(@QueryMap Map<String, String> params);
}
