/*
 * Collects the parameters of one paged search: a time range, a keyword, origin filters, paging, a
 * sort value and a secondary keyword. Several fields have initializers, so a new instance already
 * has page 1, pageSize 20, and "1" for customFlag and origins. The class and all its accessors are
 * final, so a subclass cannot change how fields are read or written. Every field type (String,
 * Integer, int, ArrayList of String) can be serialized, which lets instances pass through Java
 * serialization.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import java.util.ArrayList;

public final class WisePushSearch implements Serializable {
    private String customFlag = "1";
    /**
     * startTime and endTime default to the empty string rather than null, so a check for an unset
     * range must test for an empty value; no date format is enforced.
     */
    private String endTime = "";
    /**
     * keywordId and timeDomain are boxed Integers whose setters accept null. If a caller then
     * unboxes the getter's result to int, it throws a NullPointerException.
     */
    private Integer keywordId = 0;
    private int newlstSelect;
    /**
     * The three origin type lists have no initializer, so they are null until set, and each setter
     * stores the caller's list itself.
     */
    private ArrayList<String> originTypeFirstList;
    private ArrayList<String> originTypeSecondList;
    private ArrayList<String> originTypeThirdList;
    private String origins = "1";
    private int page = 1;
    /**
     * No bound is checked, so setPage and setPageSize store zero or negative values unchanged.
     */
    private int pageSize = 20;
    /**
     * paixu, newlstSelect and secondMatchType are primitives with no initializer, so each reads 0
     * until it is set.
     */
    private int paixu;
    private String secondKeyword = "";
    private int secondMatchType;
    private String startTime = "";
    private Integer timeDomain = 1;

    public final String getCustomFlag() {
        return this.customFlag;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final Integer getKeywordId() {
        return this.keywordId;
    }

    public final int getNewlstSelect() {
        return this.newlstSelect;
    }

    public final ArrayList<String> getOriginTypeFirstList() {
        return this.originTypeFirstList;
    }

    public final ArrayList<String> getOriginTypeSecondList() {
        return this.originTypeSecondList;
    }

    public final ArrayList<String> getOriginTypeThirdList() {
        return this.originTypeThirdList;
    }

    public final String getOrigins() {
        return this.origins;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPaixu() {
        return this.paixu;
    }

    public final String getSecondKeyword() {
        return this.secondKeyword;
    }

    public final int getSecondMatchType() {
        return this.secondMatchType;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getTimeDomain() {
        return this.timeDomain;
    }

    public final void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setKeywordId(Integer keywordId) {
        this.keywordId = keywordId;
    }

    public final void setNewlstSelect(int newlstSelect) {
        this.newlstSelect = newlstSelect;
    }

    public final void setOriginTypeFirstList(ArrayList<String> originTypeFirstList) {
        this.originTypeFirstList = originTypeFirstList;
    }

    public final void setOriginTypeSecondList(ArrayList<String> originTypeSecondList) {
        this.originTypeSecondList = originTypeSecondList;
    }

    public final void setOriginTypeThirdList(ArrayList<String> originTypeThirdList) {
        this.originTypeThirdList = originTypeThirdList;
    }

    public final void setOrigins(String origins) {
        this.origins = origins;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPaixu(int paixu) {
        this.paixu = paixu;
    }

    public final void setSecondKeyword(String secondKeyword) {
        this.secondKeyword = secondKeyword;
    }

    public final void setSecondMatchType(int secondMatchType) {
        this.secondMatchType = secondMatchType;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTimeDomain(Integer timeDomain) {
        this.timeDomain = timeDomain;
    }
}
