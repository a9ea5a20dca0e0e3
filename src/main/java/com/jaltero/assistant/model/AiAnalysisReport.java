/*
 * Mutable data holder of ids, title, keyword, a time range, theme, status and type codes, two
 * feedback counters and a share URL, each with a plain getter and setter. Unlike AiAnalysis, it
 * keeps startTime and endTime as plain strings and returns them unchanged. Nothing here validates
 * or links the fields.
 */
package com.jaltero.assistant.model;

public class AiAnalysisReport {
    /**
     * Boxed Long, like parentId, so both read as null until set.
     */
    private Long id;
    private Long parentId;
    private String title;
    private String keyword;
    /**
     * Stored as text with no parsing, so any format the producer uses is kept as is.
     */
    private String startTime;
    private String endTime;
    private String theme;
    /**
     * Bare int codes that default to 0 when never set, so an unset code looks the same as a real
     * 0.
     */
    private int reportStatus;
    private int reportType;
    /**
     * Two independent ints; nothing here stops both from being set at once.
     */
    private int dislike;
    private int doLike;
    /**
     * Held as a plain string and not checked as a URL.
     */
    private String shareUrl;
    private int aiReportType;

    public int getAiReportType() {
        return aiReportType;
    }

    public int getDislike() {
        return dislike;
    }

    public int getDoLike() {
        return doLike;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getParentId() {
        return parentId;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public int getReportType() {
        return reportType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public void setAiReportType(int aiReportType) {
        this.aiReportType = aiReportType;
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public void setDoLike(int doLike) {
        this.doLike = doLike;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
