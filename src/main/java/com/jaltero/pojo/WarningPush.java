/*
 * Holds one page of warning push results: a code and message, two WarningKeyword lists, a
 * SearchKeywordInfoV2 list and paging numbers, each behind a plain getter and setter.
 */
package com.jaltero.pojo;

import java.util.List;

public class WarningPush {

    private String code;

    private String message;

    private List<WarningKeyword> warningKeyWord ;

    //网信息关键词列表
    private List<SearchKeywordInfoV2> seachKeywordList;

    /**
     * Same element type as warningKeyWord but a separate list; filling one leaves the other null.
     */
    private List<WarningKeyword> messageInfoList;

    private int page;

    private int pagesize;

    private int totalCount;

    /**
     * maxpage is an Integer that stays null until set, while page, pagesize and totalCount are
     * ints starting at 0. It is not derived here, so with totalCount 45 and pagesize 10 it reads 5
     * only if a caller sets 5.
     */
    private Integer maxpage;

    public String getCode() {
        return code;
    }

    public Integer getMaxpage() {
        return maxpage;
    }

    public String getMessage() {
        return message;
    }

    public List<WarningKeyword> getMessageInfoList() {
        return messageInfoList;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<SearchKeywordInfoV2> getSeachKeywordList() {
        return seachKeywordList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<WarningKeyword> getWarningKeyWord() {
        return warningKeyWord;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMaxpage(Integer maxpage) {
        this.maxpage = maxpage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageInfoList(List<WarningKeyword> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setSeachKeywordList(List<SearchKeywordInfoV2> seachKeywordList) {
        this.seachKeywordList = seachKeywordList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWarningKeyWord(List<WarningKeyword> warningKeyWord) {
        this.warningKeyWord = warningKeyWord;
    }
}
