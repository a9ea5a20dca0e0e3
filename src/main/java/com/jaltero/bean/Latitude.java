/*
 * Export option with a read-only id and name, plus a selected flag that starts false and can be
 * toggled.
 */
package com.jaltero.bean;

/**
 * 导出维度
 */
public class Latitude {

	private String id;
	private String name;
	private boolean selected;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
