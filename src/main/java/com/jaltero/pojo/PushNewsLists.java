/*
 * Push list response with status, a page count and News entries; it holds its own code and message
 * instead of using BaseResponse.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 推送信息列表的返回
 */
public class PushNewsLists {

	private String code;
	private String message;
	private int maxpage;
	private List<News> pushNewsList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public List<News> getPushNewsList() {
		return pushNewsList;
	}
}
