/*
 * Read-only response for one page of a push-news list: a status code and message, the page and
 * item totals, and the PushNews items. It has getters only, with no setters or constructor to fill
 * it.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 智推信息列表的返回
 */
public class ZhituiNewsLists {

	private String code;
	private String message;
	private int maxPage;
	private int totalCount;
	private List<PushNews> ztList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<PushNews> getZtList() {
		return ztList;
	}
}
