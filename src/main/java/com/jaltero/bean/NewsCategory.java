/*
 * Read-only int id and category name; the id defaults to 0.
 */
package com.jaltero.bean;

/**
 * 信息类别
 */
public class NewsCategory {

	private int id;
	private String categoryName;

	public int getId() {
		return id;
	}

	public String getCategoryName() {
		return categoryName;
	}
}
