/*
 * Holds a labelled count with a colour, colour id, emotion id and share string, and orders
 * instances by count so a list of them can be sorted.
 */
package com.jaltero.pojo;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class NameCount implements Serializable, Comparable<NameCount> {

	private String key;//说明  电视  PC
	private String name;//名字
	private int count;//数量
	private String color;//颜色
	private int colorId;
	private int emotionId;//0 负面   1 正面
	private String namePercent;//占比

	@Override
	public int compareTo(@NonNull NameCount o) {
		// Ascending by count: counts 3 and 5 compare as negative, so Collections.sort puts 3
		// first; equal counts give 0 and the stable sort keeps their order. Passing null throws
		// NullPointerException at o.count.
		return new Integer(count).compareTo(o.count);
	}

	public String getColor() {
		return color;
	}

	public int getColorId() {
		return colorId;
	}

	public int getCount() {
		return count;
	}

	public int getEmotionId() {
		return emotionId;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public String getNamePercent() {
		return namePercent;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setColorId(int colorId) {
		this.colorId = colorId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEmotionId(int emotionId) {
		this.emotionId = emotionId;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNamePercent(String namePercent) {
		this.namePercent = namePercent;
	}
}
