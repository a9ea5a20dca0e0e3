/*
 * Adds a read-only list of WorkUserBean handlers to the base response fields.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;
import java.util.List;

/**
 * 处置人列表的返回
 */
public class DealUserBean extends BaseResponse {

	private List<WorkUserBean> data;

	public List<WorkUserBean> getData() {
		return data;
	}
}
