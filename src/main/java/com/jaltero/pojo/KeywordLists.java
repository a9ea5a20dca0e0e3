/*
 * Wraps a keyword list response: a code and message alongside groupNum, keywordNum and the list of
 * Keyword entries, all plain fields with getters and setters.
 */
package com.jaltero.pojo;

import java.util.List;

public class KeywordLists {
    private String code;
    private int groupNum;
    private int keywordNum;
    /**
     * The list reference is stored and returned as is, so a caller that edits the returned list
     * changes this object's contents; it stays null until set.
     */
    private List<Keyword> keywords;
    private String message;
    public String getCode() {
        return code;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getKeywordNum() {
        return keywordNum;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setKeywordNum(int keywordNum) {
        this.keywordNum = keywordNum;
    }

    public void setKeywords(List<Keyword> keywords) {
        this.keywords = keywords;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
