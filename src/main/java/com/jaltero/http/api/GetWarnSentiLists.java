/*
 * Retrofit GET for the warning keyword list that sends the map as query parameters and parses the
 * reply as SentiKeywordLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SentiKeywordLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarnSentiLists {

    @GET("warning/keyword/list.xhtml?")
    Observable<SentiKeywordLists> getKeyword(@QueryMap Map<String, String> params);

}
