/*
 * One GET whose map becomes query parameters on the user group path, emitting the parsed
 * GroupLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.GroupLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 微信组列表
 */
public interface GetGroupLists {
    @GET("auth/group/userGroupCustomThree.xhtml?")
    Observable<GroupLists> getInfo(@QueryMap Map<String, String> map);
}
