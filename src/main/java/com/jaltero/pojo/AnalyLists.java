/*
 * Mutable holder for one page of analysis data: page counters, a banner report, usage counts and
 * two lists. Every getter returns its field as stored and every setter assigns without checking,
 * so nothing keeps page, maxpage, pagesize and totalCount consistent with each other or with the
 * list sizes.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 获取分析列表
 */
public class AnalyLists {

    private String code;
    /**
     * Null when no banner was set.
     */
    private AnalysisReport eventAnalysisBanner;
    private AnalysisCount eventAnalysisCount;
    /**
     * These counters default to 0 until set, so a zero cannot be told apart from a value that was
     * never filled.
     */
    private int maxpage;
    private String message;
    private int page;
    private int pagesize;
    private int totalCount;
    /**
     * Both lists stay null until their setters run, so iterating an unset list throws
     * NullPointerException.
     */
    private List<AnalysisTask> eventAnalysisTaskList;
    private List<Solidify> solidifyList;

    public String getCode() {
        return code;
    }

    public AnalysisReport getEventAnalysisBanner() {
        return eventAnalysisBanner;
    }

    public AnalysisCount getEventAnalysisCount() {
        return eventAnalysisCount;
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

    public int getTotalCount() {
        return totalCount;
    }

    public List<AnalysisTask> getEventAnalysisTaskList() {
        return eventAnalysisTaskList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEventAnalysisBanner(AnalysisReport eventAnalysisBanner) {
        this.eventAnalysisBanner = eventAnalysisBanner;
    }

    public void setEventAnalysisCount(AnalysisCount eventAnalysisCount) {
        this.eventAnalysisCount = eventAnalysisCount;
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

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getEventAnalysisTaskList.
     */
    public void setEventAnalysisTaskList(List<AnalysisTask> eventAnalysisTaskList) {
        this.eventAnalysisTaskList = eventAnalysisTaskList;
    }

    public List<Solidify> getSolidifyList() {
        return solidifyList;
    }

    public void setSolidifyList(List<Solidify> solidifyList) {
        this.solidifyList = solidifyList;
    }
}
