/*
 * Selectable source type. select is a boxed Boolean, so it can be null, and unboxing a null value
 * throws.
 */
package com.jaltero.pojo;

/**
 * 三级来源类型: 名称与选中标记
 */
public class OriginThreeType {

	private String name;
	private Boolean select;

	public OriginThreeType(String name, Boolean select) {
		this.name = name;
		this.select = select;
	}

	public String getName() {
		return name;
	}

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}
}
