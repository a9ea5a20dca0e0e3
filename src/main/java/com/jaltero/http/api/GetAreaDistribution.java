package com.jaltero.http.api;

import com.jaltero.pojo.ChartResult;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 区域分布
 */

public interface GetAreaDistribution {
    /**
     * 获取区域分布数据 v2/chart/province.xhtml?
     */
    @POST("v2/chart/province.xhtml?")
    Observable<ChartResult> getData(@QueryMap Map<String,String> paramsMap);
}
