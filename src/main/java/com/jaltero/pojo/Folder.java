/*
 * Album folder with public fields: name, path, a cover Image and the folder's Image list.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 相册目录
 */
public class Folder {

	public String name;
	public String path;
	public Image cover;
	public List<Image> images;
}
