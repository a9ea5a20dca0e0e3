/*
 * Immutable set of five string conditions, all supplied at once through the only constructor.
 * There are no setters, so changing a condition means building a new object.
 */
package com.jaltero.bean;

/**
 * 定向信息条件
 */
public class DirectJson {

	private String keywordId;
	private String captureWebsiteName;
	private String originType;
	private String author;
	private String webColumnName;

	/**
	 * Each argument is stored in the field of the same name, and null is accepted for any of them.
	 */
	public DirectJson(String keywordId, String captureWebsiteName, String originType, String author, String webColumnName) {
		this.keywordId = keywordId;
		this.captureWebsiteName = captureWebsiteName;
		this.originType = originType;
		this.author = author;
		this.webColumnName = webColumnName;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public String getCaptureWebsiteName() {
		return captureWebsiteName;
	}

	public String getOriginType() {
		return originType;
	}

	public String getAuthor() {
		return author;
	}

	public String getWebColumnName() {
		return webColumnName;
	}
}
