/*
 * Plan card list response: a status code and message, a page count and the KeywordCard entries,
 * without the BaseResponse base.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 监测方案卡片列表的返回
 */
public class KeywordCardLists {

	private String code;
	private String message;
	private int maxpage;
	private List<KeywordCard> keywordCardList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public List<KeywordCard> getKeywordCardList() {
		return keywordCardList;
	}
}
