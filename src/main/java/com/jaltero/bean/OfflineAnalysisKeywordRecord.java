/*
 * Holds one record of the kind listed by AnalysisSolidifyList.getExportList: keyword, owner and
 * company identifiers, type and status codes, an export path and count, and creation and update
 * times. Each field sits behind a plain getter and setter with no checks.
 */
package com.jaltero.bean;

import java.util.Date;

public class OfflineAnalysisKeywordRecord {
    private int analysicType;
    private int analysisStatus;
    private int companyId;
    /**
     * Both time fields are Date objects returned by reference, so edits made through a returned
     * Date change this record too.
     */
    private Date createTime;
    /**
     * exportCount is a primitive int, so an unset count reads as 0, unlike the nullable Integer of
     * the same name in ExportSentiData.
     */
    private int exportCount;
    private String exportPath;
    /**
     * The record id is a String, while keywordId and userId are long and companyId is an int, so
     * these identifiers cannot be compared or stored interchangeably.
     */
    private String id;
    private String keywordDataExportHistoryId;
    private long keywordId;
    private String keywordName;
    private String ticket;
    /**
     * updateTime is a Date here but a String in ExportSentiData, so copying values between the two
     * classes needs a conversion.
     */
    private Date updateTime;
    private long userId;

    public int getAnalysicType() {
        return analysicType;
    }

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public int getCompanyId() {
        return companyId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getExportCount() {
        return exportCount;
    }

    public String getExportPath() {
        return exportPath;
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

    public String getTicket() {
        return ticket;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setAnalysicType(int analysicType) {
        this.analysicType = analysicType;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setExportCount(int exportCount) {
        this.exportCount = exportCount;
    }

    public void setExportPath(String exportPath) {
        this.exportPath = exportPath;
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

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
