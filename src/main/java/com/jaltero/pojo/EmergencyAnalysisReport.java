/*
 * Holds one analysis report's settings: ids, status codes, module choice, push options, custom
 * text, logo and times. createTime, pushSwitchTime and updateTime are stored as long values and
 * read back as formatted strings, while startTime and endTime stay strings throughout. All other
 * accessors just store and return their fields.
 */
package com.jaltero.pojo;

import com.jaltero.manager.CommonManager;

/**
 * 分析报告简报表
 *
 */
public class EmergencyAnalysisReport {
	private long taskId;
	private long companyId;
	private long userId;
	/**
	 * A boxed Long that is null until set, unlike taskId, companyId and userId, which are
	 * primitive and default to 0.
	 */
	private Long reportId;
	private int reportStatus;
	private int reportType;
	private String moduleSelected;
	private int pushSwitch;
	/**
	 * Kept as a long timestamp that getPushSwitchTime turns into text, so the setter and getter
	 * differ in type.
	 */
	private long pushSwitchTime;
	private int analysisStatus;
	private String startTime;
	private String endTime;
	private int pushInterval;
	private int pushStatus;
	/**
	 * customTextPosition and logoSwitch are boxed and may be null, while pushInterval, pushStatus
	 * and pushSwitch default to 0.
	 */
	private Integer customTextPosition;
	private String customText;
	private Integer logoSwitch;
	private long createTime;
	private long updateTime;
	private String sendType;
	/**
	 * Returns the formatted time only when createTime is positive; 0 or a negative value returns
	 * the pattern text yyyy-MM-dd HH:mm:ss unchanged.
	 */
	public String getCreateTime() {
		if(createTime>0) {
    		return CommonManager.formatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss");
    	}else {
    		return "yyyy-MM-dd HH:mm:ss";
    	}
	}
	/**
	 * Follows the same positive-only rule, so a pushSwitchTime of 0 reads back as the pattern
	 * string, not as a formatted epoch start.
	 */
	public String getPushSwitchTime() {
		if(pushSwitchTime>0) {
    		return CommonManager.formatTimestamp(pushSwitchTime, "yyyy-MM-dd HH:mm:ss");
    	}else {
    		return "yyyy-MM-dd HH:mm:ss";
    	}
	}
	/**
	 * Applies the same rule to updateTime as the two getters above.
	 */
	public String getUpdateTime() {
		if(updateTime>0) {
    		return CommonManager.formatTimestamp(updateTime, "yyyy-MM-dd HH:mm:ss");
    	}else {
    		return "yyyy-MM-dd HH:mm:ss";
    	}
	}
	public int getAnalysisStatus() {
		return analysisStatus;
	}
	public long getCompanyId() {
		return companyId;
	}
	public String getCustomText() {
		return customText;
	}
	public Integer getCustomTextPosition() {
		return customTextPosition;
	}
	public String getEndTime() {
		return endTime;
	}
	public Integer getLogoSwitch() {
		return logoSwitch;
	}
	public String getModuleSelected() {
		return moduleSelected;
	}
	public int getPushInterval() {
		return pushInterval;
	}
	public int getPushStatus() {
		return pushStatus;
	}
	public int getPushSwitch() {
		return pushSwitch;
	}
	public Long getReportId() {
		return reportId;
	}
	public int getReportStatus() {
		return reportStatus;
	}
	public int getReportType() {
		return reportType;
	}
	public String getSendType() {
		return sendType;
	}
	public String getStartTime() {
		return startTime;
	}
	public long getTaskId() {
		return taskId;
	}
	public long getUserId() {
		return userId;
	}
	
	public void setAnalysisStatus(int analysisStatus) {
		this.analysisStatus = analysisStatus;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCustomText(String customText) {
		this.customText = customText;
	}
	public void setCustomTextPosition(Integer customTextPosition) {
		this.customTextPosition = customTextPosition;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setLogoSwitch(Integer logoSwitch) {
		this.logoSwitch = logoSwitch;
	}
	public void setModuleSelected(String moduleSelected) {
		this.moduleSelected = moduleSelected;
	}
	public void setPushInterval(int pushInterval) {
		this.pushInterval = pushInterval;
	}
	public void setPushStatus(int pushStatus) {
		this.pushStatus = pushStatus;
	}
	public void setPushSwitch(int pushSwitch) {
		this.pushSwitch = pushSwitch;
	}
	public void setPushSwitchTime(long pushSwitchTime) {
		this.pushSwitchTime = pushSwitchTime;
	}
	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}
	public void setReportStatus(int reportStatus) {
		this.reportStatus = reportStatus;
	}
	public void setReportType(int reportType) {
		this.reportType = reportType;
	}
	public void setSendType(String sendType) {
		this.sendType = sendType;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/**
	 * Takes a long even though getUpdateTime returns a String.
	 */
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
}
