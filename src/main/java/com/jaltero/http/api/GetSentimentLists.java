/*
 * Retrofit calls for the keyword list endpoint and an unblock-user tool; each Observable sends its
 * request when subscribed.
 */
package com.jaltero.http.api;

import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.SentimentLists;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSentimentLists {

    @POST("v2/keyword/list.xhtml?")
    Observable<CommonResponse> getSentimentList(@QueryMap Map<String, String> params);

    /**
     * Same path as the first call, but the map goes in a form-encoded body and the reply parses as
     * SentimentLists.
     */
    @FormUrlEncoded
    @POST("v2/keyword/list.xhtml")
    Observable<SentimentLists> getSentimentLists(@FieldMap Map<String, String> params);

    @POST("v2/yqtTools/getUnblockUser.xhtml?")
    Observable<CommonResponse> getUnblockUser(@QueryMap Map<String, String> params);
}
