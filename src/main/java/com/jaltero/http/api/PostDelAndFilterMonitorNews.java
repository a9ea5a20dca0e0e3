/*
 * Declares one Retrofit POST that carries deleteOriType, directJson and the entries of base as URL
 * query parameters instead of a body, and yields a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface PostDelAndFilterMonitorNews {
    @POST("v2/keyword/updateCustomDirect.xhtml")
    Observable<CommonResult> delAndFilterMonitorNews(@Query("deleteOriType") int deleteOriType,
                                                     @Query("directJson") String directJson, @QueryMap Map<String, String> base);
}
