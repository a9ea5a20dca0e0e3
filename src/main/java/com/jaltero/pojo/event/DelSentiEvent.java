/*
 * Event that carries one public keywordId string, set by its constructor.
 */
package com.jaltero.pojo.event;

/**
 * 方案已删除
 */
public class DelSentiEvent {

	public String keywordId;

	public DelSentiEvent(String keywordId) {
		this.keywordId = keywordId;
	}
}
