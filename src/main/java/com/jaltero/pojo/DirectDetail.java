/*
 * Groups one keyword filter rule's identifiers, names, status codes and web address. All values
 * arrive through the constructor, which also fixes type to 1, and setters can replace them later.
 */
package com.jaltero.pojo;

public class DirectDetail {
	
	/**
	 * Declaring this constructor removes Java's implicit no-argument one, so every instance must
	 * be built with all nine values.
	 */
	public DirectDetail(int keywordFilterRuleId, String name, int filterType,
			String portAccountId, int userType, int shenheStatus,
			String portId, String childName, String webUrl) {
		super();
		// type is not a parameter, so every new instance starts at 1 and only setType changes it.
		type = 1;
		this.keywordFilterRuleId = keywordFilterRuleId;
		this.name = name;
		this.filterType = filterType;
		this.portAccountId = portAccountId;
		this.userType = userType;
		this.shenheStatus = shenheStatus;
		this.portId = portId;
		this.childName = childName;
		this.webUrl = webUrl;
	}
	private int keywordFilterRuleId;
	private String name;
	private int filterType;
	private String portAccountId;
	private int userType;
	/**
	 * Set only by the constructor, to 1, or by setType, so a 0 here can only come from an explicit
	 * setType(0).
	 */
	private int type;
	
	/**
	 * Like the other int codes, it has no range check, so any int passed in is stored as is.
	 */
	private int shenheStatus;
	private String portId;
	private String childName;
	private String webUrl;
	public String getChildName() {
		return childName;
	}
	public int getFilterType() {
		return filterType;
	}
	public int getKeywordFilterRuleId() {
		return keywordFilterRuleId;
	}
	public String getName() {
		return name;
	}
	public String getPortAccountId() {
		return portAccountId;
	}
	public String getPortId() {
		return portId;
	}
	public int getShenheStatus() {
		return shenheStatus;
	}
	public int getType() {
		return type;
	}
	public int getUserType() {
		return userType;
	}
	public String getWebUrl() {
		return webUrl;
	}
	public void setChildName(String childName) {
		this.childName = childName;
	}
	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}
	public void setKeywordFilterRuleId(int keywordFilterRuleId) {
		this.keywordFilterRuleId = keywordFilterRuleId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPortAccountId(String portAccountId) {
		this.portAccountId = portAccountId;
	}
	public void setPortId(String portId) {
		this.portId = portId;
	}
	public void setShenheStatus(int shenheStatus) {
		this.shenheStatus = shenheStatus;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
}
