/*
 * Read-only account and name with a selection flag that starts false; isSelected and getSelected
 * both return that flag.
 */
package com.jaltero.bean;

/**
 * 单位内部用户
 */
public class InternalUser {

	private String account;
	private String name;
	private boolean selected;

	public String getAccount() {
		return account;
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

	public boolean getSelected() {
		return selected;
	}
}
