/*
 * Generic paged response that adds a total count, a page count and a payload to BaseResponse; T is
 * the type of the whole payload, not of one element.
 */
package com.jaltero.pojo;

import com.jaltero.net.response.BaseResponse;

public class PageResponse<T> extends BaseResponse {

	private int totalCount;   //总条数
	private int maxPage;	 // 总页数
	/**
	 * Stays null until setList runs, since no constructor sets it.
	 */
	private T list; //数据集合
	public T getList() {
		return list;
	}
	public int getMaxPage() {
		return maxPage;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setList(T list) {
		this.list = list;
	}
	public void setMaxPage(int maxPage) {
		this.maxPage = maxPage;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
