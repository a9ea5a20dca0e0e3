/*
 * Pairs an int directory value, 0 until set, with a name String in a plain bean.
 */
package com.jaltero.pojo;

public class Favorite {
	private int directory;
	private String name;
	
	public int getDirectory() {
		return directory;
	}
	public String getName() {
		return name;
	}
	public void setDirectory(int directory) {
		this.directory = directory;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
