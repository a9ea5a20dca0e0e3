/*
 * Retrofit POST that sends the map as a form-encoded body to the keyword origin-count endpoint and
 * parses the reply as SentimentLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SentimentLists;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetSentimentOrigin {

    @FormUrlEncoded
    @POST("v2/keyword/origin/count.xhtml")
    Observable<SentimentLists> getSentiOrigin(@FieldMap Map<String, String> params);
}
