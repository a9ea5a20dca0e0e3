/*
 * Retrofit GET for the workflow news list that sends the map as query parameters and parses the
 * reply as WorkflowLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.WorkflowLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetWorkflowNewsList {

    @GET("v2/workflow/getWorkflowNewsList.xhtml?")
    Observable<WorkflowLists> getData(@QueryMap Map<String, String> params);
}
