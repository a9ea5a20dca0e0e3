/*
 * Every value comes from the single constructor and has only a getter, so the icon, label, tip and
 * selected state cannot change after the item is built.
 */
package com.jaltero.bean;

/**
 * 信息操作菜单项: id, 图标字符, 名称
 */
public class NewsOptItem {

	private int id;
	private String icon;
	private String label;
	private String tip;
	private boolean selected;

	public NewsOptItem(int id, String icon, String label, String tip, boolean selected) {
		this.id = id;
		this.icon = icon;
		this.label = label;
		this.tip = tip;
		this.selected = selected;
	}

	public int getId() {
		return id;
	}

	public String getIcon() {
		return icon;
	}

	public String getLabel() {
		return label;
	}

	public String getTip() {
		return tip;
	}

	public boolean isSelected() {
		return selected;
	}
}
