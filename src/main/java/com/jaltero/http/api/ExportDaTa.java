/*
 * Declares Retrofit endpoints under v2/yqtCommon for checking export rights, deleting and
 * downloading exports, listing export analyses, fetching a single export task, submitting an
 * export and reading condition groups. All of them except analysisExport send their map as query
 * parameters.
 */
package com.jaltero.http.api;

import com.jaltero.bean.AnalysisSolidifyList;
import com.jaltero.bean.ExportAnalysisList;
import com.jaltero.bean.ExportConditionGroups;
import com.jaltero.bean.ExportDataRights;
import com.jaltero.net.response.CommonResponse;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 导出所有
 */

public interface ExportDaTa {
    @POST("v2/yqtCommon/checkExportDataRights.xhtml?")
    Observable<ExportDataRights> checkExportDataRights(@QueryMap Map<String,String> params);

    @POST("v2/yqtCommon/exportDelete.xhtml?")
    Observable<CommonResponse> getExportDelete(@QueryMap Map<String, String> params);

    @POST("v2/yqtCommon/exportDownload.xhtml?")
    @Streaming
    Call<ResponseBody> downloadFile(@QueryMap Map<String, String> params);

    /**
     * 导出分析列表
     */
    @POST("v2/yqtCommon/getExportAnalysisList.xhtml?")
    Observable<ExportAnalysisList> getExportAnalysisList(@QueryMap Map<String,String> params);
    /**
     * 分析固化
     */

    @POST("v2/yqtCommon/getSingleExportTask.xhtml?")
    Observable<AnalysisSolidifyList> getSingleExportTask(@QueryMap Map<String, String> params);


    /**
     * 正式固化
     */

    @FormUrlEncoded
    @POST("v2/yqtCommon/analysisExport.xhtml")
    Observable<CommonResponse> analysisExport(@FieldMap Map<String, String> params);

    /**
     * 查询配置条件
     */

    @POST("v2/yqtCommon/getExportConditionGroups.xhtml?")
    Observable<ExportConditionGroups> getExportConditionGroups(@QueryMap Map<String, String> params);

}
