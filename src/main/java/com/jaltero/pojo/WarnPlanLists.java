/*
 * Warning plan list response: status, a page count and WarnPlan entries, read-only and outside
 * BaseResponse.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 预警方案列表的返回
 */
public class WarnPlanLists {

	private String code;
	private String message;
	private int maxpage;
	private List<WarnPlan> warningList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public List<WarnPlan> getWarningList() {
		return warningList;
	}
}
