/*
 * Describes one export or analysis job: the account that made it, the keyword it covers, its type
 * and status codes and its time window. It also holds several JSON texts of conditions and
 * parameters, the export path and count, and a local download flag. Every field has a plain getter
 * and setter with no checks, and object-typed fields come back as the same instances that were
 * set. Many fields share names with OfflineAnalysisKeywordRecord, but exportCount and updateTime
 * have different types there.
 */
package com.jaltero.bean;

import java.util.Date;

public class ExportSentiData {
    private String account;
    private int analysicType;
    private int analysisStatus;
    private int checkValidUrl;
    private int companyId;
    /**
     * The condition, element and params fields hold JSON as raw text; nothing here parses or
     * validates it, so a malformed value only shows up where a caller reads it.
     */
    private String conditionJson;
    private String conditionJson2;
    /**
     * createTime, startTime and endTime are mutable Date objects handed back by reference, so
     * changing a Date that a getter returned also changes this record.
     */
    private Date createTime;
    private String elementJson;
    private Date endTime;
    /**
     * exportCount is an Integer rather than an int, so it can be null when no count was set, and
     * unboxing it into an int throws in that case.
     */
    private Integer exportCount;
    private String exportPath;
    private int exportType;
    private String id;
    private String keywordDataExportHistoryId;
    private long keywordId;
    private String keywordName;
    private String paramsJson;
    private Date startTime;
    /**
     * isDownload starts false and is tied to no other field here; its accessors are isDownload and
     * setDownload, so under JavaBeans naming the property is download.
     */
    private boolean isDownload = false;
    private String ticket;
    private int updateHudon;
    /**
     * updateTime is kept as a String, unlike the Date-typed createTime, so comparing or sorting it
     * against the other times needs parsing first.
     */
    private String updateTime;
    private long userId;

    public String getAccount() {
        return account;
    }

    public int getAnalysicType() {
        return analysicType;
    }

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public int getCheckValidUrl() {
        return checkValidUrl;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getConditionJson() {
        return conditionJson;
    }

    public String getConditionJson2() {
        return conditionJson2;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getElementJson() {
        return elementJson;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getExportCount() {
        return exportCount;
    }

    public String getExportPath() {
        return exportPath;
    }

    public int getExportType() {
        return exportType;
    }

    public String getId() {
        return id;
    }

    public String getKeywordDataExportHistoryId() {
        return keywordDataExportHistoryId;
    }

    public long getKeywordId() {
        return keywordId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public String getParamsJson() {
        return paramsJson;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getTicket() {
        return ticket;
    }

    public int getUpdateHudon() {
        return updateHudon;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAnalysicType(int analysicType) {
        this.analysicType = analysicType;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public void setCheckValidUrl(int checkValidUrl) {
        this.checkValidUrl = checkValidUrl;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setConditionJson(String conditionJson) {
        this.conditionJson = conditionJson;
    }

    public void setConditionJson2(String conditionJson2) {
        this.conditionJson2 = conditionJson2;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setElementJson(String elementJson) {
        this.elementJson = elementJson;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExportCount(Integer exportCount) {
        this.exportCount = exportCount;
    }

    public void setExportPath(String exportPath) {
        this.exportPath = exportPath;
    }

    public void setExportType(int exportType) {
        this.exportType = exportType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeywordDataExportHistoryId(String keywordDataExportHistoryId) {
        this.keywordDataExportHistoryId = keywordDataExportHistoryId;
    }

    public void setKeywordId(long keywordId) {
        this.keywordId = keywordId;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUpdateHudon(int updateHudon) {
        this.updateHudon = updateHudon;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
