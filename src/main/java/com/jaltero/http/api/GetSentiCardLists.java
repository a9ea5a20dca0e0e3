/*
 * One POST with its parameters in the query string, emitting keyword cards parsed as
 * KeywordCardLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.KeywordCardLists;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSentiCardLists {

    @POST("v2/keyword/card/list.xhtml")
    Observable<KeywordCardLists> getSentiCardLists(@QueryMap Map<String, String> map);//获取常用词云
}
