/*
 * Carries the result of a blogger-name lookup: a code, a message and an ArrayList of IdName
 * entries, each read and replaced through plain accessors.
 */
package com.jaltero.pojo;

import java.util.ArrayList;

/**
 * 用于检索博主昵称时返回的结果
 *
 */
public class SearchBloggerLists{
	
	private String code;
	private String message;
	/**
	 * Null until setNameList is called.
	 */
	private ArrayList<IdName> nameList;
	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public ArrayList<IdName> getNameList() {
		return nameList;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setNameList(ArrayList<IdName> nameList) {
		this.nameList = nameList;
	}
	
	
	
			
}
