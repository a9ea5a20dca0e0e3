/*
 * Two GETs hit the same news detail path with the same query map. They differ only in the type the
 * response body is parsed into.
 */
package com.jaltero.http.api;

import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.NewsDetail;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetNewsDetail {
    @GET("auth/news/detail.xhtml?")
    Observable<NewsDetail> getNews(@QueryMap Map<String, String> map);

    @GET("auth/news/detail.xhtml?")
    Observable<CommonResponse> getWarnNews(@QueryMap Map<String, String> map);
}
