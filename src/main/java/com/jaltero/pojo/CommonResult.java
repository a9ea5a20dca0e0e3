/*
 * Groups a response code and message with several optional payloads: new content, a serial,
 * category and level lists, a user list and a news item. All of them stay null until set, except
 * totalCount, which reads 0.
 */
package com.jaltero.pojo;

import java.util.List;

public class CommonResult {

	private String code;
	private String message;

	private NewContent newContent;
	/**
	 * This is a primitive int, so a missing count reads as 0 and cannot be told apart from a real
	 * zero.
	 */
	private int totalCount;
	private Serial serial;
	/**
	 * wkCategory and wkLevel share the List<IdName> shape, and only the field they are stored in
	 * distinguishes them.
	 */
	private List<IdName> wkCategory;
	private List<MessageUser> wkur;
	private News wkNews;
	private List<IdName> wkLevel;
	
	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public NewContent getNewContent() {
		return newContent;
	}
	public Serial getSerial() {
		return serial;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public List<IdName> getWkCategory() {
		return wkCategory;
	}
	public List<IdName> getWkLevel() {
		return wkLevel;
	}
	public News getWkNews() {
		return wkNews;
	}
	/**
	 * Returns the stored list reference, or null if setWkur was never called.
	 */
	public List<MessageUser> getWkur() {
		return wkur;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setNewContent(NewContent newContent) {
		this.newContent = newContent;
	}
	public void setSerial(Serial serial) {
		this.serial = serial;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setWkCategory(List<IdName> wkCategory) {
		this.wkCategory = wkCategory;
	}
	public void setWkLevel(List<IdName> wkLevel) {
		this.wkLevel = wkLevel;
	}
	public void setWkNews(News wkNews) {
		this.wkNews = wkNews;
	}
	public void setWkur(List<MessageUser> wkur) {
		this.wkur = wkur;
	}
	

}
