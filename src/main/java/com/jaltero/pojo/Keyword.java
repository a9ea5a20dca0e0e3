/*
 * Holds one keyword configuration as a plain bean: time range, keyword and filter words with their
 * matching types, group and owner, region settings and flags. It has direct getters and setters
 * and a toString that prints most of the fields.
 */
package com.jaltero.pojo;

public class Keyword {
	/**
	 * startTime, endTime and createTime are kept as Strings, so any date parsing or range check
	 * happens in callers.
	 */
	private String startTime;
	private String endTime;
	private int level;
	private String keyword;
	private String userName;
	private String groupId;
	private String groupName;
	private String filterKeyword;
	/**
	 * keywordPipeiType and filterKeywordPipeiType are independent ints, each 0 until set.
	 */
	private int keywordPipeiType;
	private int filterKeywordPipeiType;
	private String keywordName;
	private String keywordId;
	private String createTime;
	/**
	 * isOverAccurateCount and canModifyCount are primitive ints, so they read 0 rather than null
	 * when never set.
	 */
	private int isOverAccurateCount;
	private int canModifyCount;
	
	/**
	 * name is kept apart from keywordName and keyword, and none of them is derived from another.
	 */
	private String name;
	private String sensitiveTips;
	private String preciseRegion;//精准地域区域
	/**
	 * districtSphere sits beside preciseRegion as a second independent String, and neither setter
	 * touches the other.
	 */
	private String districtSphere;

	private String intensifyKeyword;//强化关键词

	private int wisePushSwitch;//1：开启智能推送 0：不开启
	public int getCanModifyCount() {
		return canModifyCount;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getDistrictSphere() {
		return districtSphere;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getFilterKeyword() {
		return filterKeyword;
	}
	public int getFilterKeywordPipeiType() {
		return filterKeywordPipeiType;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getIntensifyKeyword() {
		return intensifyKeyword;
	}
	public int getIsOverAccurateCount() {
		return isOverAccurateCount;
	}
	public String getKeyword() {
		return keyword;
	}
	public String getKeywordId() {
		return keywordId;
	}
	public String getKeywordName() {
		return keywordName;
	}
	public int getKeywordPipeiType() {
		return keywordPipeiType;
	}
	public int getLevel() {
		return level;
	}
	public String getName() {
		return name;
	}
	public String getPreciseRegion() {
		return preciseRegion;
	}
	public String getSensitiveTips() {
		return sensitiveTips;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getUserName() {
		return userName;
	}
	public int getWisePushSwitch() {
		return wisePushSwitch;
	}
	public void setCanModifyCount(int canModifyCount) {
		this.canModifyCount = canModifyCount;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDistrictSphere(String districtSphere) {
		this.districtSphere = districtSphere;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setFilterKeyword(String filterKeyword) {
		this.filterKeyword = filterKeyword;
	}
	public void setFilterKeywordPipeiType(int filterKeywordPipeiType) {
		this.filterKeywordPipeiType = filterKeywordPipeiType;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setIntensifyKeyword(String intensifyKeyword) {
		this.intensifyKeyword = intensifyKeyword;
	}
	public void setIsOverAccurateCount(int isOverAccurateCount) {
		this.isOverAccurateCount = isOverAccurateCount;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setKeywordId(String keywordId) {
		this.keywordId = keywordId;
	}
	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}
	public void setKeywordPipeiType(int keywordPipeiType) {
		this.keywordPipeiType = keywordPipeiType;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPreciseRegion(String preciseRegion) {
		this.preciseRegion = preciseRegion;
	}
	public void setSensitiveTips(String sensitiveTips) {
		this.sensitiveTips = sensitiveTips;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWisePushSwitch(int wisePushSwitch) {
		this.wisePushSwitch = wisePushSwitch;
	}
	/**
	 * Prints 16 of the 21 fields; name, preciseRegion, districtSphere, intensifyKeyword and
	 * wisePushSwitch never appear, so read those through their getters.
	 */
	@Override
	public String toString() {
		// Strings are wrapped in single quotes and ints are not, and a null String prints as the
		// text null inside the quotes: with only keyword "abc" and level 2 set, the output begins
		// Keyword{startTime='null', endTime='null', level=2, keyword='abc'.
		return "Keyword{" +
				"startTime='" + startTime + '\'' +
				", endTime='" + endTime + '\'' +
				", level=" + level +
				", keyword='" + keyword + '\'' +
				", userName='" + userName + '\'' +
				", groupId='" + groupId + '\'' +
				", groupName='" + groupName + '\'' +
				", filterKeyword='" + filterKeyword + '\'' +
				", keywordPipeiType=" + keywordPipeiType +
				", filterKeywordPipeiType=" + filterKeywordPipeiType +
				", keywordName='" + keywordName + '\'' +
				", keywordId='" + keywordId + '\'' +
				", createTime='" + createTime + '\'' +
				", isOverAccurateCount=" + isOverAccurateCount +
				", canModifyCount=" + canModifyCount +
				", sensitiveTips='" + sensitiveTips + '\'' +
				'}';
	}
}
