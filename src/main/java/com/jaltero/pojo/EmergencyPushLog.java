/*
 * Holds one record of an emergency report push as a mutable bean. sendTime, startTime and endTime
 * are Date fields that come out as text. A non-null Date is formatted by CommonManager.formatDate
 * with a fixed pattern, and a null one yields the pattern string itself. createTime and updateTime
 * are plain Strings passed through unchanged, and every other field has a straight getter and
 * setter with no checks.
 */
package com.jaltero.pojo;

import com.jaltero.manager.CommonManager;

import java.util.Date;

/**
 * 突发-推送报告 log
 */
public class EmergencyPushLog {

	private int recordId;
	private int recordStatus;
	private int reportId;
	private int sendStatus;
	private String sendType;
	private String taskName;
	private long totalCount;
	private int incrementNum;
	/**
	 * Written as a Date through setSendTime but read back as a String through getSendTime.
	 */
	private Date sendTime;
	private String ticket;
	private String accessAddress;
	private Date startTime;
	private Date endTime;
	private int userId;
	private int companyId;
	/**
	 * Stored as text, unlike the three Date fields, so reads apply no formatting or null fallback.
	 */
	private String createTime;
	private String updateTime;
	
	
	/**
	 * A null endTime returns the pattern text, not null; a set Date is formatted again on every
	 * call.
	 */
	public String getEndTime() {
		if(endTime!=null){
			return CommonManager.formatDate(endTime, "yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}

	/**
	 * Follows the same rule as getEndTime: formatting when sendTime is set, the literal pattern
	 * when it is null.
	 */
	public String getSendTime() {
		if(sendTime!=null){
			return CommonManager.formatDate(sendTime, "yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}
	/**
	 * Follows the same null rule for startTime. No check ties startTime to endTime or sendTime.
	 */
	public String getStartTime() {
		if(startTime!=null){
			return CommonManager.formatDate(startTime, "yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}
	

	public String getAccessAddress() {
		return accessAddress;
	}

	public int getCompanyId() {
		return companyId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getIncrementNum() {
		return incrementNum;
	}

	public int getRecordId() {
		return recordId;
	}

	public int getRecordStatus() {
		return recordStatus;
	}

	public int getReportId() {
		return reportId;
	}

	public int getSendStatus() {
		return sendStatus;
	}

	public String getSendType() {
		return sendType;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getTicket() {
		return ticket;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public int getUserId() {
		return userId;
	}

	public void setAccessAddress(String accessAddress) {
		this.accessAddress = accessAddress;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setIncrementNum(int incrementNum) {
		this.incrementNum = incrementNum;
	}

	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

	public void setRecordStatus(int recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
	
	
}
