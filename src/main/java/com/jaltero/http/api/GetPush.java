/*
 * A POST to whatever URL the caller passes, full or relative to the base URL, emitting the parsed
 * PushRoot.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.push.PushRoot;

import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 人物秒推和预警推送js的地址
 */
public interface GetPush {
    @POST
    Observable<PushRoot> getLists(@Url String path);
}
