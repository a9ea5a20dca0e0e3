/*
 * Holds one emergency analysis rule: the search parameters for a task, such as keywords, match
 * type, time range, site, media and author filters. It is a mutable bean with no logic beyond
 * passing values through. Eight fields (taskId, accurateSwitch, comblineflg, dataStatus,
 * forwardWeibo, informationContentType, matchType and mediaLevelSwitch) are boxed Integers whose
 * getters return int and whose setters take int. Reading any of them unboxes the field and throws
 * NullPointerException if it was never set. pageSize, createType and id keep their boxed types on
 * both sides and can be returned as null.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 突发-分析规则
 */
public class EmergencySearchSet {

	/**
	 * Boxed Long, so an unsaved rule can carry a null id that getId returns as is.
	 */
	private Long id;//'检索参数表主键id'
	private Integer taskId;//'任务id'
	private String taskName;//'任务名'
	private int detailType;//资源类型
	private Integer pageSize;//'重点站点主贴分页,数值型'
	/**
	 * createTime and updateTime are longs, while startTime and endTime below are Strings in
	 * whatever form the caller stores; nothing here parses or compares them.
	 */
	private long createTime;
	private long updateTime;
	private String filterKeyword;//'过滤关键词'
	private int eventType;//'事件类型'
	private String startTime;//'开始时间'
	private String endTime;//'结束时间'
	private String exactAddress;//'精准位置'
	private String keyword;//'关键词'
	private String exactWordSpacing;//'关键词间隔'
	/**
	 * Boxed, so it stays null until setMatchType is called. getMatchType unboxes it, so it must be
	 * set first.
	 */
	private Integer matchType;//'匹配类型  1:AND,2:OR,3:精准匹配,4:包含匹配'
	private int hourOrDaySearch;//'选择几小时还是多少天,或者选择具体的开始结束时间'
	private Integer forwardWeibo;//'开启转发微博'
	private Integer comblineflg;
	private String options;//'参数拼字符串'
	private Integer dataStatus;//'数据状态,1代表监控中,-1代表删除,2代表关闭,3代表不是24小时数据未开启'
	private String presentResult;//'页面显示结果,存放list条数'
	private int classifyType;//'任务分类'
	private String websiteWeight;//'站点名称选中值'
	private Integer accurateSwitch;//微博精准模式（1：开启，-1：关闭）
	private int weiboType;//'微博账号类型,0：普通账号 1：大V账号'
	private String provinceCheck;//'省常排序选中值'
	private String firstOrigin;//'首发媒体'
	private Integer informationContentType;//'信息内容类型'
	/**
	 * List fields keep the reference they are given and return that same reference. Changes made
	 * through a returned list therefore change this object's data.
	 */
	private List<String> tradeList;//'行业筛选'
	private String duplicateShowMultiple;//'相似信息是否显示(01标识)'
	private Integer createType;//'创建方式，1是手动，0是自动'
	private List<String> originTypeFirstList;//'内容报道'
	private String mediaLevelWeight;//新闻等级
	private Integer mediaLevelSwitch;//新闻等级开关
	private List<String> authorList;
	private String searchRootWbMultiple;//相关微博检索
	
	/**
	 * Unboxes accurateSwitch. A rule whose accurateSwitch was never set makes this throw
	 * NullPointerException, because the Integer field has no default.
	 */
	public int getAccurateSwitch() {
		return accurateSwitch;
	}

	public List<String> getAuthorList() {
		return authorList;
	}

	public int getClassifyType() {
		return classifyType;
	}

	/**
	 * Unboxes comblineflg under the same precondition as getAccurateSwitch.
	 */
	public int getComblineflg() {
		return comblineflg;
	}

	public long getCreateTime() {
		return createTime;
	}

	public Integer getCreateType() {
		return createType;
	}

	/**
	 * Unboxes dataStatus. Its codes include -1, so a negative result is a meaningful state, and an
	 * unset field throws instead of returning a value.
	 */
	public int getDataStatus() {
		return dataStatus;
	}

	public int getDetailType() {
		return detailType;
	}

	public String getDuplicateShowMultiple() {
		return duplicateShowMultiple;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getEventType() {
		return eventType;
	}

	public String getExactAddress() {
		return exactAddress;
	}

	public String getExactWordSpacing() {
		return exactWordSpacing;
	}


	public String getFilterKeyword() {
		return filterKeyword;
	}

	public String getFirstOrigin() {
		return firstOrigin;
	}

	public int getForwardWeibo() {
		return forwardWeibo;
	}

	public int getHourOrDaySearch() {
		return hourOrDaySearch;
	}

	public Long getId() {
		return id;
	}

	public int getInformationContentType() {
		return informationContentType;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getMatchType() {
		return matchType;
	}

	public int getMediaLevelSwitch() {
		return mediaLevelSwitch;
	}

	public String getMediaLevelWeight() {
		return mediaLevelWeight;
	}

	public String getOptions() {
		return options;
	}

	public List<String> getOriginTypeFirstList() {
		return originTypeFirstList;
	}

	/**
	 * Returns the boxed value, so unlike the int getters this may return null and never throws.
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	public String getPresentResult() {
		return presentResult;
	}

	public String getProvinceCheck() {
		return provinceCheck;
	}

	public String getSearchRootWbMultiple() {
		return searchRootWbMultiple;
	}

	public String getStartTime() {
		return startTime;
	}

	/**
	 * Unboxes taskId; callers must set it before reading, or the call throws NullPointerException.
	 */
	public int getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public List<String> getTradeList() {
		return tradeList;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public String getWebsiteWeight() {
		return websiteWeight;
	}

	public int getWeiboType() {
		return weiboType;
	}

	/**
	 * Autoboxes the int, so after this call the field is non-null and getAccurateSwitch no longer
	 * throws.
	 */
	public void setAccurateSwitch(int accurateSwitch) {
		this.accurateSwitch = accurateSwitch;
	}

	public void setAuthorList(List<String> authorList) {
		this.authorList = authorList;
	}

	public void setClassifyType(int classifyType) {
		this.classifyType = classifyType;
	}

	public void setComblineflg(int comblineflg) {
		this.comblineflg = comblineflg;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setCreateType(Integer createType) {
		this.createType = createType;
	}

	public void setDataStatus(int dataStatus) {
		this.dataStatus = dataStatus;
	}

	public void setDetailType(int detailType) {
		this.detailType = detailType;
	}

	public void setDuplicateShowMultiple(String duplicateShowMultiple) {
		this.duplicateShowMultiple = duplicateShowMultiple;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setExactAddress(String exactAddress) {
		this.exactAddress = exactAddress;
	}

	public void setExactWordSpacing(String exactWordSpacing) {
		this.exactWordSpacing = exactWordSpacing;
	}

	public void setFilterKeyword(String filterKeyword) {
		this.filterKeyword = filterKeyword;
	}

	public void setFirstOrigin(String firstOrigin) {
		this.firstOrigin = firstOrigin;
	}

	public void setForwardWeibo(int forwardWeibo) {
		this.forwardWeibo = forwardWeibo;
	}

	public void setHourOrDaySearch(int hourOrDaySearch) {
		this.hourOrDaySearch = hourOrDaySearch;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInformationContentType(int informationContentType) {
		this.informationContentType = informationContentType;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setMediaLevelSwitch(int mediaLevelSwitch) {
		this.mediaLevelSwitch = mediaLevelSwitch;
	}

	public void setMediaLevelWeight(String mediaLevelWeight) {
		this.mediaLevelWeight = mediaLevelWeight;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public void setOriginTypeFirstList(List<String> originTypeFirstList) {
		this.originTypeFirstList = originTypeFirstList;
	}

	/**
	 * Takes an Integer, so passing null is allowed and is returned unchanged by getPageSize.
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPresentResult(String presentResult) {
		this.presentResult = presentResult;
	}

	public void setProvinceCheck(String provinceCheck) {
		this.provinceCheck = provinceCheck;
	}

	public void setSearchRootWbMultiple(String searchRootWbMultiple) {
		this.searchRootWbMultiple = searchRootWbMultiple;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Autoboxes into the Integer field, which must happen before getTaskId is called.
	 */
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	/**
	 * Stores the caller's list itself, so later edits to that list by the caller are visible
	 * through getTradeList.
	 */
	public void setTradeList(List<String> tradeList) {
		this.tradeList = tradeList;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setWebsiteWeight(String websiteWeight) {
		this.websiteWeight = websiteWeight;
	}

	public void setWeiboType(int weiboType) {
		this.weiboType = weiboType;
	}

	
	
	
}
