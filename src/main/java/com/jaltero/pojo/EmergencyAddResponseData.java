/*
 * Carries the data returned when an analysis task is added: identifiers, keywords, status codes,
 * progress and a set of times kept both as long values and as strings. Each field is read and
 * written through a matching getter and setter, with no checks or derived values. The long and
 * String forms of a time are separate fields, so a caller must set both if both are to be read.
 */
package com.jaltero.pojo;

/**
 * Primitive fields default to 0 or false, so a response missing a value cannot be told apart from
 * a real zero or false.
 */
public class EmergencyAddResponseData {
	private String account; //账号
	/**
	 * Kept as a raw JSON string that this class never parses, so callers must decode it
	 * themselves.
	 */
	private String analysisParams; //分析任务参数信息，json
	/**
	 * A long rather than an int, so expected hit counts above the int range fit without overflow.
	 */
	private long analysisSolrFirstCountExpect; //此任务预计命中的数据量
	private int analysisStatus;	//分析状态
	/**
	 * An int, unlike the long count above it, so its range is capped at Integer.MAX_VALUE.
	 */
	private int analysisTotalConsumeExpect;	//分析任务总耗时预估
	private int analysisType; //分析类型
	private int contentType; //内容类型
	/**
	 * Independent of strCreateTime, so setting one does not update the other.
	 */
	private long createTime; //创建时间
	private int createType;	//创建分析的类型
	private long endTime;	//分析结束时间
	private String filterKeyword;	//过滤关键词
	private String incidentTitle;	//事件名称
	private String keyword;	//关键词
	private String platform;//平台
	private int powerShare;	//权限共享
	private int schedule;	//分析进度
	private String scheduleTips;  //分析进度提示
	/**
	 * The accessor is named getSensitive, not isSensitive, so code that binds by method name must
	 * use the get form.
	 */
	private boolean sensitive;	//是否是涉密分析
	private String shareUrl;
	/**
	 * No code here ties startTime and endTime to strStartTime and strEndTime; each pair is set
	 * separately.
	 */
	private long startTime;	//分析开始时间
	private int status;	//分析任务状态
	private String strCreateTime; //创建时间，string
	private String strEndTime;	//结束时间，String类型
	private String strStartTime;	//分析开始时间，String
	private String strUpdateTime;	//更新时间，String
	private String supplementKeyword;	//补充关键词
	/**
	 * taskId is the numeric key and taskTicket is a separate string. Neither is generated here;
	 * both hold whatever the caller sets.
	 */
	private long taskId;	//分析任务id
	private String taskTicket;	//分析任务编号
	/**
	 * Stored as a String, unlike the long time fields, so no conversion happens when it is set.
	 */
	private String upToTime;	//最新一条信息的入库时间
	/**
	 * An int, so estimates above Integer.MAX_VALUE would overflow before they reach this field.
	 */
	private int updateNum; //根据当前分析进度，预计新增的微博数量
	/**
	 * updateTime is a long with no link to strUpdateTime; the two default separately, to 0 and
	 * null.
	 */
	private long updateTime;
	private long userId;
	private String userName;
	
	public String getAccount() {
		return account;
	}
	public String getAnalysisParams() {
		return analysisParams;
	}
	public long getAnalysisSolrFirstCountExpect() {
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
	public long getCreateTime() {
		return createTime;
	}
	public int getCreateType() {
		return createType;
	}
	public long getEndTime() {
		return endTime;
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
	/**
	 * Returns the primitive, so an unset flag reads as false.
	 */
	public boolean getSensitive() {
		return sensitive;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public long getStartTime() {
		return startTime;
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
	public long getUpdateTime() {
		return updateTime;
	}
	public long getUserId() {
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
	public void setAnalysisSolrFirstCountExpect(long analysisSolrFirstCountExpect) {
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
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
