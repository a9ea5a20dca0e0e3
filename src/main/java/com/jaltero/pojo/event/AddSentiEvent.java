/*
 * Event with three public id strings; the constructor takes them as plateId, groupId, keywordId.
 */
package com.jaltero.pojo.event;

/**
 * 方案已新增
 */
public class AddSentiEvent {

	public String keywordId;
	public String plateId;
	public String groupId;

	public AddSentiEvent(String plateId, String groupId, String keywordId) {
		this.keywordId = keywordId;
		this.plateId = plateId;
		this.groupId = groupId;
	}
}
