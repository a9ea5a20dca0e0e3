/*
 * Response bean carrying the news-level list in data, alongside BaseResponse's status fields.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;
import java.util.List;

/**
 * 工作台信息等级列表的返回
 */
public class WorkNewsLevelBean extends BaseResponse {

	private List<NewsLevel> data;

	public List<NewsLevel> getData() {
		return data;
	}
}
