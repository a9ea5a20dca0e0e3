/*
 * Event with public fields for a type string, a used count and a remaining count.
 */
package com.jaltero.pojo.event;

/**
 * 分析数量变化
 */
public class AnalyChangeEvent {

	public String type;
	public int usedCount;
	public int remainCount;

	public AnalyChangeEvent(String type, int usedCount, int remainCount) {
		this.type = type;
		this.usedCount = usedCount;
		this.remainCount = remainCount;
	}
}
