/*
 * Only data has a setter; list and totalCount are read-only here, and totalCount stays 0 when
 * never filled.
 */
package com.jaltero.assistant.model;

import com.jaltero.net.response.BaseResponse;

import java.util.List;

/**
 * 助手与应急接口的返回结构: 返回码之外带一个data载荷, 分页接口另带list与totalCount
 */
public class Response<T> extends BaseResponse {

	private T data;
	private List<T> list;
	private int totalCount;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public List<T> getList() {
		return list;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
