/*
 * One GET sending the map as query parameters to the warning contact path, emitting ReceiverLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ReceiverLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetReceiverLists {
    @GET("v2/warning/contact/get.xhtml?")
    Observable<ReceiverLists> getContact(@QueryMap Map<String, String> map);
}
