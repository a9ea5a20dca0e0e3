/*
 * Read-only int id and level name, in the same shape as NewsCategory.
 */
package com.jaltero.bean;

/**
 * 信息等级
 */
public class NewsLevel {

	private int id;
	private String levelName;

	public int getId() {
		return id;
	}

	public String getLevelName() {
		return levelName;
	}
}
