/*
 * Warning report list response with status, a page count and ReportList entries, all read-only.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 预警报告列表的返回
 */
public class WarnReportListView {

	private String code;
	private String message;
	private int maxpage;
	private List<ReportList> reportList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public List<ReportList> getReportList() {
		return reportList;
	}
}
