/*
 * Retrofit POST that sends the map as a form-encoded body to the super-edit company keyword
 * endpoint and parses the reply as ZhituiComKeywordLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ZhituiComKeywordLists;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetZhituiComKeywordList {

    @FormUrlEncoded
    @POST("v2/yqtCommon/getSuperEditCompanyKeyword.xhtml")
    Observable<ZhituiComKeywordLists> getData(@FieldMap Map<String, String> params);
}
