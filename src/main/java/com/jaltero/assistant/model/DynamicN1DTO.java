/*
 * Read-only name and value strings; only getters are exposed.
 */
package com.jaltero.assistant.model;

/**
 * 动态模块数据
 */
public class DynamicN1DTO {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
