/*
 * Holds one post's text, link, publish time and two repost-related strings as a serializable bean.
 * Each field has a getter and setter with no checks.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * makes older serialized copies unreadable.
 */
public class ContentPojo implements Serializable{
	private String weiboId;
	private String content;
	private String url;
	/**
	 * A boxed Long, so it stays null until it is set.
	 */
	private Long published;
	private String rtChain;
	private String parentRtIdDb;
	public String getContent() {
		return content;
	}
	public String getParentRtIdDb() {
		return parentRtIdDb;
	}
	public Long getPublished() {
		return published;
	}
	public String getRtChain() {
		return rtChain;
	}
	public String getUrl() {
		return url;
	}
	public String getWeiboId() {
		return weiboId;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setParentRtIdDb(String parentRtIdDb) {
		this.parentRtIdDb = parentRtIdDb;
	}
	public void setPublished(Long published) {
		this.published = published;
	}
	public void setRtChain(String rtChain) {
		this.rtChain = rtChain;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWeiboId(String weiboId) {
		this.weiboId = weiboId;
	}
}
