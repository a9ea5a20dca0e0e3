/*
 * Retrofit POST that sends the map as a form-encoded body to the keyword add endpoint and parses
 * the reply as KeywordResult.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.KeywordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PostAddSenti {
    @FormUrlEncoded
    @POST("v2/keyword/add.xhtml")
    Observable<KeywordResult> postKeyword(@FieldMap Map<String, String> params);

}
