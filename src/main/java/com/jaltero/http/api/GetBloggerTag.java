package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 微博标签获取
 */

public interface GetBloggerTag {
    /**
     * 获取微博标签 v2/getEsUserInfo.xhtml
     */
    @POST("v2/getEsUserInfo.xhtml")
    @FormUrlEncoded
    Observable<ChartResult> getData(@FieldMap Map<String,String> paramsMap);
}
