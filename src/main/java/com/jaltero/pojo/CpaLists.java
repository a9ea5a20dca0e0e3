/*
 * Carries one page of CompeteAnaly results with a code, a message, paging numbers and two summary
 * objects; it is a plain holder whose setters store values without validation.
 */
package com.jaltero.pojo;

import java.util.List;

public class CpaLists {
	private List<CompeteAnaly> listPaInfo;
	private String code;
	private String message;
	/**
	 * The paging values are primitive ints, so an unset page, maxpage, pagesize or totalCount
	 * reads as 0 rather than null.
	 */
	private int page;
	private int maxpage;
	private int pagesize;
	private int totalCount;
	
	private AnalysisCount productsAnalysisCount;
	private AnalysisReport erInfo;
	
	public String getCode() {
		return code;
	}
	public AnalysisReport getErInfo() {
		return erInfo;
	}
	public List<CompeteAnaly> getListPaInfo() {
		return listPaInfo;
	}
	/**
	 * getMaxPage and getMaxpage both return the same maxpage field, and the matching setters both
	 * write it, so either spelling reads and writes one value.
	 */
	public int getMaxPage() {
		return maxpage;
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
	/**
	 * getPageSize and getPagesize are twin accessors of pagesize, as are setPageSize and
	 * setPagesize, so a value set through one spelling is visible through the other.
	 */
	public int getPageSize() {
		return pagesize;
	}
	public int getPagesize() {
		return pagesize;
	}
	public AnalysisCount getProductsAnalysisCount() {
		return productsAnalysisCount;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setErInfo(AnalysisReport erInfo) {
		this.erInfo = erInfo;
	}
	public void setListPaInfo(List<CompeteAnaly> listPaInfo) {
		this.listPaInfo = listPaInfo;
	}
	public void setMaxPage(int maxpage) {
		this.maxpage = maxpage;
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
	public void setPageSize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setProductsAnalysisCount(AnalysisCount productsAnalysisCount) {
		this.productsAnalysisCount = productsAnalysisCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
