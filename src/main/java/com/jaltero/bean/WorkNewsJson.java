/*
 * Mutable request body for editing a workbench item, where every field has a plain getter and
 * setter with no checks. It mirrors most of AuditContentBean's fields but uses an int id and adds
 * uploadStatus and validEndTimeType. Its report and verifier fields are settable, and every string
 * starts as null rather than an empty string.
 */
package com.jaltero.bean;

/**
 * 修改工作台信息的请求内容
 */
public class WorkNewsJson {

	/**
	 * The id is an int here, whereas AddWorkbenchNewsJson uses a string id, so converting between
	 * them needs parsing.
	 */
	private int id;
	private String title;
	private String content;
	private String newsCategoryName;
	private String newsLevelName;
	private String newsFrom;
	private String publishTime;
	/**
	 * Validity end time as text, paired with validEndTimeType; nothing here keeps the two
	 * consistent.
	 */
	private String validEndTime;
	private String newsWebsiteUrl;
	private String videoUrl;
	/**
	 * The three verifier levels are separate strings, and the combined verifyUserIds and
	 * verifyUserNames appear further down; the class does not derive one from the others.
	 */
	private String firstVerifyUserIds;
	private String secondVerifyUserIds;
	private String thirdVerifyUserIds;
	/**
	 * Copy and SMS targets each have an id string and a separate int group id that defaults to 0.
	 */
	private String ccUserIds;
	private int ccGroupId;
	private String smsUserIds;
	private int smsGroupId;
	/**
	 * Handler ids and names are separate strings, and nothing here checks that they line up.
	 */
	private String dealUserIds;
	private String dealUserNames;
	private String reviewComments;
	private String remarks;
	/**
	 * uploadStatus, operateStatus and validEndTimeType are plain ints that default to 0, and this
	 * class defines no values for them.
	 */
	private int uploadStatus;
	private int operateStatus;
	private int validEndTimeType;
	/**
	 * The report user's id and name are settable here, unlike in AuditContentBean, where they are
	 * read-only.
	 */
	private String reportUserId;
	private String reportUserName;
	private String verifyUserIds;
	private String verifyUserNames;

	public int getId() {
		return id;
	}

	/**
	 * No check is made on the id; it stays 0 unless set.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getNewsCategoryName() {
		return newsCategoryName;
	}

	public void setNewsCategoryName(String newsCategoryName) {
		this.newsCategoryName = newsCategoryName;
	}

	public String getNewsLevelName() {
		return newsLevelName;
	}

	public void setNewsLevelName(String newsLevelName) {
		this.newsLevelName = newsLevelName;
	}

	public String getNewsFrom() {
		return newsFrom;
	}

	public void setNewsFrom(String newsFrom) {
		this.newsFrom = newsFrom;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getValidEndTime() {
		return validEndTime;
	}

	/**
	 * Stores the text unchanged and does not update validEndTimeType with it.
	 */
	public void setValidEndTime(String validEndTime) {
		this.validEndTime = validEndTime;
	}

	public String getNewsWebsiteUrl() {
		return newsWebsiteUrl;
	}

	public void setNewsWebsiteUrl(String newsWebsiteUrl) {
		this.newsWebsiteUrl = newsWebsiteUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getFirstVerifyUserIds() {
		return firstVerifyUserIds;
	}

	public void setFirstVerifyUserIds(String firstVerifyUserIds) {
		this.firstVerifyUserIds = firstVerifyUserIds;
	}

	public String getSecondVerifyUserIds() {
		return secondVerifyUserIds;
	}

	public void setSecondVerifyUserIds(String secondVerifyUserIds) {
		this.secondVerifyUserIds = secondVerifyUserIds;
	}

	public String getThirdVerifyUserIds() {
		return thirdVerifyUserIds;
	}

	public void setThirdVerifyUserIds(String thirdVerifyUserIds) {
		this.thirdVerifyUserIds = thirdVerifyUserIds;
	}

	public String getCcUserIds() {
		return ccUserIds;
	}

	public void setCcUserIds(String ccUserIds) {
		this.ccUserIds = ccUserIds;
	}

	public int getCcGroupId() {
		return ccGroupId;
	}

	public void setCcGroupId(int ccGroupId) {
		this.ccGroupId = ccGroupId;
	}

	public String getSmsUserIds() {
		return smsUserIds;
	}

	public void setSmsUserIds(String smsUserIds) {
		this.smsUserIds = smsUserIds;
	}

	public int getSmsGroupId() {
		return smsGroupId;
	}

	public void setSmsGroupId(int smsGroupId) {
		this.smsGroupId = smsGroupId;
	}

	public String getDealUserIds() {
		return dealUserIds;
	}

	public void setDealUserIds(String dealUserIds) {
		this.dealUserIds = dealUserIds;
	}

	public String getDealUserNames() {
		return dealUserNames;
	}

	public void setDealUserNames(String dealUserNames) {
		this.dealUserNames = dealUserNames;
	}

	public String getReviewComments() {
		return reviewComments;
	}

	public void setReviewComments(String reviewComments) {
		this.reviewComments = reviewComments;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public int getUploadStatus() {
		return uploadStatus;
	}

	public void setUploadStatus(int uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

	public int getOperateStatus() {
		return operateStatus;
	}

	/**
	 * Accepts any int; this class has no list of allowed statuses.
	 */
	public void setOperateStatus(int operateStatus) {
		this.operateStatus = operateStatus;
	}

	public int getValidEndTimeType() {
		return validEndTimeType;
	}

	public void setValidEndTimeType(int validEndTimeType) {
		this.validEndTimeType = validEndTimeType;
	}

	public String getReportUserId() {
		return reportUserId;
	}

	public void setReportUserId(String reportUserId) {
		this.reportUserId = reportUserId;
	}

	public String getReportUserName() {
		return reportUserName;
	}

	public void setReportUserName(String reportUserName) {
		this.reportUserName = reportUserName;
	}

	public String getVerifyUserIds() {
		return verifyUserIds;
	}

	/**
	 * Replaces the combined verifier ids without touching the three per-level fields.
	 */
	public void setVerifyUserIds(String verifyUserIds) {
		this.verifyUserIds = verifyUserIds;
	}

	public String getVerifyUserNames() {
		return verifyUserNames;
	}

	/**
	 * Names are stored separately from verifyUserIds, so updating one does not update the other.
	 */
	public void setVerifyUserNames(String verifyUserNames) {
		this.verifyUserNames = verifyUserNames;
	}
}
