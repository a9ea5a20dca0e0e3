/*
 * One POST with its parameters in the query string to the card count path, also emitting
 * KeywordCardLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.KeywordCardLists;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GetSentiCountLists {
    @POST("v2/keyword/card/count.xhtml")
    Observable<KeywordCardLists> getSentiCountLists(@QueryMap Map<String, String> map);//查看常用词云
}
