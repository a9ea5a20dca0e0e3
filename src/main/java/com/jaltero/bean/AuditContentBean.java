/*
 * Its fields get values only from the setters or from whatever fills the object. Setters exist for
 * the editable content, time, verifier, copy, SMS and handler fields, and for the check flag. The
 * numeric id, report user, stage, status and str-prefixed fields are read-only here. Several
 * string fields start as an empty string, so reading them before they are filled gives an empty
 * string instead of null.
 */
package com.jaltero.bean;

/**
 * 工作台信息(上报, 审核, 处置, 编辑)
 */
public class AuditContentBean {

	private int id;
	/**
	 * Starts as an empty string so that unset text reads as empty; the setters can still store
	 * null.
	 */
	private String title = "";
	private String content = "";
	private String newsFrom = "";
	/**
	 * Unlike title and content, the category and level names start null.
	 */
	private String newsCategoryName;
	private String newsLevelName;
	private String publishTime;
	private String validEndTime;
	private String remarks = "";
	private String videoUrl = "";
	private String newsWebsiteUrl = "";
	/**
	 * The first-level verifier ids start null, while the second and third levels start empty, so a
	 * check for "no verifiers" must handle both cases.
	 */
	private String firstVerifyUserIds;
	private String secondVerifyUserIds = "";
	private String thirdVerifyUserIds = "";
	/**
	 * The combined verifier ids and their names are read-only here; the ids start empty and the
	 * names start null.
	 */
	private String verifyUserIds = "";
	private String verifyUserNames;
	private String ccUserIds = "";
	private String smsUserIds = "";
	/**
	 * The group ids are ints that default to 0 when never set.
	 */
	private int ccGroupId;
	private int smsGroupId;
	private String dealUserIds = "";
	private String dealUserNames;
	private String reviewComments;
	private String reportUserId;
	private String reportUserName;
	/**
	 * Stage and status are plain ints with no values defined in this class, and both default to 0.
	 */
	private int verifyStage;
	private int operateStatus;
	/**
	 * Both getIsDealUser and isDealUser read this field and return the same int.
	 */
	private int isDealUser;
	private int daiShenNum;
	private String appendStrInfo;
	/**
	 * The str-prefixed time fields are read-only and separate from publishTime and validEndTime,
	 * which have setters; nothing in this class keeps the two forms in step.
	 */
	private String strPublish;
	private String strValidEnd;
	private String strCreate;
	private String name;
	/**
	 * Selection flag for list screens; setCheck writes it, isCheck reads it, and it starts false.
	 */
	private boolean isCheck;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getNewsFrom() {
		return newsFrom;
	}

	public String getNewsCategoryName() {
		return newsCategoryName;
	}

	public String getNewsLevelName() {
		return newsLevelName;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public String getValidEndTime() {
		return validEndTime;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getNewsWebsiteUrl() {
		return newsWebsiteUrl;
	}

	public String getFirstVerifyUserIds() {
		return firstVerifyUserIds;
	}

	public String getSecondVerifyUserIds() {
		return secondVerifyUserIds;
	}

	public String getThirdVerifyUserIds() {
		return thirdVerifyUserIds;
	}

	public String getVerifyUserIds() {
		return verifyUserIds;
	}

	public String getVerifyUserNames() {
		return verifyUserNames;
	}

	public String getCcUserIds() {
		return ccUserIds;
	}

	public String getSmsUserIds() {
		return smsUserIds;
	}

	public int getCcGroupId() {
		return ccGroupId;
	}

	public int getSmsGroupId() {
		return smsGroupId;
	}

	public String getDealUserIds() {
		return dealUserIds;
	}

	public String getDealUserNames() {
		return dealUserNames;
	}

	public String getReviewComments() {
		return reviewComments;
	}

	public String getReportUserId() {
		return reportUserId;
	}

	public String getReportUserName() {
		return reportUserName;
	}

	public int getVerifyStage() {
		return verifyStage;
	}

	public int getOperateStatus() {
		return operateStatus;
	}

	public int getIsDealUser() {
		return isDealUser;
	}

	public int getDaiShenNum() {
		return daiShenNum;
	}

	public String getAppendStrInfo() {
		return appendStrInfo;
	}

	public String getStrPublish() {
		return strPublish;
	}

	public String getStrValidEnd() {
		return strValidEnd;
	}

	public String getStrCreate() {
		return strCreate;
	}

	public String getName() {
		return name;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	/**
	 * Returns the same field as getIsDealUser.
	 */
	public int isDealUser() {
		return isDealUser;
	}

	public void setFirstVerifyUserIds(String firstVerifyUserIds) {
		this.firstVerifyUserIds = firstVerifyUserIds;
	}

	public void setSecondVerifyUserIds(String secondVerifyUserIds) {
		this.secondVerifyUserIds = secondVerifyUserIds;
	}

	public void setThirdVerifyUserIds(String thirdVerifyUserIds) {
		this.thirdVerifyUserIds = thirdVerifyUserIds;
	}

	/**
	 * Stores the time text as given; no format is checked, and strPublish is left unchanged.
	 */
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setValidEndTime(String validEndTime) {
		this.validEndTime = validEndTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setNewsFrom(String newsFrom) {
		this.newsFrom = newsFrom;
	}

	public void setNewsWebsiteUrl(String newsWebsiteUrl) {
		this.newsWebsiteUrl = newsWebsiteUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setReviewComments(String reviewComments) {
		this.reviewComments = reviewComments;
	}

	public void setDealUserIds(String dealUserIds) {
		this.dealUserIds = dealUserIds;
	}

	public void setDealUserNames(String dealUserNames) {
		this.dealUserNames = dealUserNames;
	}

	public void setCcUserIds(String ccUserIds) {
		this.ccUserIds = ccUserIds;
	}

	/**
	 * Copy and SMS targets are each set as an id string plus a separate group id; this class does
	 * not relate one to the other.
	 */
	public void setCcGroupId(int ccGroupId) {
		this.ccGroupId = ccGroupId;
	}

	public void setSmsUserIds(String smsUserIds) {
		this.smsUserIds = smsUserIds;
	}

	public void setSmsGroupId(int smsGroupId) {
		this.smsGroupId = smsGroupId;
	}

	public void setNewsLevelName(String newsLevelName) {
		this.newsLevelName = newsLevelName;
	}

	public void setNewsCategoryName(String newsCategoryName) {
		this.newsCategoryName = newsCategoryName;
	}
}
