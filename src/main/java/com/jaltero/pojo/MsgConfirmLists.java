/*
 * Wraps one page of MessageUser entries with paging values, a status code, message and colour
 * string; it has the same shape as MessageLists but with MessageUser items in mrList.
 */
package com.jaltero.pojo;

import java.util.List;

public class MsgConfirmLists {
    private String code;
    /**
     * Paging fields are independent ints stored as given; nothing here derives maxpage from
     * totalCount and pagesize, so set them consistently.
     */
    private int maxpage;
    private String message;
    /**
     * Held by reference with no copy and null until set.
     */
    private List<MessageUser> mrList;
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

    public List<MessageUser> getMrList() {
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

    public void setMrList(List<MessageUser> mrList) {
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
