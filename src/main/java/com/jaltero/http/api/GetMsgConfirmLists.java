/*
 * One GET sending the map as query parameters to the push message user list, emitting
 * MsgConfirmLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.MsgConfirmLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 权限设置下面的接收者列表
 */
public interface GetMsgConfirmLists {
    @GET("mpi/pushMsgUserList.xhtml?")
    Observable<MsgConfirmLists> getLists(@QueryMap Map<String, String> map);
}
