/*
 * Wraps one News with a code, a message and a total count, each read and set through plain
 * accessors; news is null until setNews.
 */
package com.jaltero.pojo;

public class NewsDetail {
	
	private   String   code;
	private   String message;
	private   News news;
	/**
	 * Starts at 0 when never set.
	 */
	private   int totalCount;
	
	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public News getNews() {
		return news;
	}
	
	public int getTotalCount() {
		return totalCount;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setNews(News news) {
		this.news = news;
	}
	
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
