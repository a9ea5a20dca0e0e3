/*
 * Retrofit POST with no body that sends the map as query parameters and parses the reply as
 * UserSearchSetResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.UserSearchSetResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetUserSearchSet {

    @POST("v2/auth/user/getUserSearchSet.xhtml?")
    Observable<UserSearchSetResult> getInfo(@QueryMap Map<String, String> params);
}
