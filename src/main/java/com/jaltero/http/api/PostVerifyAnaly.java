/*
 * Declares one Retrofit call that posts the entries of base as a form-encoded body and maps the
 * reply into AnalysisCreate.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.AnalysisCreate;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PostVerifyAnaly {

    @FormUrlEncoded
    @POST("v2/event/analysis/estimateTask.xhtml")
    Observable<AnalysisCreate> postAnaly(@FieldMap Map<String, String> base);
}
