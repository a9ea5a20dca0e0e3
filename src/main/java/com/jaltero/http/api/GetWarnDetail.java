/*
 * Retrofit GET for warning details that sends the map as query parameters and parses the reply as
 * WarnDetail.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WarnDetail;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarnDetail {

    @GET("auth/warning/details.xhtml?")
    Observable<WarnDetail> getWarn(@QueryMap Map<String, String> params);
}
