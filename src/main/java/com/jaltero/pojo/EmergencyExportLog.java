/*
 * Holds one row of the emergency report-generation and list-export log as a mutable bean. Times
 * are kept twice: as long timestamps (create, update, start, end) and as separate String fields
 * (strCreateTime and the others). Nothing here converts between the two sets, so callers must fill
 * each set they intend to read. For start, end and create, the getter formats the long through
 * CommonManager.formatTimestamp when it is positive and otherwise returns the pattern text;
 * updateTime's getter returns the raw long. The other members pass values through unchecked, so
 * the coded status and type fields accept any int.
 */
package com.jaltero.pojo;

import com.jaltero.manager.CommonManager;

/**
 * 突发-生成报告&导出list log
 */
public class EmergencyExportLog {

	/**
	 * Numeric timestamps behind the formatted getters. A value of 0 (the default when unset) is
	 * treated as missing.
	 */
	private long taskId;
	private long createTime;
	private long updateTime;
	private long startTime;
	private long endTime;
	/**
	 * Text forms of the four times. They are independent of the long fields above, so setting one
	 * set never updates the other.
	 */
	private String strCreateTime;
	private String strUpdateTime;
	private String strStartTime;
	private String strEndTime;
	private String keyword;
	private String filterKeyword;
	//'报告类型，1 专案报告，2 周报'
	private int contentType;
	private String incidentTitle;//'事件标题，存中文，优选'
	private int schedule;//'当前进度 - 百分比'
	private String scheduleTips;//'反馈当前状态提示语 - 空气解析中...',
	private int status;//'任务状态，0 失效，1 进行中，2 终止， 3已完成'
	private int powerShare;//'权限共享，0无 1内部人员可见 2公开 3私有'
	private String shareUrl;//'分享链接，可以为空'
	private int createType;//'创建方式，0是普通添加任务，1是空气创建的任务'
	private int updateNum;//'评论数更新，0是方式1，1标识方式2，比如首次生成或"编辑"'
	private String supplementKeyword;//'补充关键词，系统维护表'
	private String account;//'当前用户账号'
	private String platform;//'平台来源'
	/**
	 * Its accessor is named getSensitive rather than isSensitive, so code that looks the property
	 * up by name must use that form.
	 */
	private boolean sensitive;//'是否敏感内容，0-可见，1-不可见'
	private String upToTime;//'截止时间，当创建周报和会报时，为非空'
	private String taskTicket;//'任务ticket，给外部调用方用'
	private int userId;
	/**
	 * -1 marks an error, so a negative value is a real state here, not an unset marker; 2 is not
	 * among the listed codes.
	 */
	private int analysisStatus;//0-待分析 1-分析中 3 -成功 -1--出错；
	private int analysisType;//解析类型 0html 1json 2 txt
	private int analysisTotalConsumeExpect;//总体消耗时间
	private int analysisSolrFirstCountExpect;//第一次查询数量
	private String userName;//用户昵称
	private String analysisParams;
	
	/**
	 * Formats createTime through CommonManager.formatTimestamp only when it is greater than zero.
	 * Example: an untouched field (0) or any negative value returns "yyyy-MM-dd HH:mm:ss" itself
	 * instead of a date.
	 */
	public String getCreateTime() {
		if(createTime>0){
			return CommonManager.formatTimestamp(createTime,"yyyy-MM-dd HH:mm:ss");
		}
		
		return "yyyy-MM-dd HH:mm:ss";
	}
	/**
	 * Applies the same greater-than-zero rule as getCreateTime to endTime.
	 */
	public String getEndTime() {
		if(endTime>0){
			return CommonManager.formatTimestamp(endTime,"yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}
	/**
	 * Applies the same greater-than-zero rule as getCreateTime to startTime.
	 */
	public String getStartTime() {
		if(startTime>0){
			return CommonManager.formatTimestamp(startTime,"yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}

	public String getAccount() {
		return account;
	}
	public String getAnalysisParams() {
		return analysisParams;
	}
	public int getAnalysisSolrFirstCountExpect() {
		return analysisSolrFirstCountExpect;
	}
	public int getAnalysisStatus() {
		return analysisStatus;
	}
	public int getAnalysisTotalConsumeExpect() {
		return analysisTotalConsumeExpect;
	}
	public int getAnalysisType() {
		return analysisType;
	}
	public int getContentType() {
		return contentType;
	}
	public int getCreateType() {
		return createType;
	}
	public String getFilterKeyword() {
		return filterKeyword;
	}
	public String getIncidentTitle() {
		return incidentTitle;
	}
	public String getKeyword() {
		return keyword;
	}
	public String getPlatform() {
		return platform;
	}
	public int getPowerShare() {
		return powerShare;
	}
	public int getSchedule() {
		return schedule;
	}
	public String getScheduleTips() {
		return scheduleTips;
	}
	public boolean getSensitive() {
		return sensitive;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public int getStatus() {
		return status;
	}
	public String getStrCreateTime() {
		return strCreateTime;
	}
	public String getStrEndTime() {
		return strEndTime;
	}
	public String getStrStartTime() {
		return strStartTime;
	}
	public String getStrUpdateTime() {
		return strUpdateTime;
	}
	public String getSupplementKeyword() {
		return supplementKeyword;
	}
	public long getTaskId() {
		return taskId;
	}
	public String getTaskTicket() {
		return taskTicket;
	}
	public String getUpToTime() {
		return upToTime;
	}
	public int getUpdateNum() {
		return updateNum;
	}
	/**
	 * Returns the raw long, unlike the create, start and end getters, so there is no zero check or
	 * formatting. For display, use strUpdateTime or format the value before showing it.
	 */
	public long getUpdateTime() {
		return updateTime;
	}
	public int getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setAnalysisParams(String analysisParams) {
		this.analysisParams = analysisParams;
	}
	public void setAnalysisSolrFirstCountExpect(int analysisSolrFirstCountExpect) {
		this.analysisSolrFirstCountExpect = analysisSolrFirstCountExpect;
	}
	public void setAnalysisStatus(int analysisStatus) {
		this.analysisStatus = analysisStatus;
	}
	public void setAnalysisTotalConsumeExpect(int analysisTotalConsumeExpect) {
		this.analysisTotalConsumeExpect = analysisTotalConsumeExpect;
	}
	public void setAnalysisType(int analysisType) {
		this.analysisType = analysisType;
	}
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	/**
	 * Leaves strCreateTime unchanged; set both if both the long and the text readers are used.
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCreateType(int createType) {
		this.createType = createType;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setFilterKeyword(String filterKeyword) {
		this.filterKeyword = filterKeyword;
	}
	public void setIncidentTitle(String incidentTitle) {
		this.incidentTitle = incidentTitle;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setPowerShare(int powerShare) {
		this.powerShare = powerShare;
	}
	/**
	 * Treated as a percentage per the field note, but no 0–100 bound is applied.
	 */
	public void setSchedule(int schedule) {
		this.schedule = schedule;
	}
	public void setScheduleTips(String scheduleTips) {
		this.scheduleTips = scheduleTips;
	}
	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	/**
	 * Accepts any int; only 0 to 3 carry the meanings listed in the field note.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStrCreateTime(String strCreateTime) {
		this.strCreateTime = strCreateTime;
	}
	public void setStrEndTime(String strEndTime) {
		this.strEndTime = strEndTime;
	}
	public void setStrStartTime(String strStartTime) {
		this.strStartTime = strStartTime;
	}
	public void setStrUpdateTime(String strUpdateTime) {
		this.strUpdateTime = strUpdateTime;
	}
	public void setSupplementKeyword(String supplementKeyword) {
		this.supplementKeyword = supplementKeyword;
	}
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	public void setTaskTicket(String taskTicket) {
		this.taskTicket = taskTicket;
	}
	public void setUpToTime(String upToTime) {
		this.upToTime = upToTime;
	}
	public void setUpdateNum(int updateNum) {
		this.updateNum = updateNum;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	
	
	
	
}
