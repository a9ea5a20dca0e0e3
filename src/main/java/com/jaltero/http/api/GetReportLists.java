/*
 * One POST with its parameters in the query string, emitting the analysis report list as
 * ReportLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ReportLists;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetReportLists {
    @POST("v2/event/analysis/report/list.xhtml?")
    Observable<ReportLists> getReport(@QueryMap Map<String, String> map);
}
