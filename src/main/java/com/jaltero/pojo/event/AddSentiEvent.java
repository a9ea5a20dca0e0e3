package com.jaltero.pojo.event;

/**
 * 方案已新增
 */
public class AddSentiEvent {

	public String keywordId;
	public String plateId;
	public String groupId;

	public AddSentiEvent(String keywordId, String plateId, String groupId) {
		this.keywordId = keywordId;
		this.plateId = plateId;
		this.groupId = groupId;
	}
}
