/*
 * Retrofit calls for the warning timeline, report list and search list, each sending the map as
 * query parameters.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.WarnReportListView;
import com.jaltero.pojo.WarningPush;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWarningPushLists {

    @GET("auth/warning/timeline.xhtml?")
    Observable<WarningPush> getKeyword(@QueryMap Map<String, String> params);

    @POST("v2/warning/reportList.xhtml?")
    Observable<WarnReportListView> getWarnReportList(@QueryMap Map<String, String> params);


    /**
     * Unlike the other two calls here, this one parses its reply as SentimentLists.
     */
    @POST("v2/warning/searchList.xhtml?")
    Observable<SentimentLists> getTodayWarnList(@QueryMap Map<String, String> params);
}
