/*
 * Mutable record of one analysis report's metadata: identifiers, type codes, title, platform,
 * share link and timestamps in both numeric and text form. Every accessor reads or writes its
 * field directly with no conversion or check.
 */
package com.jaltero.pojo;

public class AnalysisReport {

    private int contentType;
    /**
     * createTime and strCreateTime are separate fields; setting one never changes the other, so
     * callers must set both to keep them in step.
     */
    private long createTime;
    private String incidentTitle;
    /**
     * isPdf is an int, not a boolean, and the class accepts any value for it.
     */
    private int isPdf;
    private int modelId;
    private String platform;
    /**
     * reportId and taskId are long, while userId and modelId are int and so cannot hold values
     * above Integer.MAX_VALUE.
     */
    private long reportId;
    private String shareUrl;
    /**
     * status and the other int codes default to 0 when unset, and this class defines no constants
     * for their values.
     */
    private int status;
    private String strCreateTime;
    private String strUpdateTime;
    private long taskId;
    private String taskTicket;
    private int taskType;
    /**
     * Same pairing as createTime: updateTime and strUpdateTime are set independently.
     */
    private long updateTime;
    private int userId;

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIncidentTitle() {
        return incidentTitle;
    }

    public int getIsPdf() {
        return isPdf;
    }

    public int getModelId() {
        return modelId;
    }

    public String getPlatform() {
        return platform;
    }

    public long getReportId() {
        return reportId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getStrCreateTime() {
        return strCreateTime;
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

    public int getTaskType() {
        return taskType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIncidentTitle(String incidentTitle) {
        this.incidentTitle = incidentTitle;
    }

    public void setIsPdf(int isPdf) {
        this.isPdf = isPdf;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    /**
     * Stores the string as given; no URL format is checked.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrCreateTime(String strCreateTime) {
        this.strCreateTime = strCreateTime;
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

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
