/*
 * Retrofit POST that sends the map as a form-encoded body to the event analysis add-task endpoint
 * and parses the reply as AnalysisCreate.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalysisCreate;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PostAddAnaly {
    @FormUrlEncoded
    @POST("v2/event/analysis/addTask.xhtml")
    Observable<AnalysisCreate> postAnaly(@FieldMap Map<String, String> params);
}
