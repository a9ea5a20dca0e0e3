/*
 * One POST that carries its parameters in the query string, not a body, and emits a CommonResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.CommonResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 修改收藏夹分类
 */
public interface GetFavoriteType {
    @POST("v2/auth/user/updNewsDefine.xhtml?")
    Observable<CommonResult> getInfo(@QueryMap Map<String, String> map);
}
