/*
 * Album image whose public path, name and long time value are all set by the constructor.
 */
package com.jaltero.pojo;

/**
 * 相册图片
 */
public class Image {

	public String path;
	public String name;
	public long time;

	public Image(String path, String name, long time) {
		this.path = path;
		this.name = name;
		this.time = time;
	}
}
