/*
 * One GET sending the map as query parameters to the user keyword detail path, emitting
 * KeywordResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.KeywordResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSentiInfo {
    //获取当前关键词信息
    @GET("v2/user/keyword/detail.xhtml?")
    Observable<KeywordResult> getKeyword(@QueryMap Map<String, String> map);
}
