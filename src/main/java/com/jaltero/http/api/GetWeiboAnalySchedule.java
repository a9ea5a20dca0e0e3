/*
 * Retrofit GET for weibo analysis task progress whose reply parses as WeiboAnalyLists, the same
 * type the task list uses.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WeiboAnalyLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWeiboAnalySchedule {

    @GET("v2/auth/weibo/analysis/task/progress.xhtml?")
    Observable<WeiboAnalyLists> getSchedule(@QueryMap Map<String, String> params);
}
