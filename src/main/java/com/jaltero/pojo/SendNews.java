/*
 * Gathers the fields sent when an item is published as news: id, author, site name, title,
 * summary, content, link, emotion, repost flag and topic attributes. Every field is a String,
 * including the flag-like ones. Each accessor reads or replaces its field with no conversion or
 * validation.
 */
package com.jaltero.pojo;

/**
 * 口水转新闻发表
 *
 */
public class SendNews{
	/**
	 * 作者
	 */
	private String author;
	/**
	 * 名称
	 */
	private String captureWebsiteName;
	/**
	 * 内容
	 */
	private String content;
	/**
	 * 情感
	 */
	private String emotion;
	/**
	 * 口水文id
	 */
	private String id;
	/**
	 * 原 ——类型
	 */
	private String originType;
	/**
	 * 口水文关键词的属性
	 */
	private String provinceName;
	/**
	 * 发布时间
	 */
	private String published;
	/**
	 * 转发备注说明
	 */
	private String remark;
	/**
	 * 原 ———博文  为1，转发为 2
	 *
	 */
	private String repostsFlg;
	/**
	 * 摘要
	 */
	private String summary;
	
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 关键词的一级行业、男女
	 */
	private String topicSecondIndustry;
	/**
	 * 口水文链接
	 */
	private String webpageUrl;
	public String getAuthor() {
		return author;
	}
	public String getCaptureWebsiteName() {
		return captureWebsiteName;
	}
	public String getContent() {
		return content;
	}
	/**
	 * Returns text, so a caller testing an emotion code must compare with equals rather than ==,
	 * which checks String identity.
	 */
	public String getEmotion() {
		return emotion;
	}
	public String getId() {
		return id;
	}
	public String getOriginType() {
		return originType;
	}
	public String getProvinceName() {
		return provinceName;
	}
	/**
	 * The publication time is kept as text; nothing here parses it or checks its format.
	 */
	public String getPublished() {
		return published;
	}
	public String getRemark() {
		return remark;
	}
	/**
	 * The repost flag is a String. After setRepostsFlg("2"), getRepostsFlg().equals("2") is true,
	 * while getRepostsFlg().equals(2) compiles but is false because 2 boxes to an Integer.
	 */
	public String getRepostsFlg() {
		return repostsFlg;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public String getTopicSecondIndustry() {
		return topicSecondIndustry;
	}
	public String getWebpageUrl() {
		return webpageUrl;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setCaptureWebsiteName(String captureWebsiteName) {
		this.captureWebsiteName = captureWebsiteName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setEmotion(String emotion) {
		this.emotion = emotion;
	}
	/**
	 * Null until set; none of the setters here rejects null or empty values.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setOriginType(String originType) {
		this.originType = originType;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public void setPublished(String published) {
		this.published = published;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRepostsFlg(String repostsFlg) {
		this.repostsFlg = repostsFlg;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTopicSecondIndustry(String topicSecondIndustry) {
		this.topicSecondIndustry = topicSecondIndustry;
	}
	public void setWebpageUrl(String webpageUrl) {
		this.webpageUrl = webpageUrl;
	}


}
