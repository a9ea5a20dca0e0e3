/*
 * One GET sending the map as query parameters to the push message list path, emitting
 * MessageLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.MessageLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

//消息列表
public interface GetMessageLists {
    @GET("mpi/getPushMessageList.xhtml?")
    Observable<MessageLists> getLists(@QueryMap Map<String, String> map);
}
