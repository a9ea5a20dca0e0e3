/*
 * Describes one report entry by name, URL and a start and end time, all kept as plain strings with
 * no parsing or checks.
 */
package com.jaltero.pojo;

/**
 * 报告列表信息
 */
public class ReportList {
	 /**
	  * The times stay as text, so nothing here makes startTime come before endTime.
	  */
	 private String endTime;
	 private String reportName;
	 private String reportUrl;
	 private String startTime;
	 
	public String getEndTime() {
		return endTime;
	}
	public String getReportName() {
		return reportName;
	}
	public String getReportUrl() {
		return reportUrl;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	 
	 
}
