/*
 * Three POSTs that carry their parameters in the query string. Two fetch the v2 and v3 news
 * detail, parsed as CommonResponse and DetailingView. The third updates the read state of a
 * warning send record.
 */
package com.jaltero.http.api;

import com.jaltero.bean.DetailingView;
import com.jaltero.net.response.CommonResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

//新闻详情和预警拉取的新闻详情
public interface GetNewsDetailV2 {
    @POST("v2/keyword/news/detail.xhtml?")
    Observable<CommonResponse> getNewsDetail(@QueryMap Map<String, String> map);

    @POST("v3/keyword/news/detail.xhtml?")
    Observable<DetailingView> getNewsDetailV3(@QueryMap Map<String, String> map);

    @POST("v2/warning/sendRecord/updateRead.xhtml?")
    Observable<CommonResponse> updateRead(@QueryMap Map<String, String> map);
}
