/*
 * Retrofit POST with no body that sends the map as query parameters and fetches warning ids as
 * WarnDetailLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WarnDetailLists;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarnDetailLists {

    @POST("v2/warning/getWarningTSId.xhtml?")
    Observable<WarnDetailLists> getInfo(@QueryMap Map<String, String> params);
}
