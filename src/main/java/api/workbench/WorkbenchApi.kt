/*
 * Declares the Retrofit service through which the app reaches its backend: monitored news briefs
 * and favorites, the workbench news audit, deal and report flows, an AI assistant's sessions and
 * analysis reports, login verification, uploads and push registration. Each method only describes
 * one HTTP request. Retrofit builds the implementation at runtime and returns an RxJava 1
 * Observable that issues the call when subscribed. Most methods end with an options map defaulting
 * to ApiConfig.DefaultOptions, which Kotlin fills in when callers omit it. Retrofit appends that
 * map as query parameters, or as extra form fields on form-encoded calls, next to the named
 * values.
 */
package api.workbench

import app.network.ApiConfig

import com.jaltero.assistant.model.AiAnalysis
import com.jaltero.assistant.model.AiAnalysisReport
import com.jaltero.assistant.model.AiAnalysisSearch
import com.jaltero.assistant.model.AiAssistantFeedBack
import com.jaltero.assistant.model.AiAssistantRecord
import com.jaltero.assistant.model.ChatLogData
import com.jaltero.assistant.model.ChatLogDetailData
import com.jaltero.assistant.model.ChatTips
import com.jaltero.assistant.model.DynamicN1DTO
import com.jaltero.assistant.model.Response
import com.jaltero.bean.AuditContentListBean
import com.jaltero.bean.AuditLogBean
import com.jaltero.bean.DealUserBean
import com.jaltero.bean.DetailingView
import com.jaltero.bean.EmailVerifyBean
import com.jaltero.bean.HandleLogBean
import com.jaltero.bean.WorkNewsCategoryBean
import com.jaltero.bean.WorkNewsLevelBean
import com.jaltero.net.response.CommonResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

/**
 * Every return type is rx.Observable, so the Retrofit instance that creates this interface needs
 * an RxJava 1 call adapter, and each subscription sends a fresh request. Paths have no leading
 * slash, so the v2/, v3/, auth/, serial/, chart/ and sh/ prefixes all resolve against that
 * instance's base URL.
 */
interface WorkbenchApi {

    /**
     * Every argument becomes a URL query parameter, so this POST carries no body. The value type
     * is sent as isAddDelType and optionValue as options, and the trailing map adds further query
     * pairs. This overload adds plateId. The next one posts to the same path without it.
     */
    @POST("v2/auth/user/updUserBriefSource.xhtml")
    fun addBrief(
        @Query("isAddDelType") type: String,
        @Query("directory") directory: String,
        @Query("newsId") newsId: String,
        @Query("isNeedPersonalSolr") isNeedPersonalSolr: String,
        @Query("keywordId") keywordId: String,
        @Query("repeats") repeats: String,
        @Query("options") optionValue: String,
        @Query("plateId") plateId: String,
        @Query("referenceKeywords") referenceKeywords: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    /**
     * Same endpoint but with no plateId parameter, so the server gets no plateId key at all rather
     * than an empty one. Called positionally, eight strings select this overload and nine select
     * the plateId version above.
     */
    @POST("v2/auth/user/updUserBriefSource.xhtml")
    fun addBrief(
        @Query("isAddDelType") type: String,
        @Query("directory") directory: String,
        @Query("newsId") newsId: String,
        @Query("isNeedPersonalSolr") isNeedPersonalSolr: String,
        @Query("keywordId") keywordId: String,
        @Query("repeats") repeats: String,
        @Query("options") optionValue: String,
        @Query("referenceKeywords") referenceKeywords: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    /**
     * Uses addBrief's query layout against updNewsDefine. Here the overload without plateId comes
     * first. The next one inserts plateId between optionValue and referenceKeywords, so positional
     * callers must keep that order.
     */
    @POST("v2/auth/user/updNewsDefine.xhtml")
    fun addFavorite(
        @Query("isAddDelType") type: String,
        @Query("directory") directory: String,
        @Query("newsId") newsId: String,
        @Query("isNeedPersonalSolr") isNeedPersonalSolr: String,
        @Query("keywordId") keywordId: String,
        @Query("repeats") repeats: String,
        @Query("options") optionValue: String,
        @Query("referenceKeywords") referenceKeywords: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    @POST("v2/auth/user/updNewsDefine.xhtml")
    fun addFavorite(
        @Query("isAddDelType") type: String,
        @Query("directory") directory: String,
        @Query("newsId") newsId: String,
        @Query("isNeedPersonalSolr") isNeedPersonalSolr: String,
        @Query("keywordId") keywordId: String,
        @Query("repeats") repeats: String,
        @Query("options") optionValue: String,
        @Query("plateId") plateId: String,
        @Query("referenceKeywords") referenceKeywords: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    /**
     * Only indexId is named. The reply stays the generic CommonResponse rather than a typed bean.
     */
    @POST("v2/wiseUser/getWisePushDetail.xhtml")
    fun getWisePushDetail(
        @Query("indexId") indexId: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    /**
     * checkedIds travels as one query value, so several ids must already be joined by the caller.
     * Retrofit neither splits nor repeats it.
     */
    @POST("v2/keyword/newsFenFa.xhtml")
    fun newsFenFa(
        @Query("checkedIds") checkedIds: String,
        @Query("referenceKeyword") referenceKeyword: String,
        @Query("keywordId") keywordId: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    /**
     * Pages the assistant chat log into ChatLogData. Retrofit writes the Ints with toString, so
     * page 2, pageSize 20 and favoritesFlag 1 become page=2&pageSize=20&favoritesFlag=1, followed
     * by the default options.
     */
    @POST("v2/auth/records.xhtml")
    fun getRecords(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("favoritesFlag") favoritesFlag: Int,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<ChatLogData>
    /**
     * 保存或更新报告
     */
    @FormUrlEncoded
    @POST("v2/auth/saveOrUpdateAiAnalysisReport.xhtml")
    fun saveOrUpdateAiAnalysisReport(
        @Field("objJson") objJson: String,
        @Field("aiAnalysisSearchStr") aiAnalysisSearchStr: String,
        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<Response<List<AiAnalysisReport>>>

    /**
     * 查询行业分析报告详情
     */
    @FormUrlEncoded
    @POST("v2/auth/get/reportDetail.xhtml")
    fun reportDetail(
        @Field("reportId") reportId: Long,
        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<Response<AiAnalysisReport>>

    @POST("v2/auth/record/create.xhtml")
    fun createNewAssistantSession(
        @Body aiAssistantRecord: AiAssistantRecord,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<Response<AiAssistantRecord>>

    /**
     * The call is form-encoded, so documentId and questionId are written into the body and the
     * default options become extra form fields rather than query parameters. A Long such as 42 is
     * sent as the text 42.
     */
    @FormUrlEncoded
    @POST("v2/auth/record/update.xhtml")
    fun assistantRecordUpdate(
        @Field("documentId") documentId: Long,
        @Field("questionId") questionId: String,
        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<CommonResponse>

    /**
     * Same body-plus-query layout as createNewAssistantSession. The updated record returns inside
     * Response.
     */
    @POST("v2/auth/record/rename.xhtml")
    fun assistantSessionRename(
        @Body aiAssistantRecord: AiAssistantRecord,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<Response<AiAssistantRecord>>

    /**
     * Deletion also posts a whole AiAssistantRecord body rather than a bare id, and answers with
     * the record inside Response.
     */
    @POST("v2/auth/record/delete.xhtml")
    fun assistantSessionDelete(
        @Body aiAssistantRecord: AiAssistantRecord,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<Response<AiAssistantRecord>>

    /**
     * Unlike its neighbours, the options map here has no default. Every caller must therefore
     * build the complete query itself, including any keys DefaultOptions would otherwise add. The
     * Response wraps a String.
     */
    @POST("v2/auth/export/file.xhtml")
    fun getExportPdfDoc(
        @QueryMap options: Map<String, String>
    ):Observable<Response<String>>


    /**
     * Posts AiAssistantFeedBack as the body and reports the outcome only through CommonResponse.
     */
    @POST("v2/auth/feedback.xhtml")
    fun feedback(
        @Body aiAssistantFeedBack: AiAssistantFeedBack,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<CommonResponse>

    /**
     * AI查询行业分析数据
     */
    @POST("v2/auth/getAnalysisModuleData.xhtml")
    fun getAnalysisModuleData(@Body aiAnalysisSearch: AiAnalysisSearch,
                              @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<Response<MutableMap<String, DynamicN1DTO>>>
    /**
     * Retrofit ignores annotation order. Form encoding puts objJson, the Int aiReportType and the
     * default options into the body. objJson is ready-made text, so serializing the analysis
     * object is the caller's job. The saved AiAnalysis returns inside Response.
     */
    @POST("v2/auth/saveAiAnalysis.xhtml")
    @FormUrlEncoded
    fun saveAiAnalysis(
        @Field("objJson") objJson: String,
        @Field("aiReportType") aiReportType: Int,
        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<Response<AiAnalysis>>

    /**
     * 条件搜图表
     */
    @POST("chart/index")
    fun getChartIndex(
        @Query("searchSetConditionJson") searchSetConditionJson:String,
        @QueryMap options: Map<String, String> = ApiConfig.ChartOptions
    ):Observable<CommonResponse>


    /**
     * Retrofit percent-encodes the caseKeyWordJson query value, so JSON braces and quotes are
     * escaped in the URL rather than rejected. The reply converts directly into ChatTips.
     */
    @POST("v2/guancha/searchCaseByKeyWord.xhtml")
    fun searchCaseByKeyWord(
        @Query("caseKeyWordJson") caseKeyWordJson:String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<ChatTips>


    /**
     * Fetches by sessionId from the record list path and converts the reply into ChatLogDetailData
     * rather than CommonResponse.
     */
    @POST("v2/auth/record/list.xhtml")
    fun getChatLogDetail(
        @Query("sessionId") sessionId:String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ):Observable<ChatLogDetailData>

    /**
     * Only umAccount is named. The unread count arrives inside the generic CommonResponse.
     */
    @POST("v2/uMei/noReadNum.xhtml")
    fun getNoReadNum(@Query("umAccount") umAccount:String, @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

    /**
     * All four values are query strings, so detailJson is URL-encoded like the rest. targetFlag is
     * passed through as given.
     */
    @POST("v2/uMei/reply/detail.xhtml")
    fun getUMeiReplyDetail(@Query("umAccount") umAccount:String,
                           @Query("indexId") indexId:String,
                           @Query("detailJson") detailJson:String,
                           @Query("targetFlag") targetFlag:String,
                           @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

    /**
     * The parameter named type is sent under the key ticket, so callers must pass the ticket value
     * in that third position. username and publicKey travel beside it in the query string.
     */
    @POST("v2/user/login/VRCode.xhtml")
    fun postScanCodeLogin(@Query("username") username: String,
                          @Query("publicKey") publicKey: String,
                          @Query("ticket") type: String,
                          @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

    /**
     * Requests a code for username with codeType and an integer loginType. verifyEmailCode below
     * takes the same username and codeType plus the received code, but no loginType.
     */
    @POST("v2/login/verifyCode.xhtml")
    fun getEmailCode(
        @Query("username") username: String,
        @Query("codeType") codeType: String,
        @Query("loginType") loginType: Int,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<CommonResponse>

    /**
     * Unlike most calls here, the reply converts into EmailVerifyBean rather than CommonResponse.
     */
    @POST("v2/login/checkVerifyEmail.xhtml")
    fun verifyEmailCode(
        @Query("username") username: String,
        @Query("verifyCode") verifyCode: String,
        @Query("codeType") codeType: String,
        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions
    ): Observable<EmailVerifyBean>

    // 获取publicKey
    @POST("v2/user/getPublicKey.xhtml")
    fun getPublicKey(@Query("username") username: String,
                     @Query("type") type: Int,
                     @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

    /**
     * plateId is a String here, while getUserKwList takes it as an Int. Both reach the query as
     * text.
     */
    @POST("v2/keyword/originType.xhtml")
    fun getOriginType(@Query("plateId") plateId: String,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * The workbench news calls take newsId as an Int, while the monitor-side calls pass ids as
     * strings.
     */
    @POST("v2/workbench/news/urge.xhtml")
    fun urgeNews(@Query("newsId") newsId: Int,
                 @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Both transferNews overloads share one path and differ only in parameter types. An Int first
     * argument selects this one. dealUserIds and dealUserNames are single strings, so several
     * users must already be joined into them by the caller.
     */
    @POST("v2/workbench/news/transfer.xhtml")
    fun transferNews(@Query("newsId") newsId: Int,
                     @Query("dealUserIds") dealUserIds: String,
                     @Query("dealUserNames") dealUserNames: String,
                     @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * 监测列表的信息转办: the item goes by its index id, with its highlight and keyword id.
     */
    @POST("v2/workbench/news/transfer.xhtml")
    fun transferNews(@Query("indexId") indexId: String,
                     @Query("highLight") highLight: String,
                     @Query("keywordId") keywordId: String,
                     @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * The whole search is one serialized wisePushSearch value. getWisePushStatList below sends the
     * same key for its statistics.
     */
    @POST("v2/wiseUser/getWisePushList.xhtml")
    fun getWisePushList(@Query("wisePushSearch") wisePushSearch: String,
                        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

    @POST("v2/wiseUser/getWisePushStatList.xhtml")
    fun getWisePushStatList(@Query("wisePushSearch") wisePushSearch: String,
                            @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

    /**
     * Form encoding keeps the possibly long title and content out of the URL. Both go into the
     * body with the default options.
     */
    @FormUrlEncoded
    @POST("v2/workbench/check/like/news.xhtml")
    fun checkWorkbenchNews(@Field("title") title: String, @Field("content") content: String,
                           @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * This call and the next three post the same single newsJson form field and differ only in
     * path: save, issue/save, report/save and direct/issue.
     */
    @FormUrlEncoded
    @POST("v2/workbench/news/save.xhtml")
    fun addWorkbenchNews(@Field("newsJson") newsJson: String,
                         @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @FormUrlEncoded
    @POST("v2/workbench/news/issue/save.xhtml")
    fun addWorkbenchIssueNews(@Field("newsJson") newsJson: String,
                              @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @FormUrlEncoded
    @POST("v2/workbench/news/report/save.xhtml")
    fun reportWorkbenchNews(@Field("newsJson") newsJson: String,
                            @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @FormUrlEncoded
    @POST("v2/workbench/news/direct/issue.xhtml")
    fun signWorkbenchNews(@Field("newsJson") newsJson: String,
                          @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @Multipart
    @POST("v2/workflow/getWorkflowReply.xhtml")
    fun getWorkflowReply(@Query("workflowId") flowId: String, @Part files: ArrayList<MultipartBody.Part>,
                         @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * newsId and the fileUploads description travel in the URL, while the binary parts go in the
     * multipart body. As with getWorkflowReply, an empty files list makes the request fail when it
     * is built.
     */
    @Multipart
    @POST("v2/workbench/deal/file/uploads/save/update.xhtml")
    fun postWorkbenchFile(@Query("newsId") newsId: String,
                          @Query("fileUploads") fileUploads: String,
                          @Part files: ArrayList<MultipartBody.Part>,
                          @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * A GET whose path lacks the v2/ prefix. The parameter typr is sent under the key type.
     */
    @GET("auth/user/favorites/directory/list.xhtml")
    fun getFavoriteList(@Query("type") typr: String, @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Takes nothing but the options and converts straight into WorkNewsLevelBean. The category
     * list below does the same with WorkNewsCategoryBean.
     */
    @POST("v2/workbench/user/news/level/list.xhtml")
    fun getNewsLevelLists(@QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<WorkNewsLevelBean>

    @POST("v2/workbench/user/news/category/list.xhtml")
    fun getNewsCategoryLists(@QueryMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<WorkNewsCategoryBean>

    /**
     * The audit, edit, deal and report library lists share this shape: page, pageSize and a
     * serialized workbenchSearch in the query. All four return AuditContentListBean, so they share
     * one result type.
     */
    @POST("v2/workbench/verify/library/news/list.xhtml")
    fun getAuditContentLists(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                             @Query("workbenchSearch") workbenchSearch:String,
                             @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<AuditContentListBean>

    /**
     * The verify log for one Int newsId, converted into AuditLogBean.
     */
    @POST("v2/workbench/verify/log/list.xhtml")
    fun getAuditLogLists(@Query("newsId") newsId: Int,
                                     @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<AuditLogBean>
    /**
     * Returns the untyped CommonResponse, unlike getAllDealUsers, which converts into
     * DealUserBean.
     */
    @POST("v2/workbench/user/all/list.xhtml")
    fun getAllCopyUsers(@QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/workbench/edit/library/news/list.xhtml")
    fun getEditContentLists(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                            @Query("workbenchSearch") workbenchSearch:String,
                            @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<AuditContentListBean>

    /**
     * Takes no named parameters. The reply is a generic CommonResponse.
     */
    @POST("v2/yqtCommon/getSuperEditCompanyKeyword.xhtml")
    fun getSuperEditCompanyKeyword(@QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/workbench/deal/library/news/list.xhtml")
    fun getDealContentLists(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                            @Query("workbenchSearch") workbenchSearch:String,
                            @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<AuditContentListBean>

    @POST("v2/workbench/report/library/news/list.xhtml")
    fun getReportContentLists(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                              @Query("workbenchSearch") workbenchSearch:String,
                              @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<AuditContentListBean>

    /**
     * The only user list here with a typed reply, DealUserBean.
     */
    @POST("v2/workbench/all/deal/user/list.xhtml")
    fun getAllDealUsers(@QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<DealUserBean>

    @POST("v2/workbench/get/all/verify/users.xhtml")
    fun getAllVerifyUsers(@QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Despite its name, this posts to the general news detail path with an Int newsId.
     */
    @POST("v2/workbench/news/detail.xhtml")
    fun getAuditContentDetail(@Query("newsId") newsId: Int,
                              @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * opt replaces {opt} and is percent-encoded as one path segment, so a slash inside it is
     * escaped instead of adding a segment. For example, opt "save" posts newsJson to
     * v2/workbench/news/save.xhtml, the same form endpoint addWorkbenchNews uses.
     */
    @FormUrlEncoded
    @POST("v2/workbench/news/{opt}.xhtml")
    fun postOptWorkNews(@Path("opt") opt: String,
                        @Field("newsJson") newsJson: String,
                        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * The field map is the only argument and has no default. The caller's map must therefore carry
     * every reply field plus any keys DefaultOptions would add. An empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST("v2/workbench/deal/log/reply.xhtml")
    fun replyDealLog(@FieldMap params: Map<String, String>):Observable<CommonResponse>

    /**
     * The value named sendId is sent under the key warnSendRecordJson, so it must already be that
     * serialized record.
     */
    @POST("v2/warning/getManualEsWarning.xhtml")
    fun getManualEsWarning(@Query("warnSendRecordJson") sendId: String,
                           @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * esId and keywordId are both strings in the query, beside the default options.
     */
    @POST("v2/warning/getEsWarningDetail.xhtml")
    fun getEsWarningDetail(@Query("esId") esId: String,
                           @Query("keywordId") keywordId: String,
                           @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * searchType goes out under the same name as an Int.
     */
    @POST("v2/workbench/user/relation/group/details/list.xhtml")
    fun getWorkCopyGroupUsers(@Query("searchType") searchType: Int,
                              @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>
    /**
     * The parameter named searchType is sent under the key addressType.
     */
    @POST("v2/workbench/address/contact/group/list.xhtml")
    fun getSmsSendGroupUsers(@Query("addressType") searchType: Int,
                             @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * This call and the newsId calls after it each send one Int newsId in the query to a different
     * lifecycle path, and all reply with CommonResponse.
     */
    @POST("v2/workbench/news/deal.xhtml")
    fun dealWorkNews(@Query("newsId") newsId: Int,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * validEndTimeType and validEndTime are always both sent. validEndTime is a non-null String,
     * so Kotlin callers cannot leave it out.
     */
    @POST("v2/workbench/news/activate.xhtml")
    fun activateNews(@Query("newsId") newsId: Int,
                     @Query("validEndTimeType") validEndTimeType: Int,
                     @Query("validEndTime") validEndTime: String,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/workbench/news/close.xhtml")
    fun closeNews(@Query("newsId") newsId: Int,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Posts to news/audit/withdraw, unlike postReportedWorkNews, which uses news/withdraw.
     */
    @POST("v2/workbench/news/audit/withdraw.xhtml")
    fun postWithdrawWorkNews(@Query("newsId") newsId: Int,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/workbench/news/withdraw.xhtml")
    fun postReportedWorkNews(@Query("newsId") newsId: Int,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * The argument is named newsId but is sent under the key dealLogId, so it must be a deal log
     * id.
     */
    @POST("v2/workbench/undo/reply/log.xhtml")
    fun rollBackWorkNews(@Query("dealLogId") newsId: Int,
                             @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/workbench/news/return.xhtml")
    fun returnNews(@Query("newsId") newsId: Int,
                             @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/workbench/news/delete.xhtml")
    fun delWorkNews(@Query("newsId") newsId: Int,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * This endpoint takes newsId as a String, unlike the Int-keyed workbench calls around it.
     */
    @POST("v2/workbench/news/report.xhtml")
    fun newsReportWorkbenchNews(@Query("newsId") newsId: String,
                                @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * The deal log list for one news item, converted into HandleLogBean.
     */
    @POST("v2/workbench/deal/log/list.xhtml")
    fun getHandleLogLists(@Query("newsId") newsId: Int,
                        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<HandleLogBean>

    /**
     * This call has no options map, so none of the default options reach this endpoint. Its eight
     * values are the only form fields, and its path uses the sh/ prefix.
     */
    @FormUrlEncoded
    @POST("sh/user/yqt_get_user_login_url")
    fun getYqtLoginUrl(@Field("app_user_name") app_user_name: String,
                       @Field("platform") platform: String,
                       @Field("media_name") media_name: String,
                       @Field("unit_name") unit_name: String,
                       @Field("contact_phone") contact_phone: String,
                       @Field("area_name") area_name: String,
                       @Field("email") email: String,
                       @Field("target_flag") target_flag: String):Observable<CommonResponse>

    /**
     * labelIn is one string in the query alongside the Int paging values.
     */
    @POST("v2/search/keyword/getHotWordList.xhtml")
    fun getHotWordList(@Query("page") page:Int,
                       @Query("pageSize") pageSize: Int,
                       @Query("labelIn") labelIn: String,
                       @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Marks a monitored item as read by sending indexId, keywordId, plateId and the search
     * condition as form fields rather than query values.
     */
    @FormUrlEncoded
    @POST("v2/keyword/news/detail/updateRead.xhtml")
    fun updateMonitorNewsRead(@Field("indexId") id: String,
                              @Field("keywordId") keywordId: String,
                              @Field("plateId") plateId: String,
                              @Field("searchConditionJsonNew") searchConditionJsonNew: String,
                              @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * deleteType and repeatNum are strings, so numeric choices arrive as text, for example "1".
     */
    @POST("v2/keyword/deleteContentList.xhtml")
    fun deleteSentiNews(@Query("indexId") id: String,
                        @Query("keywordId") keywordId: String,
                        @Query("deleteType") deleteType: String,
                        @Query("repeatNum") repeatNum: String,
                        @Query("plateId") plateId: String,
                        @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Posts to changeProperty. id is sent as indexIds, type as options and searchConditionJson as
     * searchConditionJsonNew. The query key options is separate from the trailing QueryMap.
     */
    @POST("v2/keyword/changeProperty.xhtml")
    fun getSensitiveSentiNews(@Query("indexIds") id: String,
                              @Query("repeatNum") repeatNum: String,
                              @Query("keywordId") keywordId: String,
                              @Query("options") type: String,
                              @Query("plateId") plateId: String,
                              @Query("searchConditionJsonNew") searchConditionJson: String,
                              @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    @POST("v2/keyword/addFilterKeyword.xhtml")
    fun addFilterWord(@Query("keywordId") keywordId: String,
                      @Query("filterKeyword") filterKeyword: String,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * plateId and wisePushType are Ints here, and Retrofit writes them as decimal text.
     */
    @POST("v2/keyword/getUserKwList.xhtml")
    fun getUserKwList(@Query("plateId") plateId: Int,
                      @Query("wisePushType") wisePushType: Int,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * The parameter named type is sent as folderId, together with a second-level keyword and
     * paging.
     */
    @POST("v2/user/getCollectionList.xhtml")
    fun getCollectionList(@Query("folderId") type: String,
                          @Query("searchSecondKeyword") searchSecondKeyword: String,
                          @Query("page") page: Int,
                          @Query("pageSize") pageSize: Int,
                          @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>


    /**
     * Both getNewsDetail overloads hit the same path. This one form-encodes nine named values,
     * including plateId and searchConditionJsonNew, which the query overload below lacks.
     */
    @FormUrlEncoded
    @POST("auth/keyword/news/detail.xhtml")
    fun getNewsDetail(@Field("plateId") plateId: String, @Field("indexId") indexId: String,
                      @Field("highLight") highLight: String,
                      @Field("isNeedPersonalSolr") isNeedPersonalSolr: String,
                      @Field("reviewCode") reviewCode: String,
                      @Field("newlstSelect") newlstSelect: String,
                      @Field("keywordId") keywordId: String,
                      @Field("folderId") folderId: String,
                      @Field("searchConditionJsonNew") searchConditionJsonNew: String,
                      @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Sends seven values in the query instead of a form body and omits plateId and
     * searchConditionJsonNew. Kotlin picks it when called with seven strings.
     */
    @POST("auth/keyword/news/detail.xhtml")
    fun getNewsDetail(@Query("indexId") indexId: String,
                      @Query("highLight") highLight: String,
                      @Query("isNeedPersonalSolr") isNeedPersonalSolr: String,
                      @Query("reviewCode") reviewCode: String,
                      @Query("newlstSelect") newlstSelect: String,
                      @Query("keywordId") keywordId: String,
                      @Query("folderId") folderId: String,
                      @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Mixes a query workflowId with form fields. The parameters named userHeadFileName and
     * userHeadContent are sent as fileName and fileContent, so the file travels as text in the
     * form body rather than as a multipart part.
     */
    @FormUrlEncoded
    @POST("v2/workflow/getWorkflowReplyMessage.xhtml")
    fun getWorkflowReplyMessage64(@Query("workflowId") flowId: String,
                                  @Field("fileName") userHeadFileName: String,
                                  @Field("fileContent") userHeadContent: String,
                                  @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * Uses the same text-in-form approach as the call above, here under the keys userHeadFileName
     * and userHeadContent.
     */
    @FormUrlEncoded
    @POST("v2/user/upLoadImage.xhtml")
    fun getUpLoadImage(@Field("userHeadFileName") userHeadFileName: String,
                       @Field("userHeadContent") userHeadContent: String,
                       @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * A GET carrying three push tokens plus the OS and model in the query. All five are non-null
     * strings, so each key is sent even when a device has no value for it.
     */
    @GET("serial/assign.xhtml")
    fun getSerial(@Query("deviceToken") deviceToken: String,
                  @Query("huaweiDeviceToken") huaweiDeviceToken: String,
                  @Query("xiaomiDeviceToken") xiaomiDeviceToken: String,
                  @Query("deviceOs") deviceOs: String,
                  @Query("deviceModel") deviceModel: String,
                  @QueryMap options: Map<String, String> = ApiConfig.DefaultOptions):Observable<CommonResponse>

    /**
     * highLights is a List sent as a form field, so Retrofit repeats the key for each element. For
     * example, ["a","b"] becomes highLights=a&highLights=b, and an empty list adds no highLights
     * field. indexIds stays one string, and the reply converts into DetailingView.
     */
    @FormUrlEncoded
    @POST("v3/keyword/news/detail.xhtml")
    fun getNewsDetailV3(@Field("plateId") plateId: String,
                        @Field("indexIds") indexIds: String,
                        @Field("highLights") highLights: List<String>,
                        @Field("keywordId") keywordId: String,
                        @Field("accurateSwitch") accurateSwitch: String,
                        @Field("searchConditionJsonNew") searchConditionJsonNew: String,
                        @Field("fromView") fromView: String,
                        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<DetailingView>

    /**
     * Posts thirteen named form fields to the v2 detail path, adding accurateSwitch,
     * contentAddress, fromView and keyword to the fields of the form getNewsDetail. Unlike V3, it
     * takes a single indexId and highLight and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("v2/keyword/news/detail.xhtml")
    fun getNewsDetailV2(
        @Field("plateId") plateId: String,
        @Field("indexId") indexId: String,
        @Field("isNeedPersonalSolr") isNeedPersonalSolr: String,
        @Field("newlstSelect") newlstSelect: String,
        @Field("reviewCode") reviewCode: String,
        @Field("highLight") highLight: String,
        @Field("keywordId") keywordId: String,
        @Field("folderId") folderId: String,
        @Field("accurateSwitch") accurateSwitch: String,
        @Field("contentAddress") contentAddress: String,
        @Field("searchConditionJsonNew") searchConditionJsonNew: String,
        @Field("fromView") fromView: String,
        @Field("keyword") keyword: String,
        @FieldMap options: Map<String, String> = ApiConfig.DefaultOptions): Observable<CommonResponse>

}
