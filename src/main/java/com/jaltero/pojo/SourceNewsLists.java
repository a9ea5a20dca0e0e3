/*
 * Similar-article response with a status code and message, a page count and the SourceNews
 * entries.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 溯源(相似文章)列表的返回
 */
public class SourceNewsLists {

	private String code;
	private String message;
	private int maxpage;
	private List<SourceNews> similarList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public List<SourceNews> getSimilarList() {
		return similarList;
	}
}
