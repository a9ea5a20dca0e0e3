/*
 * Mutable record describing one analysis task: its keywords, time range, status and progress
 * fields, counters and owner. It is a pure data holder; each field has a getter and setter that
 * read or assign it directly, and no method computes, converts or validates anything. The
 * sensitive flag alone has two getters, getSensitive and isSensitive, and both return the same
 * field.
 */
package com.jaltero.pojo;

/**
 * 分析任务
 */
public class AnalysisTask {
    /**
     * analysisType, status, analysisStatus and createType are int codes whose meanings are not
     * defined here; each defaults to 0.
     */
    private int analysisType;
    private int status;

    /**
     * strStartTime is kept apart from startTime; setStartTime does not update it, so both must be
     * set for them to agree.
     */
    private String strStartTime;
    private String keyword;

    /**
     * 分析ID
     */
    private long taskId;

    /**
     * contentType is an int code stored as given.
     */
    private int contentType;

    /**
     * The two Expect counters are plain ints set from outside; the class never updates them.
     */
    private int analysisSolrFirstCountExpect;
    private int analysisStatus;
    /**
     * Read through either getSensitive or isSensitive; both return this field, so they never
     * disagree.
     */
    private boolean sensitive;
    private String shareUrl;
    private String platform;

    /**
     * startTime and endTime are longs with no check that endTime follows startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * filterKeyword is a separate string from keyword and is stored as given, possibly null.
     */
    private String filterKeyword;
    private int createType;
    private long createTime;
    private int analysisTotalConsumeExpect;
    private int updateNum;
    private long updateTime;
    /**
     * userId is an int here, as in AnalysisReport, while taskId is a long.
     */
    private int userId;
    private String incidentTitle;

    private String strCreateTime;
    /**
     * Each str field is independent of its numeric counterpart; none is derived in this class.
     */
    private String strEndTime;
    private String strUpdateTime;

    /**
     * scheduleTips is text stored alongside schedule; setting one does not change the other.
     */
    private String scheduleTips;
    /**
     * 进度
     */
    private float schedule;
    private String taskTicket;
    /**
     * userName and account are separate strings; neither is derived from userId.
     */
    private String userName;
    private String account;

    public String getAccount() {
        return account;
    }

    public int getAnalysisSolrFirstCountExpect() {
        return analysisSolrFirstCountExpect;
    }

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public int getAnalysisTotalConsumeExpect() {
        return analysisTotalConsumeExpect;
    }

    public int getAnalysisType() {
        return analysisType;
    }

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCreateType() {
        return createType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFilterKeyword() {
        return filterKeyword;
    }

    public String getIncidentTitle() {
        return incidentTitle;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPlatform() {
        return platform;
    }

    public float getSchedule() {
        return schedule;
    }

    public String getScheduleTips() {
        return scheduleTips;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStrCreateTime() {
        return strCreateTime;
    }

    public String getStrEndTime() {
        return strEndTime;
    }

    public String getStrStartTime() {
        return strStartTime;
    }

    public String getStrUpdateTime() {
        return strUpdateTime;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskTicket() {
        return taskTicket;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAnalysisSolrFirstCountExpect(int analysisSolrFirstCountExpect) {
        this.analysisSolrFirstCountExpect = analysisSolrFirstCountExpect;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public void setAnalysisTotalConsumeExpect(int analysisTotalConsumeExpect) {
        this.analysisTotalConsumeExpect = analysisTotalConsumeExpect;
    }

    public void setAnalysisType(int analysisType) {
        this.analysisType = analysisType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    public void setIncidentTitle(String incidentTitle) {
        this.incidentTitle = incidentTitle;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Accepts any float, NaN included, since no range is enforced here.
     */
    public void setSchedule(float schedule) {
        this.schedule = schedule;
    }

    public void setScheduleTips(String scheduleTips) {
        this.scheduleTips = scheduleTips;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrCreateTime(String strCreateTime) {
        this.strCreateTime = strCreateTime;
    }

    public void setStrEndTime(String strEndTime) {
        this.strEndTime = strEndTime;
    }

    public void setStrStartTime(String strStartTime) {
        this.strStartTime = strStartTime;
    }

    public void setStrUpdateTime(String strUpdateTime) {
        this.strUpdateTime = strUpdateTime;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskTicket(String taskTicket) {
        this.taskTicket = taskTicket;
    }

    public boolean getSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    /**
     * updateNum is only stored and returned; nothing here increments it.
     */
    public int getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(int updateNum) {
        this.updateNum = updateNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Stores the value as is; no owner lookup or check happens.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
