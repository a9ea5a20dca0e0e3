/*
 * Adds a read-only list of handling records to the base response fields.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;
import java.util.List;

/**
 * 处置记录列表的返回
 */
public class HandleLogBean extends BaseResponse {

	private List<HandleLog> data;

	public List<HandleLog> getData() {
		return data;
	}
}
