/*
 * Holds one workflow news record: its text and source, who created, handled and verified it, its
 * category, level and status, and read and validity markers. Each field has a plain getter and
 * setter that read and write it directly, with no validation or conversion. Numeric ids and their
 * display names are separate fields, so changing an id never refreshes the matching name and
 * callers must set both.
 */
package com.jaltero.pojo;

/**
 * 工作流信息实体类
 */
public class WorkflowNews {
    private String author;
    private String content;
    private String createUserName;
    /**
     * dealMemo may be null or empty; it is stored exactly as given.
     */
    private String dealMemo;
    private String dealTime;
    /**
     * dealUserId is a primitive int, so an unassigned handler reads as 0 and cannot be told apart
     * from a real id of 0. dealUsername is kept separately and is never looked up from it.
     */
    private int dealUserId;
    private String dealUsername;
    /**
     * id also defaults to 0 on a new instance, and that is the value seen before setId is called.
     */
    private int id;
    private String indexId;
    /**
     * isRead is an int rather than a boolean, so any integer is accepted; the class does not
     * restrict it to particular values.
     */
    private int isRead;
    private String name;
    /**
     * newsCategoryId, newsCategoryName and newsCategoryType are three independent values, and the
     * same holds for the three newsLevel fields below.
     */
    private int newsCategoryId;
    private String newsCategoryName;
    private int newsCategoryType;
    private String newsFrom;
    private int newsLevelId;
    private String newsLevelName;
    private int newsLevelType;
    private String newsWebsiteUrl;
    /**
     * publishTime, dealTime and validEndTimeDate are raw strings; no date format is checked and no
     * ordering between them is enforced.
     */
    private String publishTime;
    /**
     * status and statusName are set independently, so a caller that changes status must also
     * update statusName to keep the two matching.
     */
    private int status;
    private String statusName;
    private String summary;
    private String title;
    /**
     * titlehs is a separate string from title and is never filled from it.
     */
    private String titlehs;
    private String validEndTimeDate;
    /**
     * verifyUserId, like dealUserId, reads 0 until it is set.
     */
    private int verifyUserId;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDealMemo() {
        return dealMemo;
    }

    public String getDealTime() {
        return dealTime;
    }

    public int getDealUserId() {
        return dealUserId;
    }

    public String getDealUsername() {
        return dealUsername;
    }

    public int getId() {
        return id;
    }

    public String getIndexId() {
        return indexId;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getName() {
        return name;
    }

    public int getNewsCategoryId() {
        return newsCategoryId;
    }

    public String getNewsCategoryName() {
        return newsCategoryName;
    }

    public int getNewsCategoryType() {
        return newsCategoryType;
    }

    public String getNewsFrom() {
        return newsFrom;
    }

    public int getNewsLevelId() {
        return newsLevelId;
    }

    public String getNewsLevelName() {
        return newsLevelName;
    }

    public int getNewsLevelType() {
        return newsLevelType;
    }

    public String getNewsWebsiteUrl() {
        return newsWebsiteUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlehs() {
        return titlehs;
    }

    public String getValidEndTimeDate() {
        return validEndTimeDate;
    }

    public int getVerifyUserId() {
        return verifyUserId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDealMemo(String dealMemo) {
        this.dealMemo = dealMemo;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealUserId(int dealUserId) {
        this.dealUserId = dealUserId;
    }

    public void setDealUsername(String dealUsername) {
        this.dealUsername = dealUsername;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsCategoryId(int newsCategoryId) {
        this.newsCategoryId = newsCategoryId;
    }

    public void setNewsCategoryName(String newsCategoryName) {
        this.newsCategoryName = newsCategoryName;
    }

    public void setNewsCategoryType(int newsCategoryType) {
        this.newsCategoryType = newsCategoryType;
    }

    public void setNewsFrom(String newsFrom) {
        this.newsFrom = newsFrom;
    }

    public void setNewsLevelId(int newsLevelId) {
        this.newsLevelId = newsLevelId;
    }

    public void setNewsLevelName(String newsLevelName) {
        this.newsLevelName = newsLevelName;
    }

    public void setNewsLevelType(int newsLevelType) {
        this.newsLevelType = newsLevelType;
    }

    public void setNewsWebsiteUrl(String newsWebsiteUrl) {
        this.newsWebsiteUrl = newsWebsiteUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlehs(String titlehs) {
        this.titlehs = titlehs;
    }

    public void setValidEndTimeDate(String validEndTimeDate) {
        this.validEndTimeDate = validEndTimeDate;
    }

    public void setVerifyUserId(int verifyUserId) {
        this.verifyUserId = verifyUserId;
    }
}
