package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 微博统计
 */

public interface GetBloggerSocial {
    /**
     * 获取微博统计数据 v2/chart/sinlgeSocial.xhtml
     */
    @POST("v2/chart/sinlgeSocial.xhtml")
    @FormUrlEncoded
    Observable<ChartResult> getData(@FieldMap Map<String,String> paramsMap);
}
