/*
 * Retrofit GET to the weibo analysis task create path; the map entries become query parameters and
 * the result arrives as WeiboAnalyCreate.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WeiboAnalyCreate;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 新增微博分析
 */
public interface GetAddWeiboAnaly {
    @GET("v2/auth/weibo/analysis/task/create.xhtml?")
    Observable<WeiboAnalyCreate> add(@QueryMap Map<String, String> params);
}
