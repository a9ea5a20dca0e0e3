/*
 * Holds the parameters of one warning condition. Unlike most fields in these classes, several have
 * initial values: a new object already has empty start and end times, timeDomain 1,
 * originTypeFirst "all", options "1,2,5,3" and mediaLevel 0. Setters replace these values without
 * checks.
 */
package com.jaltero.pojo;

/**
 * 预警条件
 */
public class WarnCondition{
    /**
     * No initial value, so keywordIds is null until set, unlike startTime and endTime, which start
     * as empty strings.
     */
    private String keywordIds;		// 关键词ID
    private int warningMode;		// 预警方案
    private String startTime = "";		// 开始时间
    private String endTime = "";			// 结束时间
    private Integer timeDomain = 1;			// 统计时间
    
    private String originTypeFirst = "all";	// 来源类型,默认为全部
    /**
     * A comma-separated String kept whole; setOptions replaces the full list rather than adding to
     * it.
     */
    private String options="1,2,5,3";	// 预警方式,多个选项用逗号隔开
    private int mediaLevel = 0;			// 媒体级别
	public String getEndTime() {
		return endTime;
	}
	public String getKeywordIds() {
		return keywordIds;
	}
	public int getMediaLevel() {
		return mediaLevel;
	}
	public String getOptions() {
		return options;
	}
	public String getOriginTypeFirst() {
		return originTypeFirst;
	}
	public String getStartTime() {
		return startTime;
	}
	public Integer getTimeDomain() {
		return timeDomain;
	}
	public int getWarningMode() {
		return warningMode;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setKeywordIds(String keywordIds) {
		this.keywordIds = keywordIds;
	}
	public void setMediaLevel(int mediaLevel) {
		this.mediaLevel = mediaLevel;
	}
	public void setOptions(String options) {
		this.options = options;
	}
	public void setOriginTypeFirst(String originTypeFirst) {
		this.originTypeFirst = originTypeFirst;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTimeDomain(Integer timeDomain) {
		this.timeDomain = timeDomain;
	}
	public void setWarningMode(int warningMode) {
		this.warningMode = warningMode;
	}
    
    
}
