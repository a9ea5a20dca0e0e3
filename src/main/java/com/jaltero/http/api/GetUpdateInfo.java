/*
 * Retrofit GET that sends the map as query parameters to the upgrade endpoint and parses the reply
 * as UpdateInfo.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.UpdateInfo;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetUpdateInfo {

    @GET("sys/upgrade.xhtml?")
    Observable<UpdateInfo> getInfo(@QueryMap Map<String, String> params);
}
