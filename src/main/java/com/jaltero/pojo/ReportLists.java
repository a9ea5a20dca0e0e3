/*
 * Report list response: code, message, page count and AnalysisReport entries, kept outside the
 * BaseResponse hierarchy.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 简报列表的返回
 */
public class ReportLists {

	private String code;
	private String message;
	private int maxpage;
	private List<AnalysisReport> reports;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public List<AnalysisReport> getReports() {
		return reports;
	}
}
