/*
 * Adds a read-only list of workbench items and a total count to the base response; totalCount
 * stays 0 when absent.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;
import java.util.List;

/**
 * 工作台信息列表的返回
 */
public class AuditContentListBean extends BaseResponse {

	private List<AuditContentBean> data;
	private int totalCount;

	public List<AuditContentBean> getData() {
		return data;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
