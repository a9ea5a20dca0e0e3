/*
 * Detail-page cell whose fields are set only by the constructor and then read through getters;
 * icon is kept as a plain int.
 */
package com.jaltero.pojo;

/**
 * 详情页的数据格: 标题, 数值, 图标
 */
public class CommonData {

	private String title;
	private String value;
	private int icon;

	public CommonData(String title, String value, int icon) {
		this.title = title;
		this.value = value;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	public int getIcon() {
		return icon;
	}
}
