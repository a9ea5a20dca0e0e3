/*
 * Holds one group name plus a flag telling whether the entry is a header row; the constructor sets
 * both, and setters can change either later.
 */
package com.jaltero.pojo;

public class NewsGroup {
	private String groupName;
	private boolean isHeader;
	
	public NewsGroup(boolean isHeader, String groupName) {
		this.isHeader = isHeader;
		this.groupName = groupName;
	}
	public String getGroupName() {
		return groupName;
	}
	public boolean isHeader() {
		return isHeader;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}
	
}
