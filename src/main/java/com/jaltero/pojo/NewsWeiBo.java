/*
 * Serializable, read-only post record attached to a news item; every field is a string,
 * publishTime included.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 信息下挂的微博
 */
public class NewsWeiBo implements Serializable {

	private String indexId;
	private String title;
	private String origin;
	/**
	 * Returned exactly as stored; this class does no processing on it.
	 */
	private String highLight;
	private String url;
	private String musicUrl;
	private String author;
	private String content;
	private String publishTime;

	public String getIndexId() {
		return indexId;
	}

	public String getTitle() {
		return title;
	}

	public String getOrigin() {
		return origin;
	}

	public String getHighLight() {
		return highLight;
	}

	public String getUrl() {
		return url;
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	public String getAuthor() {
		return author;
	}

	public String getContent() {
		return content;
	}

	public String getPublishTime() {
		return publishTime;
	}
}
