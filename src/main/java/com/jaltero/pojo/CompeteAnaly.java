/*
 * Describes one analysis task with its title, ids, times, status, progress percent and report
 * links as a plain bean. Its times stay strings and its primitive fields default to 0 until set.
 */
package com.jaltero.pojo;

public class CompeteAnaly {
	private String title;
	/**
	 * pabId and type are boxed Integers, so they may be null, while analysisStatus is a primitive
	 * that reads 0 when unset.
	 */
	private Integer pabId;
	private Integer type;
	/**
	 * createTime, startTime and endTime are kept as strings, and nothing here parses them or
	 * checks their order.
	 */
	private String createTime;
	private String startTime;
	private String endTime;
	private int analysisStatus;
	/**
	 * This float defaults to 0.0f, and no code here limits its range.
	 */
	private float percent;
	private String ticket;
	/**
	 * This is one of three plain strings for report and share data, stored without any format
	 * check.
	 */
	private String h5ReportURL;
	private String shareCode;
	
	public int getAnalysisStatus() {
		return analysisStatus;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getH5ReportURL() {
		return h5ReportURL;
	}
	public Integer getPabId() {
		return pabId;
	}
	public float getPercent() {
		return percent;
	}
	public String getShareCode() {
		return shareCode;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getTicket() {
		return ticket;
	}
	public String getTitle() {
		return title;
	}
	public Integer getType() {
		return type;
	}
	public void setAnalysisStatus(int analysisStatus) {
		this.analysisStatus = analysisStatus;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setH5ReportURL(String h5ReportURL) {
		this.h5ReportURL = h5ReportURL;
	}
	public void setPabId(Integer pabId) {
		this.pabId = pabId;
	}
	public void setPercent(float percent) {
		this.percent = percent;
	}
	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(Integer type) {
		this.type = type;
	}
}
