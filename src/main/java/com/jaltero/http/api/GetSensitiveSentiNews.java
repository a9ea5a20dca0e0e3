/*
 * One POST with its parameters in the query string, not a body, sent to the change property path.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSensitiveSentiNews {
    //设置为敏感
    @POST("v2/keyword/changeProperty.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
