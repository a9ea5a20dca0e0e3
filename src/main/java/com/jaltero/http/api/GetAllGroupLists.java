/*
 * Retrofit GET that sends the map as query parameters and emits the parsed GroupLists through an
 * Observable.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.GroupLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetAllGroupLists {
    @GET("auth/group/userplateIdGroupAll.xhtml?")
    Observable<GroupLists> getInfo(@QueryMap Map<String,String> params);
}
