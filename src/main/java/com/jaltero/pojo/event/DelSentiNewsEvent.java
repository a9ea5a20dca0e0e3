/*
 * Event with public fields for a keywordId, an isSensitive flag and an int repeatNum, all set by
 * the constructor.
 */
package com.jaltero.pojo.event;

/**
 * 信息已删除
 */
public class DelSentiNewsEvent {

	public String keywordId;
	public boolean isSensitive;
	public int repeatNum;

	public DelSentiNewsEvent(String keywordId, boolean isSensitive, int repeatNum) {
		this.keywordId = keywordId;
		this.isSensitive = isSensitive;
		this.repeatNum = repeatNum;
	}
}
