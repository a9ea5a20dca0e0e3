/*
 * Holds a paged list response: a code and message, two lists of SentiNews, an int flag and the
 * paging numbers page, pagesize, totalCount and maxpage. The four paging values are set
 * independently, so nothing here computes maxpage from totalCount and pagesize or keeps page
 * within range.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 预警详情列表
 */
public class WarnDetailLists {
    private String code;	// 接口返回码
    private String message;	// 接口返回描述
    
    /**
     * seachKeywordList and listwrc hold the same element type but are separate references; either
     * may be null while the other is set.
     */
    private List<SentiNews> seachKeywordList;
    private List<SentiNews> listwrc;

    private int isNeedPersonalSolr;

    // ↓↓分页信息↓↓
    private int page;			// 当前页
    private int pagesize;		// 每页多少条
    private int totalCount;		// 总共条数
    /**
     * Stored rather than derived: after setTotalCount(25) and setPagesize(10), maxpage still reads
     * 0 until setMaxpage is called.
     */
    private int maxpage;		// 最大页
	public String getCode() {
		return code;
	}
	public int getIsNeedPersonalSolr() {
		return isNeedPersonalSolr;
	}
	public List<SentiNews> getListwrc() {
		return listwrc;
	}
	public int getMaxpage() {
		return maxpage;
	}
	public String getMessage() {
		return message;
	}
	public int getPage() {
		return page;
	}
	public int getPagesize() {
		return pagesize;
	}
	public List<SentiNews> getSeachKeywordList() {
		return seachKeywordList;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setIsNeedPersonalSolr(int isNeedPersonalSolr) {
		this.isNeedPersonalSolr = isNeedPersonalSolr;
	}
	public void setListwrc(List<SentiNews> listwrc) {
		this.listwrc = listwrc;
	}
	public void setMaxpage(int maxpage) {
		this.maxpage = maxpage;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setSeachKeywordList(List<SentiNews> seachKeywordList) {
		this.seachKeywordList = seachKeywordList;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
    
}
