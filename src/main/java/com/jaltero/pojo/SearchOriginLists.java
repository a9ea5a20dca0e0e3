/*
 * Source search response: code, message, a page count and the OriginInfo detail entries.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 来源搜索列表的返回
 */
public class SearchOriginLists {

	private String code;
	private String message;
	/**
	 * Camel-case page count, unlike the maxpage field in the other list responses here.
	 */
	private int maxPage;
	private List<OriginInfo> detailList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public List<OriginInfo> getDetailList() {
		return detailList;
	}
}
