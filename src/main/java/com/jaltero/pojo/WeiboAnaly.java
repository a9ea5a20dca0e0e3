/*
 * Holds one analysis record for a single post: the owning user and task, timestamps, a status
 * code, the post's address and author details, its text, a share link and engagement counts. Each
 * field is private, and its getter and setter read and write it directly with no validation,
 * conversion or copying, so whatever a caller stores is returned unchanged. No field is derived
 * from another, so each must be set on its own.
 */
package com.jaltero.pojo;

public class WeiboAnaly {

    private String userId;
    private String taskId;
    /**
     * createTime, updateTime and publishedTime are raw strings, so no format is enforced and any
     * ordering or date arithmetic needs the caller to parse them first.
     */
    private String createTime;
    private String updateTime;
    /**
     * This is a primitive int, so a new instance reports 0 until setAnalysisStatus runs, and an
     * unset status cannot be told apart from an explicit 0.
     */
    private int analysisStatus;
    private String weiboUrl;
    private String weiboUid;
    private String weiboNickname;
    private String weiboUserhead;
    private String publishedTime;
    private String weiboContent;
    private String forwardContent;
    private String shareUrl;
    /**
     * The three counts are strings rather than numbers, so values such as "" or "12" are stored
     * exactly as given; code that adds or compares them must parse first and handle text that is
     * not a number.
     */
    private String forwardCount;
    private String commentCount;
    private String praiseCount;
    /**
     * This is also a primitive int that reads 0 before its setter is called.
     */
    private int weiboVerifiedType;
    private String taskTicket;

    public String getUserId() {
        return userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public String getWeiboUrl() {
        return weiboUrl;
    }

    public String getWeiboUid() {
        return weiboUid;
    }

    public String getWeiboNickname() {
        return weiboNickname;
    }

    public String getWeiboUserhead() {
        return weiboUserhead;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public String getWeiboContent() {
        return weiboContent;
    }

    public String getForwardContent() {
        return forwardContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public int getWeiboVerifiedType() {
        return weiboVerifiedType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public void setWeiboUrl(String weiboUrl) {
        this.weiboUrl = weiboUrl;
    }

    public void setWeiboUid(String weiboUid) {
        this.weiboUid = weiboUid;
    }

    public void setWeiboNickname(String weiboNickname) {
        this.weiboNickname = weiboNickname;
    }

    public void setWeiboUserhead(String weiboUserhead) {
        this.weiboUserhead = weiboUserhead;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public void setWeiboContent(String weiboContent) {
        this.weiboContent = weiboContent;
    }

    public void setForwardContent(String forwardContent) {
        this.forwardContent = forwardContent;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setWeiboVerifiedType(int weiboVerifiedType) {
        this.weiboVerifiedType = weiboVerifiedType;
    }

    /**
     * These accessors sit apart from the others but work the same way, as a direct read and write
     * of a field that stays null until it is set.
     */
    public String getTaskTicket() {
        return taskTicket;
    }

    public void setTaskTicket(String taskTicket) {
        this.taskTicket = taskTicket;
    }
}
