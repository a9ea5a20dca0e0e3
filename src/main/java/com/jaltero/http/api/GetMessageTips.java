/*
 * One GET sending the map as query parameters to the new-push-message check, emitting MessageTips.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.MessageTips;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetMessageTips {
    //消息通知信息
    @GET("mpi/isNewPushMessage.xhtml?")
    Observable<MessageTips> getInfo(@QueryMap Map<String, String> map);
}
