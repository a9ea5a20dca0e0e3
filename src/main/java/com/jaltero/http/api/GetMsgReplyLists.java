/*
 * One GET sending the map as query parameters to the push message detail path, emitting
 * MessageReplyLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.MessageReplyLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 详情列表
 */
public interface GetMsgReplyLists {
    @GET("mpi/pushMessageDetail.xhtml?")
    Observable<MessageReplyLists> getLists(@QueryMap Map<String, String> map);
}
