/*
 * List row with a name, a selection flag and an attached object. Each constructor fills one
 * combination and leaves the rest at their defaults.
 */
package com.jaltero.pojo;

/**
 * 可选列表项: 名称, 选中标记, 附带对象
 */
public class RvItem {

	private String name;
	private boolean selected;
	private Object object_o;

	public RvItem(String name) {
		this.name = name;
	}

	public RvItem(String name, boolean selected) {
		this.name = name;
		this.selected = selected;
	}

	public RvItem(String name, Object object_o) {
		this.name = name;
		this.object_o = object_o;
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

	public Object getObject_o() {
		return object_o;
	}

	/**
	 * Returns the same value as isSelected.
	 */
	public boolean getSelected() {
		return selected;
	}
}
