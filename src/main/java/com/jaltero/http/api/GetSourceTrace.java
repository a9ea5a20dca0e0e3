/*
 * Retrofit POST that sends the map as a form-encoded body to the keyword similar endpoint and
 * parses the reply as SourceNewsLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.SourceNewsLists;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetSourceTrace {
    @FormUrlEncoded
    @POST("v2/keyword/similar.xhtml")
    Observable<SourceNewsLists> getLists(@FieldMap Map<String, String> params);
}
