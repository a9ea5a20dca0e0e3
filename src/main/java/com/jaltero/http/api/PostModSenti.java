package com.jaltero.http.api;

import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.KeywordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PostModSenti {

    /**
     * The response is parsed as KeywordResult, not CommonResult.
     */
    @FormUrlEncoded
    @POST("v2/keyword/update.xhtml")
    Observable<KeywordResult> postKeyword(@FieldMap Map<String, String> base);

    /**
     * opt fills {opt} and so picks the endpoint name; Retrofit throws if it is null.
     */
    @FormUrlEncoded
    @POST("v2/workbench/news/{opt}.xhtml")
    Observable<CommonResponse> postOptWorkNews(@Path("opt") String opt, @FieldMap Map<String, String> base);
}
