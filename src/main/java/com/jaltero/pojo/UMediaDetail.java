/*
 * Holds four string fields, keywordId and referenceKeyword among them, as a mutable bean whose
 * setters store values unchanged.
 */
package com.jaltero.pojo;

public class UMediaDetail {
    /**
     * A String here, while the field of the same name in Templet is an int, so moving a value
     * between the two needs a conversion.
     */
    private String isNeedPersonalSolr;
    private String keywordId;
    private String newlstSelect;
    private String referenceKeyword;

    public String getIsNeedPersonalSolr() {
        return this.isNeedPersonalSolr;
    }

    public String getKeywordId() {
        return this.keywordId;
    }

    public String getNewlstSelect() {
        return this.newlstSelect;
    }

    public String getReferenceKeyword() {
        return this.referenceKeyword;
    }

    public void setIsNeedPersonalSolr(String isNeedPersonalSolr) {
        this.isNeedPersonalSolr = isNeedPersonalSolr;
    }

    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }

    public void setNewlstSelect(String newlstSelect) {
        this.newlstSelect = newlstSelect;
    }

    public void setReferenceKeyword(String referenceKeyword) {
        this.referenceKeyword = referenceKeyword;
    }
}
