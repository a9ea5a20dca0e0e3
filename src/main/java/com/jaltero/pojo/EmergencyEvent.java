/*
 * Holds one emergency event as a mutable bean: identity, keyword rules, time range, status flags,
 * collected counts, analysis results, and report and push settings. Each field is read and written
 * only through its own getter and setter, with no validation or cross-field logic. Three Date
 * fields (start, end and create) come out as text. Their setters take a Date, but their getters
 * pass the stored Date to CommonManager.formatDate with a fixed pattern and return a String.
 * updateTime, by contrast, is stored and returned as a plain String.
 */
package com.jaltero.pojo;

import com.jaltero.manager.CommonManager;

import java.util.Date;

/**
 * 突发事件
 */
public class EmergencyEvent {
	
	/**事件ID*/
	private int id;
	/**事件名||专案名*/
	private String taskName;
	/**事件类型-字典表id*/
	private String eventType;
	/**关键词*/
	private String keyword;
	/**过滤关键词*/
	private String filterKeyword;
	/**事件发生开始时间*/
	private Date startTime;
	/**事件结束时间 当专案时。代表事件发生结束时间。当为自定义事件类型时。表示事件结束时间*/
	private Date endTime;
	/**事件状态，0-进行中，1-已结束*/
	private int taskStatus;
	/**是否自动分析，0-非自动，1-自动分析*/
	private int analysisStatus;
	/**事件开始后多久采集数据，分钟为单位*/
	private int pushInterval;
	/**紧急状态下，实时采集数据条数*/
	private int speed;
	/**事件开始时间*/
	private Date createTime;
	/**事件更新时间*/
	private String updateTime;
	/**微博条数*/
	private int originalTotal;
	/**微博转发数*/
	private int forwardTotal;
	/**待分析总数*/
	private long dataTotal;
	/**数据总条数*/
	private long plDataTotal;
	/**非原创数据总条数-refNum*/
	private int hourDataTotal;
	/**情感指标分析结果*/
	private String affectiveIndex;
	/**互动统计分析结果*/
	private String interactionStatistics;
	
	/**用户id*/
	private int userId;
	/**企业id*/
	private int companyId;
	/**报告模块配置前端拼凑-taskid-traFlag-innerFlag-affFlag-internetFirstFlag-aaFlag-internetFlag-moduleList 见EmergencySearchSet*/
	private String moduleSelected;
	/**报告logo*/
	private String reportLogo;
	/**自定义语言*/
	private String customText;
	/**是否显示logo-0-不显示*/
	private int logoSwitch;
	/**自定义语言位置-0表示不显示 1标题下方 2报告末尾*/
	private int customTextPosition;
	/**报告原始json，等于上传的logo，文本，位置*/
	private String originDataJson;
	/**推送方式，官方微博、邮箱、短信*/
	private String sendType;


	
	/**
	 * Formats createTime through CommonManager.formatDate on every call. A null createTime returns
	 * the pattern text itself, so an unset time reads as "yyyy-MM-dd HH:mm:ss" rather than as null
	 * or an empty string.
	 */
	public String getCreateTime() {
		if(createTime!=null){
			return CommonManager.formatDate(createTime, "yyyy-MM-dd HH:mm:ss");
		}
		// Callers can tell an unset time from a real one by comparing the result with this exact
		// pattern text.
		return "yyyy-MM-dd HH:mm:ss";
	}
	/**
	 * Uses the same null rule as getCreateTime. The field note gives endTime two meanings
	 * depending on the event kind, but this getter formats it the same way in both cases.
	 */
	public String getEndTime() {
		if(endTime!=null){
			return CommonManager.formatDate(endTime, "yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}
	/**
	 * Uses the same null rule as getCreateTime: a missing startTime yields the pattern text, not
	 * null.
	 */
	public String getStartTime() {
		if(startTime!=null){
			return CommonManager.formatDate(startTime, "yyyy-MM-dd HH:mm:ss");
		}
		return "yyyy-MM-dd HH:mm:ss";
	}

	public String getAffectiveIndex() {
		return affectiveIndex;
	}

	public int getAnalysisStatus() {
		return analysisStatus;
	}

	public int getCompanyId() {
		return companyId;
	}

	public String getCustomText() {
		return customText;
	}

	public int getCustomTextPosition() {
		return customTextPosition;
	}

	/**
	 * dataTotal and plDataTotal are long, while the other counters here are int, so copying them
	 * into an int needs a narrowing cast.
	 */
	public long getDataTotal() {
		return dataTotal;
	}

	public String getEventType() {
		return eventType;
	}

	public String getFilterKeyword() {
		return filterKeyword;
	}

	public int getForwardTotal() {
		return forwardTotal;
	}

	public int getHourDataTotal() {
		return hourDataTotal;
	}

	public int getId() {
		return id;
	}

	public String getInteractionStatistics() {
		return interactionStatistics;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getLogoSwitch() {
		return logoSwitch;
	}

	public String getModuleSelected() {
		return moduleSelected;
	}

	public String getOriginDataJson() {
		return originDataJson;
	}

	public int getOriginalTotal() {
		return originalTotal;
	}

	public long getPlDataTotal() {
		return plDataTotal;
	}

	public int getPushInterval() {
		return pushInterval;
	}

	public String getReportLogo() {
		return reportLogo;
	}

	public String getSendType() {
		return sendType;
	}

	public int getSpeed() {
		return speed;
	}

	public String getTaskName() {
		return taskName;
	}

	/**
	 * Only 0 and 1 carry meaning per the field note, but setTaskStatus accepts any int, so readers
	 * should not assume the range.
	 */
	public int getTaskStatus() {
		return taskStatus;
	}

	/**
	 * Unlike the three Date-backed times, updateTime is returned exactly as stored, with no
	 * formatting and no null fallback.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public int getUserId() {
		return userId;
	}

	public void setAffectiveIndex(String affectiveIndex) {
		this.affectiveIndex = affectiveIndex;
	}

	public void setAnalysisStatus(int analysisStatus) {
		this.analysisStatus = analysisStatus;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	/**
	 * Stores the Date reference as given. Because getCreateTime formats it on each call, later
	 * changes to that same Date object appear in the next read.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCustomText(String customText) {
		this.customText = customText;
	}

	/**
	 * Accepts any int, although only 0, 1 and 2 have meanings per the field note.
	 */
	public void setCustomTextPosition(int customTextPosition) {
		this.customTextPosition = customTextPosition;
	}

	public void setDataTotal(long dataTotal) {
		this.dataTotal = dataTotal;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setFilterKeyword(String filterKeyword) {
		this.filterKeyword = filterKeyword;
	}

	public void setForwardTotal(int forwardTotal) {
		this.forwardTotal = forwardTotal;
	}

	public void setHourDataTotal(int hourDataTotal) {
		this.hourDataTotal = hourDataTotal;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInteractionStatistics(String interactionStatistics) {
		this.interactionStatistics = interactionStatistics;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLogoSwitch(int logoSwitch) {
		this.logoSwitch = logoSwitch;
	}

	/**
	 * Stored verbatim; the dash-joined layout described on the field is neither parsed nor checked
	 * here.
	 */
	public void setModuleSelected(String moduleSelected) {
		this.moduleSelected = moduleSelected;
	}

	public void setOriginDataJson(String originDataJson) {
		this.originDataJson = originDataJson;
	}

	public void setOriginalTotal(int originalTotal) {
		this.originalTotal = originalTotal;
	}

	public void setPlDataTotal(long plDataTotal) {
		this.plDataTotal = plDataTotal;
	}

	public void setPushInterval(int pushInterval) {
		this.pushInterval = pushInterval;
	}

	public void setReportLogo(String reportLogo) {
		this.reportLogo = reportLogo;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * Start and end are set independently, and nothing checks that startTime comes before endTime.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}



}
