/*
 * Mutable request body for adding a workbench item. Every field has a plain getter and setter with
 * no checks, so any validation must happen before the fields are set. Unlike the edit request in
 * WorkNewsJson, it has no validity end time, copy, SMS or handler fields.
 */
package com.jaltero.bean;

/**
 * 新增工作台信息的请求内容
 */
public class AddWorkbenchNewsJson {

	/**
	 * The id is a string here, whereas WorkNewsJson uses an int id.
	 */
	private String id;
	private String title;
	private String content;
	private String newsCategoryName;
	private String newsLevelName;
	private String newsFrom;
	/**
	 * Publish time travels as text, and this class does not check its format.
	 */
	private String publishTime;
	private String newsWebsiteUrl;
	private String videoUrl;
	/**
	 * Each verifier level is stored as a single string; any joining of several ids into one value
	 * is left to the caller.
	 */
	private String firstVerifyUserIds;
	private String secondVerifyUserIds;
	private String thirdVerifyUserIds;
	private String remarks;
	/**
	 * Plain int that stays at its default of 0 when never set; this class defines no values for
	 * it.
	 */
	private int uploadStatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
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
}
