/*
 * Read-only id and name of one chosen label.
 */
package com.jaltero.pojo;

/**
 * 已选标签
 */
public class SelectLabel {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
