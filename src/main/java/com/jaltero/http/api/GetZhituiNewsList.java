/*
 * Retrofit POSTs that send the map as a form-encoded body, one to the super-edit list endpoint and
 * one to its clear-list endpoint, both parsed as ZhituiNewsLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ZhituiNewsLists;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetZhituiNewsList {

    @FormUrlEncoded
    @POST("v2/yqtCommon/getSuperEditZhituiList.xhtml")
    Observable<ZhituiNewsLists> getData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/yqtCommon/superEditClearList.xhtml")
    Observable<ZhituiNewsLists> superEditClearList(@FieldMap Map<String, String> params);
}
