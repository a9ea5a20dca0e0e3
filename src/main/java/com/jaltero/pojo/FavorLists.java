/*
 * Favorites response: code and message, a page count, the folder list and a list of SentiNews
 * items.
 */
package com.jaltero.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹列表的返回
 */
public class FavorLists {

	private String code;
	private String message;
	/**
	 * Page count as a plain int, 0 unless set.
	 */
	private int maxpage;
	private ArrayList<Favorite> directoryList;
	private List<SentiNews> seachKeywordList;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public ArrayList<Favorite> getDirectoryList() {
		return directoryList;
	}

	public List<SentiNews> getSeachKeywordList() {
		return seachKeywordList;
	}
}
