/*
 * One GET sending the map as query parameters and emitting GroupLists, the same type GetGroupLists
 * returns.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.GroupLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetKeywordGroupLists {
    //有关联分组的关键词列表
    @GET("auth/group/haveKeywordGroup.xhtml?")
    Observable<GroupLists> getInfo(@QueryMap Map<String, String> map);

}
