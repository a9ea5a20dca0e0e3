/*
 * Describes one emergency analysis task with counts, keywords, report settings and push options.
 * Most members are plain field accessors. createTime and updateTime, however, are stored as long
 * values and read back as formatted strings through CommonManager.formatTimestamp, so their setter
 * and getter types differ. startTime and endTime, by contrast, are stored and returned as
 * unchanged strings.
 */
package com.jaltero.pojo;

import com.jaltero.manager.CommonManager;

public class EmergencyAnalysis {
	/**
	 * A boxed Long, so it is null until set, unlike the primitive counts and ids below, which
	 * default to 0.
	 */
	private Long id;	//事件检测ID
	private String eventType;	//分析来源
	private int analysisStatus;	//分析状态
    private String taskName;	//事件任务名称
    private int taskStatus;	//事件任务状态
    private long dataTotal;	//数据总数
    private long companyId;	//公司ID
    private long userId;	//用户ID
    private long createTime;	//创建时间
    private long updateTime;   //修改时间
    /**
     * Held as an unparsed string; nothing in this class reads its contents.
     */
    private String originDataJson;
    private long originalTotal; //该分析提交时的原创数据中的数据量
    private long forwardTotal; //该分析提交时的转发数据中的数据量
    /**
     * Has no inline note; like the other totals, it is a long that defaults to 0 and is set only
     * through its setter.
     */
    private long plDataTotal;
    private long hourDataTotal; //每小时推送的数据量
    /**
     * Formats createTime with the pattern when it is positive. For 0 or any negative value it
     * returns the pattern text itself, so an unset time reads as the literal yyyy-MM-dd HH:mm:ss
     * rather than null.
     */
    public String getCreateTime() {
    	// For example, a createTime of 0 or -5 returns the pattern string unchanged, while any
    	// value of 1 or more is passed to the formatter.
    	if(createTime>0) {
    		return CommonManager.formatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss");
    	}else {
    		return "yyyy-MM-dd HH:mm:ss";
    	}
    }
    /**
     * Applies the same rule as getCreateTime to updateTime: positive values are formatted, and
     * anything else yields the pattern string.
     */
    public String getUpdateTime() {
    	if(updateTime>0) {
    		return CommonManager.formatTimestamp(updateTime, "yyyy-MM-dd HH:mm:ss");
    	}else {
    		return "yyyy-MM-dd HH:mm:ss";
    	}
	}
	/**
	 * Held by reference, and the getter returns this same object, so changes made through it show
	 * up here.
	 */
	private InteractionStatistics interactionStatistics; //互动量

    private String affectiveIndex;	//情感倾向
	private String filterKeyword;	//过滤关键词
    private String keyword;	//搜索关键词
    private String startTime;   //开始时间
    private String endTime;  //结束时间
    private String moduleSelected;  //选中的模块
    private String reportLogo; //报告logo
    /**
     * An int with no range check, so values outside any expected progress scale are stored as
     * given.
     */
    private int speed; //进度
    /**
     * Primitive, so an unset interval reads as 0.
     */
    private int pushInterval; // 推送间隔时间
    /**
     * customTextPosition and logoSwitch are boxed Integers and can be null, unlike pushInterval
     * and speed, which default to 0.
     */
    private Integer customTextPosition; //自定义文字位置
    private String customText; // 自定义文字内容
    private Integer logoSwitch; // logo开关
    private String sendType; // 接受预警信息类型

	public String getAffectiveIndex() {
		return affectiveIndex;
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
	public long getDataTotal() {
		return dataTotal;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getEventType() {
		return eventType;
	}
	public String getFilterKeyword() {
		return filterKeyword;
	}
	public long getForwardTotal() {
		return forwardTotal;
	}
	public long getHourDataTotal() {
		return hourDataTotal;
	}
	public Long getId() {
		return id;
	}
	public InteractionStatistics getInteractionStatistics() {
		return interactionStatistics;
	}
	public String getKeyword() {
		return keyword;
	}
	public Integer getLogoSwitch() {
		return logoSwitch;
	}
	public String getModuleSelected() {
		return moduleSelected;
	}
	public String getOriginDataJson() {
		return originDataJson;
	}
	public long getOriginalTotal() {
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
	public String getStartTime() {
		return startTime;
	}
	public String getTaskName() {
		return taskName;
	}
	public int getTaskStatus() {
		return taskStatus;
	}
	public long getUserId() {
		return userId;
	}
	public void setAffectiveIndex(String affectiveIndex) {
		this.affectiveIndex = affectiveIndex;
	}
	public void setAnalysisStatus(int analysisStatus) {
		this.analysisStatus = analysisStatus;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	/**
	 * Takes a long although getCreateTime returns a String, so the property cannot round-trip
	 * through one type.
	 */
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setCustomText(String customText) {
		this.customText = customText;
	}
	public void setCustomTextPosition(Integer customTextPosition) {
		this.customTextPosition = customTextPosition;
	}
	public void setDataTotal(long dataTotal) {
		this.dataTotal = dataTotal;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public void setFilterKeyword(String filterKeyword) {
		this.filterKeyword = filterKeyword;
	}
	public void setForwardTotal(long forwardTotal) {
		this.forwardTotal = forwardTotal;
	}
	public void setHourDataTotal(long hourDataTotal) {
		this.hourDataTotal = hourDataTotal;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setInteractionStatistics(InteractionStatistics interactionStatistics) {
		this.interactionStatistics = interactionStatistics;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setLogoSwitch(Integer logoSwitch) {
		this.logoSwitch = logoSwitch;
	}
	public void setModuleSelected(String moduleSelected) {
		this.moduleSelected = moduleSelected;
	}
	public void setOriginDataJson(String originDataJson) {
		this.originDataJson = originDataJson;
	}
	public void setOriginalTotal(long originalTotal) {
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
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
    
}
