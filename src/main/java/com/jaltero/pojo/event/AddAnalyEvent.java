/*
 * Event that carries only a public type string, set by its constructor.
 */
package com.jaltero.pojo.event;

/**
 * 分析已新增
 */
public class AddAnalyEvent {

	public String type;

	public AddAnalyEvent(String type) {
		this.type = type;
	}
}
