/*
 * Wraps one page of MessageReply records alongside a single Message in mpr, plus paging values, a
 * status code, message and colour string.
 */
package com.jaltero.pojo;

import java.util.List;

public class MessageReplyLists {
    private String code;
    private int maxpage;
    private String message;
    /**
     * A single Message held beside the reply list; it is null until setMpr runs and is not tied to
     * the list by any check here.
     */
    private Message mpr;
    private List<MessageReply> mrList;
    private int page;
    private int pagesize;
    private String propertyColor;
    /**
     * Page, pagesize, maxpage and totalCount are stored as given, with no check that they agree
     * with each other or with the size of mrList.
     */
    private int totalCount;

    public String getCode() {
        return code;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public String getMessage() {
        return message;
    }

    public Message getMpr() {
        return mpr;
    }

    public List<MessageReply> getMrList() {
        return mrList;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getPropertyColor() {
        return propertyColor;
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

    public void setMpr(Message mpr) {
        this.mpr = mpr;
    }

    public void setMrList(List<MessageReply> mrList) {
        this.mrList = mrList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPropertyColor(String propertyColor) {
        this.propertyColor = propertyColor;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
