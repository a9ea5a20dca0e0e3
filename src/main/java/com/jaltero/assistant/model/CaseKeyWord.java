/*
 * Bundles the parameters of a case keyword query: a keyword and industry tag, a start and end time
 * kept as strings, paging through page and pageSize, and the int codes type, status and newType.
 * It has no logic of its own; each accessor reads or writes one field.
 */
package com.jaltero.assistant.model;

public class CaseKeyWord {

    /**
     * The int fields default to 0 when never set, so a query built without setPage or setPageSize
     * carries 0 for both, while the String fields stay null.
     */
    private int type;
    private String keyWord;
    private String industryTag;
    private int page;
    private int pageSize;
    private String startTime;
    private String endTime;
    private int status;
    private int newType;

    public String getEndTime() {
        return this.endTime;
    }

    public String getIndustryTag() {
        return this.industryTag;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public int getNewType() {
        return this.newType;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIndustryTag(String industryTag) {
        this.industryTag = industryTag;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
