/*
 * Wraps one page of warning results: a code and message, paging numbers and the list of
 * MessageInfoList entries, each carrying its own NewsList items.
 */
package com.jaltero.pojo.warn;

import java.util.List;

public class WarningPushNew {

    /**
     * code is a String, so comparisons against it need equals rather than ==.
     */
    private String code;
    private String message;
    /**
     * maxpage, page, pagesize and totalCount are stored as received; nothing here derives maxpage
     * from totalCount and pagesize or checks that page lies within it.
     */
    private int maxpage;
    private int page;
    private int pagesize;
    private int totalCount;
    private List<MessageInfoList> messageInfoList;

    public String getCode() {
        return code;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public String getMessage() {
        return message;
    }

    public List<MessageInfoList> getMessageInfoList() {
        return messageInfoList;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setMaxpage(int maxpage) {
        this.maxpage = maxpage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageInfoList(List<MessageInfoList> messageInfoList) {
        this.messageInfoList = messageInfoList;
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
