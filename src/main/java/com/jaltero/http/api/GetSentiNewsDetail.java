/*
 * One POST sending the map as URL-encoded form fields to the keyword news detail path, emitting
 * NewsDetail.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.NewsDetail;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetSentiNewsDetail {
    @FormUrlEncoded
    @POST("auth/keyword/news/detail.xhtml")
    Observable<NewsDetail> getNews(@FieldMap Map<String, String> map);
}
