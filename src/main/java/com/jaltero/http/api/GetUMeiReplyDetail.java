/*
 * Retrofit POST with no body that puts the map in the query string and parses the reply detail as
 * CommonResponse.
 */
package com.jaltero.http.api;

import com.jaltero.net.response.CommonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetUMeiReplyDetail {
    @POST("v2/uMei/reply/detail.xhtml?")
    Observable<CommonResponse> getUMeiReplyDetail(@QueryMap Map<String, String> params);
}
