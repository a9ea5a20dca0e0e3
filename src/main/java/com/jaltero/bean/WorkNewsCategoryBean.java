/*
 * Adds a read-only list of NewsCategory entries to the base response fields.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;
import java.util.List;

/**
 * 工作台信息类别列表的返回
 */
public class WorkNewsCategoryBean extends BaseResponse {

	private List<NewsCategory> data;

	public List<NewsCategory> getData() {
		return data;
	}
}
