/*
 * Wraps a code and a message with a list of Favorite entries in a plain bean; the list setter
 * keeps the caller's ArrayList itself, so later edits to it show through getDirectoryList.
 */
package com.jaltero.pojo;

import java.util.ArrayList;

public class FavoriteList {
	private String code;
	private ArrayList<Favorite> directoryList;
	private String message;
	
	public String getCode() {
		return code;
	}
	public ArrayList<Favorite> getDirectoryList() {
		return directoryList;
	}
	public String getMessage() {
		return message;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setDirectoryList(ArrayList<Favorite> directoryList) {
		this.directoryList = directoryList;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	
}
