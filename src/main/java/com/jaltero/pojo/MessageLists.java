/*
 * Wraps one page of Message records with its paging values (current page, page size, maximum page,
 * total count), plus a status code, message and a colour string.
 */
package com.jaltero.pojo;

import java.util.List;

public class MessageLists {
    private String code;
    /**
     * Paging values are stored as given; nothing checks that page stays within maxpage or that
     * totalCount matches the list size, so set them together.
     */
    private int maxpage;
    private String message;
    /**
     * The list is held by reference and is null until set.
     */
    private List<Message> mprList;
    private int page;
    private int pagesize;
    private String propertyColor;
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

    public List<Message> getMprList() {
        return mprList;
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

    public void setMprList(List<Message> mprList) {
        this.mprList = mprList;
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
