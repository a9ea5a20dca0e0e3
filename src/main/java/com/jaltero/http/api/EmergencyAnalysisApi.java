package com.jaltero.http.api;

import com.jaltero.assistant.model.Response;
import com.jaltero.net.response.BaseResponse;
import com.jaltero.pojo.EmergencyAddResponseData;
import com.jaltero.pojo.EmergencyAnalysis;
import com.jaltero.pojo.EmergencyAnalysisReport;
import com.jaltero.pojo.EmergencyContactData;
import com.jaltero.pojo.EmergencyEvent;
import com.jaltero.pojo.EmergencyExportLog;
import com.jaltero.pojo.EmergencyPushLog;
import com.jaltero.pojo.EmergencySearchSet;
import com.jaltero.pojo.EmergencyStat;
import com.jaltero.pojo.EnterpriseRobotAddressBook;
import com.jaltero.pojo.PageResponse;
import com.jaltero.pojo.warn.UserMail;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 突发事件接口
 */
public interface EmergencyAnalysisApi {
    /**
     * 获取突发事件搜索配置  /v2/auth/searchSet/get.xhtml
     */
    @POST("v2/auth/searchSet/get.xhtml")
    Observable<Response<EmergencySearchSet>> getEmergencySearchSet(@QueryMap Map<String, String> params);

    /**
     * 新建突发事件站取任务
     */
    @POST("v2/auth/add/task.xhtml")
    Observable<Response<EmergencyAddResponseData>> addAnalysisTask(@Body EmergencySearchSet body, @QueryMap Map<String, String> params);

    /**
     * 查询用户可创建的突发事件分析任务
     */
    @POST("v2/auth/getEmergencyAnalysisTaskList.xhtml")
    Observable<PageResponse<List<EmergencyEvent>>> getEmergencyAnalysisTaskList(@QueryMap Map<String, String> params);


    /**
     * 新增修改突发事件分析任务
     */
    @POST("v2/auth/createEmergencyAnalysisTask.xhtml")
    Observable<Response<String>> createEmergencyAnalysisTask(@Body EmergencyAnalysis body,@QueryMap Map<String, String> params);


    /**
     * 突发事件分析详情
     */
    @FormUrlEncoded
    @POST("v2/auth/getEmergencyAnalysisTaskDetail.xhtml")
    Observable<Response<EmergencyAnalysis>> getEmergencyAnalysisTaskDetail(@FieldMap Map<String, String> params);

    /**
     * 查询突发事件分析用户推送群信息
     */
    @FormUrlEncoded
    @POST("v2/auth/getEmergencyAnalysisContact.xhtml")
    Observable<Response<EmergencyContactData>> getEmergencyAnalysisContact(@FieldMap Map<String, String> params);

    /**
     * 保存微信推送消息配置
     */
    @POST("v2/auth/saveEmergencyAnalysisSendWechatUser.xhtml")
    Observable<Response<String>> saveEmergencyAnalysisReport(@Body EmergencyAnalysisReport body, @QueryMap Map<String, String> params);

    /**
     * 查询突发事件分析报告
     */
    @POST("v2/auth/getEmergencyAnalysisReport.xhtml")
    Observable<Response<EmergencyAnalysisReport>> getEmergencyAnalysisReport(@QueryMap Map<String, String> params);


    /**
     * 查询突发事件报送记录
     */
    @POST("v2/auth/getEmergencyAnalysisReportRecordList.xhtml")
    Observable<PageResponse<List<EmergencyPushLog>>> getEmergencyAnalysisReportRecordList(@QueryMap Map<String, String> params);

    /**
     * 查询突发分析舆情评估(影响力)数据
     */
    @FormUrlEncoded
    @POST("v2/auth/getInfluenceNumbers.xhtml")
    Observable<Response<List<EmergencyStat>>> getInfluenceNumbers(@FieldMap Map<String, String> params);


    /**
     * 查询分析任务
     */
    @POST("v2/auth/get/task/list.xhtml")
    Observable<PageResponse<List<EmergencyExportLog>>> taskList(@QueryMap Map<String, String> params);


    /**
     * 删除分析任务
     */
    @POST("v2/auth/delete/task.xhtml")
    Observable<BaseResponse> deleteEmergencyReport(@QueryMap Map<String, String> params);


    /**
     * 删除分析任务
     */
    @POST("v2/auth/deleteEmergencyAnalysisTask.xhtml")
    Observable<BaseResponse> deleteEmergencyAnalysisTask(@QueryMap Map<String, String> params);


    /**
     * 导出分析报告pdf，word
     */
    @POST("v2/auth/export/file.xhtml")
    Observable<Response<String>> getExportPdfDoc(@QueryMap Map<String, String> params);


    /**
     * 邮箱通讯录
     */
    @POST("v2/auth/address/book/list.xhtml")
    Observable<Response<List<UserMail>>> getAddressBookList(@QueryMap Map<String, String> params);


    /**
     * 政务企业机器人
     */
    @POST("v2/auth/enterprise/robot/list.xhtml")
    Observable<Response<List<EnterpriseRobotAddressBook>>> getEnterpriseRobotAddressList(@QueryMap Map<String, String> params);

}
