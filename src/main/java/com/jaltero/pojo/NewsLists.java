/*
 * Paging holder that carries a code and message, three lists (news, GuanCha and banner entries)
 * and page counters. Nothing is computed here: each getter returns exactly what its setter last
 * stored, and any field never set stays null or zero because the constructor only calls super().
 */
package com.jaltero.pojo;

import java.util.List;

public class NewsLists {

	private String code;
	private String message;
	private List<News> newsList;
	private List<GuanCha> guanChaList;
	/**
	 * bannerList shares the News element type with newsList but is a separate reference, so
	 * filling one never fills the other.
	 */
	private List<News> bannerList;
	private int page;
	private int pagesize;
	private int totalCount;
	/**
	 * maxpage and maxPage are two separate fields with their own accessors; setting one leaves the
	 * other at its old value (0 if never set), so a reader must use the same spelling the writer
	 * filled.
	 */
	private int maxpage;
	private int maxPage;

	public NewsLists() {
		super();
	}

	public List<News> getBannerList() {
		return bannerList;
	}

	public String getCode() {
		return code;
	}

	public List<GuanCha> getGuanChaList() {
		return guanChaList;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public int getMaxpage() {
		return maxpage;
	}

	public String getMessage() {
		return message;
	}

	public List<News> getNewsList() {
		return newsList;
	}


	public int getPage() {
		return page;
	}

	public int getPagesize() {
		return pagesize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setBannerList(List<News> bannerList) {
		this.bannerList = bannerList;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setGuanChaList(List<GuanCha> guanChaList) {
		this.guanChaList = guanChaList;
	}

	public void setMaxPage(int maxPage) {
		this.maxPage = maxPage;
	}

	public void setMaxpage(int maxpage) {
		this.maxpage = maxpage;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNewsList(List<News> newsList) {
		this.newsList = newsList;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
